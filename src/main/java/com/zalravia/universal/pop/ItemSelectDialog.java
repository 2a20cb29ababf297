/*
 * A bottom-sheet dialog that lets the user pick one value for one of eight player or reading
 * settings, chosen by the type passed to setType before the dialog is shown. When the view is
 * bound, initList rebuilds the shared list for that type and marks the entry whose value matches
 * the stored setting as selected, and the adapter displays that list. A tap writes the chosen
 * value through TypeConstant or AudioService, posts a change event for some types, and calls the
 * optional callback. The list is then rebuilt and the dialog closes. initTypeStr can also be
 * called without showing the dialog, to get the label of the current selection; in that case
 * initContext must supply the Context first.
 */
package com.zalravia.universal.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalravia.common.util.eventbus.XEventBus;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.IntensiveEvent;
import com.zalravia.common.util.rx.event.ListeningChangeEvent;
import com.zalravia.library_model.lanren_entity.SimpleSelectedEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.adapter.SimpleSelectAdapter;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.ui.activity.ListeningActivity;
import com.zalravia.universal.utils.skin.SkinManager;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * Handles both the two close buttons and the row taps of the list.
 */
public class ItemSelectDialog extends BaseBottomDialog implements View.OnClickListener ,AdapterView.OnItemClickListener{

    /**
     * Set from getActivity in bindView, or earlier by initContext; the TypeConstant getters and
     * setters read and write through it.
     */
    private Context mContext;

    private RelativeLayout mRlCancel;
    private RelativeLayout mRlBack;
    private ListView mListView;
    /**
     * 字号
     */
    public static final int Type_Size=0;
    /**
     * 定时关闭
     */
    public static final int Type_Close=1;
    /**
     * 循环间隔
     */
    public static final int Type_Single_Time=2;
    /**
     *循环次数
     */
    public static final int Type_Single_index=3;
    /**
     * 变速
     */
    public static final int Type_Speed=4;
    /**
     * 循环方式
     */
    public static final int Type_Circle=5;
    /**
     * 精听难度
     */
    public static final int Type_Intensive_HardLevel=6;
    /**
     * 线控
     */
    public static final int Type_Line =7;
    /**
     * One list instance is reused for the dialog's lifetime: each init method clears and refills
     * it, and the adapter built in bindView keeps a reference to this same object, so
     * notifyDataSetChanged shows the refilled rows.
     */
    private List<SimpleSelectedEntity> list=new ArrayList<>();
    /**
     * One of the Type_ constants; it picks which options are built and how a tap is applied, and
     * it is read in bindView, so setType must come before the dialog is shown.
     */
    private int type;
    /**
     * Optional listener; null means a tap only updates the setting and closes the dialog.
     */
    private OnItemClick onItemClick;
    private TextView mTvNotice;
    private SimpleSelectAdapter mAdapter;
    /**
     * Player instance captured in bindView; the Type_Close and Type_Speed taps call it without a
     * null check, which holds only because bindView dismisses early when no instance exists.
     */
    private AudioService audioService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the untitled bottom-dialog style before the base class creates the dialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew);
    }

    @Override
    public void bindView(final View v) {

        mContext = getActivity();

        // Without a running audio service the dialog dismisses itself before any view is wired up
        // or an adapter is set, so the list stays empty and no tap can reach onItemClick.
        audioService= AudioService.getInstance();
        if (audioService==null){
            dismiss();
            return;
        }
        // Order matters: views must be found before initEvent attaches listeners and before
        // initList writes the title into mTvNotice.
        initView(v);
        initEvent();
        initList();
        // The skin is applied only when the host is ListeningActivity and the skin manager reports
        // a change is needed; elsewhere the dialog keeps its default look.
        if (SkinManager.getInstance().needChangeSkin()&&mContext instanceof ListeningActivity) {
            SkinManager.getInstance().injectSkin(v);
        }

        // The adapter is created after initList, so its first draw already shows the rows for the
        // current type with the matching row selected.
        mAdapter=new SimpleSelectAdapter(mContext,list);
        mListView.setAdapter(mAdapter);
    }

    private void initView(View popView){
        mRlCancel = (RelativeLayout) popView.findViewById(R.id.rl_cancel);
        mRlBack= (RelativeLayout) popView.findViewById(R.id.rl_back);
        mListView= (ListView) popView.findViewById(R.id.lv_str);
        mTvNotice= (TextView) popView.findViewById(R.id.fragment_intensive_type_input_tv_notice);
    }

    private void initEvent(){
        mRlCancel.setOnClickListener(this);
        mRlBack.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Back and cancel do the same thing, dismissing without changing any setting.
        int id = v.getId();
        if (id == R.id.rl_back) {
            dismiss();
        } else if (id == R.id.rl_cancel) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list as built by the matching init method, so the row order in each
        // init method decides which value a given row stores.
        switch (type){
            case Type_Size:
                // Text size is both saved and broadcast on XEventBus under a string key, so open
                // text views can resize without reopening.
                TypeConstant.setNowPassageSizeKey(mContext,list.get(position).getType());
                XEventBus.post("program_text_size_change",list.get(position).getType());
                break;
            case Type_Close:
                // The close timer is handed straight to the service rather than saved through
                // TypeConstant; initClose later reads the current choice back from
                // AudioService.Timer_Close_Type.
                audioService.setPendingClose(list.get(position).getType());
                break;
            case Type_Single_Time:
                TypeConstant.setNowPassageCircleTime(mContext,list.get(position).getType());
                break;
            case Type_Single_index:
                TypeConstant.setNowPassageCircleIndex(mContext,list.get(position).getType());
                RxBus.getInstance().postEvent(new ListeningChangeEvent(0));
                break;
            case Type_Speed:
                // Speed comes from the entity's float speed field, not its int type; initSpeed is
                // the only builder that fills that field.
                audioService.setSpeed(list.get(position).getSpeed());
                RxBus.getInstance().postEvent(new ListeningChangeEvent(1));
                break;
            case Type_Circle:
                TypeConstant.setNowPassageCircleType(mContext,list.get(position).getType());
                break;
            case Type_Intensive_HardLevel:
                TypeConstant.setIntensiveHardLevel(mContext,list.get(position).getType());
                RxBus.getInstance().postEvent(new IntensiveEvent(IntensiveEvent.Key_HardLevel));
                break;
            case Type_Line:
                TypeConstant.setLineStatus(mContext,list.get(position).getType());
                break;
            default:
                break;
        }
        // The callback receives the dialog type and the row's display label, for example
        // Type_Speed and "1.2x", so the caller can show the new value next to its setting.
        if (onItemClick!=null){
            onItemClick.onClick(type,list.get(position).getStr());
        }
        // Rebuilding reads the just-written setting back, so the row marked selected in the
        // adapter matches the new value before the dialog closes.
        initList();
        mAdapter.notifyDataSetChanged();
        dismiss();
    }

    private void initList(){
        // Each branch refills list and sets the heading text; an unknown type leaves both
        // untouched, which on first bind means an empty list.
        switch (type){
            case Type_Size:
                initSize();
                mTvNotice.setText("字号设置");
                break;
            case Type_Close:
                initClose();
                mTvNotice.setText("定时设置");
                break;
            case Type_Single_Time:
                initSingleTime();
                mTvNotice.setText("单句循环间隔");
                break;
            case Type_Single_index:
                initSingleIndex();
                mTvNotice.setText("单句循环次数");
                break;
            case Type_Speed:
                initSpeed();
                mTvNotice.setText("变速");
                break;
            case Type_Circle:
                initCircle();
                mTvNotice.setText("循环模式");
                break;
            case Type_Intensive_HardLevel:
                initIntensiveHard();
                mTvNotice.setText("题目难度选择");
                break;
            case Type_Line:
                initLine();
                mTvNotice.setText("线控设置");
                break;
            default:
                break;

        }
    }

    /**
     * Builds six timer options whose positions map one to one onto the AudioService close
     * constants; returns the label of the option equal to AudioService.Timer_Close_Type, or an
     * empty string if none matches.
     */
    private String initClose(){
        list.clear();
        String[] str={"禁用","15分钟后","30分钟后","45分钟后","60分钟后","当前文章播放完后禁止"};
        String selStr="";
        for (int i=0;i<6;i++){
            SimpleSelectedEntity simpleSelectedEntity=new SimpleSelectedEntity();
            simpleSelectedEntity.setStr(str[i]);
            switch (i){
                case 0:
                    simpleSelectedEntity.setType(AudioService.Timer_Close_Normal);
                    break;
                case 1:
                    simpleSelectedEntity.setType(AudioService.Timer_Close_15);
                    break;
                case 2:
                    simpleSelectedEntity.setType(AudioService.Timer_Close_30);
                    break;
                case 3:
                    simpleSelectedEntity.setType(AudioService.Timer_Close_45);
                    break;
                case 4:
                    simpleSelectedEntity.setType(AudioService.Timer_Close_60);
                    break;
                case 5:
                    simpleSelectedEntity.setType(AudioService.Timer_Close_end);
                    break;
                default:
                    break;
            }
            // Selection is an exact int comparison with the service's current timer type, so at
            // most one row is marked when the constants are distinct.
            simpleSelectedEntity.setSelected(simpleSelectedEntity.getType()==AudioService.Timer_Close_Type);
            if (simpleSelectedEntity.isSelected()){
                selStr=simpleSelectedEntity.getStr();
            }
            list.add(simpleSelectedEntity);
        }
        return selStr;
    }

    /**
     * Builds nine speed rows from 0.4 to 2.0 in 0.2 steps; the label is the Float's string form
     * plus "x", so 2F becomes "2.0x" and 0.4F becomes "0.4x".
     */
    private String initSpeed(){
        list.clear();
        Float[] str={0.4F,0.6F,0.8F,1.0F,1.2F,1.4F,1.6F,1.8F,2F};
        String selStr="";
        for (int i=0;i<9;i++){
            Float aFloat = str[i];
            SimpleSelectedEntity simpleSelectedEntity=new SimpleSelectedEntity();
            simpleSelectedEntity.setStr(str[i]+"x");
            simpleSelectedEntity.setSpeed(str[i]);
            // Compared with exact float equality against AudioService.speed, so a row is marked
            // only when the stored speed is bit-identical to one of these literals; otherwise
            // nothing is selected and an empty string is returned.
            simpleSelectedEntity.setSelected(aFloat.floatValue()==AudioService.speed);
            if (simpleSelectedEntity.isSelected()){
                selStr=simpleSelectedEntity.getStr();
            }
            list.add(simpleSelectedEntity);
        }
        return selStr;
    }

    /**
     * Three size labels, largest first, each tied to a TypeConstant size key; the currently saved
     * key marks its row.
     */
    private String initSize(){
        list.clear();
        String[] str={"超大","大号","常规"};
        String selStr="";
        for (int i=0;i<3;i++){
            SimpleSelectedEntity simpleSelectedEntity=new SimpleSelectedEntity();
            simpleSelectedEntity.setStr(str[i]);
            switch (i){
                case 0:
                    simpleSelectedEntity.setType(TypeConstant.Passage_Size_22f_Key);
                    break;
                case 1:
                    simpleSelectedEntity.setType(TypeConstant.Passage_Size_20f_Key);
                    break;
                case 2:
                    simpleSelectedEntity.setType(TypeConstant.Passage_Size_18f_Key);
                    break;
                default:
                    break;
            }
            simpleSelectedEntity.setSelected(simpleSelectedEntity.getType()==TypeConstant.getNowPassageSizeKey(mContext));
            if (simpleSelectedEntity.isSelected()){
                selStr=simpleSelectedEntity.getStr();
            }
            list.add(simpleSelectedEntity);
        }

        return selStr;
    }

    /**
     * Four repeat-count rows; each row's int type is what setNowPassageCircleIndex stores, and the
     * matching saved value marks the selected row.
     */
    private String initSingleIndex(){
        list.clear();
        String[] str={"2次","4次","8次","无限次"};
        String selStr="";
        for (int i=0;i<4;i++){
            SimpleSelectedEntity simpleSelectedEntity=new SimpleSelectedEntity();
            simpleSelectedEntity.setStr(str[i]);
            switch (i){
                case 0:
                    simpleSelectedEntity.setType(2);
                    break;
                case 1:
                    simpleSelectedEntity.setType(4);
                    break;
                case 2:
                    simpleSelectedEntity.setType(7);
                    break;
                case 3:
                    simpleSelectedEntity.setType(10000);
                    break;
                default:
                    break;
            }
            simpleSelectedEntity.setSelected(simpleSelectedEntity.getType()==TypeConstant.getNowPassageCircleIndex(mContext));
            if (simpleSelectedEntity.isSelected()){
                selStr=simpleSelectedEntity.getStr();
            }
            list.add(simpleSelectedEntity);
        }
        return selStr;
    }

    /**
     * Four pause rows; each stored value is the label's seconds times 1000, so "4秒" stores 4000
     * and "0秒" stores 0.
     */
    private String initSingleTime(){
        list.clear();
        String []str={"0秒","4秒","8秒","12秒"};
        String selStr="";
        for (int i=0;i<4;i++){
            SimpleSelectedEntity simpleSelectedEntity=new SimpleSelectedEntity();
            simpleSelectedEntity.setStr(str[i]);
            switch (i){
                case 0:
                    simpleSelectedEntity.setType(0);
                    break;
                case 1:
                    simpleSelectedEntity.setType(4000);
                    break;
                case 2:
                    simpleSelectedEntity.setType(8000);
                    break;
                case 3:
                    simpleSelectedEntity.setType(12000);
                    break;
                default:
                    break;
            }
            simpleSelectedEntity.setSelected(simpleSelectedEntity.getType()==TypeConstant.getNowPassageCircleTime(mContext));
            if (simpleSelectedEntity.isSelected()){
                selStr=simpleSelectedEntity.getStr();
            }
            list.add(simpleSelectedEntity);
        }
        return selStr;
    }

    /**
     * Three loop modes in fixed order, mapped to the TypeConstant circle constants and matched
     * against the saved circle type.
     */
    private String initCircle(){
        list.clear();
        String[] str={"顺序循环","随机循环","单篇循环"};
        String selStr="";
        for (int i=0;i<3;i++){
            SimpleSelectedEntity simpleSelectedEntity=new SimpleSelectedEntity();
            simpleSelectedEntity.setStr(str[i]);
            switch (i){
                case 0:
                    simpleSelectedEntity.setType(TypeConstant.Passage_Circle_Order);
                    break;
                case 1:
                    simpleSelectedEntity.setType(TypeConstant.Passage_Circle_Random);
                    break;
                case 2:
                    simpleSelectedEntity.setType(TypeConstant.Passage_Circle_Single);
                    break;
                default:
                    break;
            }
            simpleSelectedEntity.setSelected(simpleSelectedEntity.getType()==TypeConstant.getNowPassageCircleType(mContext));
            if (simpleSelectedEntity.isSelected()){
                selStr=simpleSelectedEntity.getStr();
            }
            list.add(simpleSelectedEntity);
        }
        return selStr;
    }

    /**
     * Six difficulty levels, one per TypeConstant hard-level constant, in the same order as the
     * labels.
     */
    private String initIntensiveHard(){
        list.clear();
        String []str={"一级","二级","三级","四级","五级","六级"};
        String selStr="";
        for (int i=0;i<6;i++){
            SimpleSelectedEntity simpleSelectedEntity=new SimpleSelectedEntity();
            simpleSelectedEntity.setStr(str[i]);
            switch (i){
                case 0:
                    simpleSelectedEntity.setType(TypeConstant.Intensive_HardLevel_1);
                    break;
                case 1:
                    simpleSelectedEntity.setType(TypeConstant.Intensive_HardLevel_2);
                    break;
                case 2:
                    simpleSelectedEntity.setType(TypeConstant.Intensive_HardLevel_3);
                    break;
                case 3:
                    simpleSelectedEntity.setType(TypeConstant.Intensive_HardLevel_4);
                    break;
                case 4:
                    simpleSelectedEntity.setType(TypeConstant.Intensive_HardLevel_5);
                    break;
                case 5:
                    simpleSelectedEntity.setType(TypeConstant.Intensive_HardLevel_6);
                    break;
                default:
                    break;
            }
            simpleSelectedEntity.setSelected(simpleSelectedEntity.getType()==TypeConstant.getIntensiveHardLevel(mContext));
            if (simpleSelectedEntity.isSelected()){
                selStr=simpleSelectedEntity.getStr();
            }
            list.add(simpleSelectedEntity);
        }
        return selStr;
    }

    /**
     * Three remote-button modes: disabled, or one of two mappings whose labels describe the click
     * actions; each maps to a TypeConstant line status.
     */
    private String initLine(){
        list.clear();
        String[] str={"禁用","点击中间按钮 双击:下一首 三击:上一首","点击中间按钮 双击:下一句 三击:上一句"};
        String selStr="";
        for (int i=0;i<3;i++){
            SimpleSelectedEntity simpleSelectedEntity=new SimpleSelectedEntity();
            simpleSelectedEntity.setStr(str[i]);
            switch (i){
                case 0:
                    simpleSelectedEntity.setType(TypeConstant.Type_Line_close);
                    break;
                case 1:
                    simpleSelectedEntity.setType(TypeConstant.Type_Line_Repalce_File);
                    break;
                case 2:
                    simpleSelectedEntity.setType(TypeConstant.Type_Line_Repalce_Sent);
                    break;
                default:
                    break;
            }
            simpleSelectedEntity.setSelected(simpleSelectedEntity.getType()==TypeConstant.getLineStatus(mContext));
            if (simpleSelectedEntity.isSelected()){
                selStr=simpleSelectedEntity.getStr();
            }
            list.add(simpleSelectedEntity);
        }

        return selStr;
    }

    /**
     * Must be called before the dialog is shown, since bindView reads the type once to build the
     * list and set the heading.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callback fired after a row's setting has been applied and before the dialog is dismissed.
     */
    public interface OnItemClick{
        void onClick(int type,String str);
    }

    /**
     * Runs the same builder as initList but never touches views, so it works before bindView has
     * run; it still refills the shared list and needs mContext for most types, so call initContext
     * first. An unknown type returns an empty string.
     */
    public String initTypeStr(int type){
        switch (type){
            case Type_Size:
                return initSize();
            case Type_Close:
                return initClose();
            case Type_Single_Time:
                return initSingleTime();
            case Type_Single_index:
                return initSingleIndex();
            case Type_Speed:
                return initSpeed();
            case Type_Circle:
                return initCircle();
            case Type_Intensive_HardLevel:
                return initIntensiveHard();
            case Type_Line:
                return initLine();
            default:
                break;
        }
        return "";
    }

    /**
     * Supplies the Context needed by initTypeStr when the dialog has not been bound; bindView
     * later replaces it with getActivity.
     */
    public void initContext(Context context){
        this.mContext=context;
    }

    @Override
    public float getDimAmount() {
        // Dims the screen behind the sheet to 40 percent.
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        // The layout must contain rl_cancel, rl_back, lv_str and the notice TextView, or
        // initView's lookups return null.
        return R.layout.pop_selector;
    }
}
