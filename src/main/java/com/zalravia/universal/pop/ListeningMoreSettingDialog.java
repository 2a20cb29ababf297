/*
 * A bottom-sheet menu of player options that acts on the program currently held by the
 * AudioService singleton. bindView fetches that service, then finds the views, wires the click and
 * switch listeners, fills switch states and option labels from stored settings, applies the skin,
 * and picks background colours from the system night mode. Clicks either change a setting and post
 * an RxBus event, start a collect or download flow for the current program, or dismiss and hand
 * off to another dialog or to the host's onMoreSettingListener. The host should call setListener
 * before showing the dialog, and the dialog must be shown from a FragmentActivity.
 */
package com.zalravia.universal.pop;

import android.app.UiModeManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.TalkingDataUtil;
import com.zalravia.common.util.ViewUtils;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.DayNightEvent;
import com.zalravia.common.util.rx.event.ListeningChangeEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilCallback;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.LanrenDownloadUtil;
import com.zalravia.universal.utils.LoginUtil;
import com.zalravia.universal.utils.SyncUtil;
import com.zalravia.universal.utils.TimeUtil;
import com.zalravia.universal.utils.skin.SkinManager;
import com.zalravia.universal.view.SwitchButton;
import com.zalravia.universal.view.ToastNormal;

import me.shaohui.bottomdialog.BaseBottomDialog;

import org.xutils.http.RequestParams;

public class ListeningMoreSettingDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * The host activity, assigned in bindView and used for strings, colours, toasts and the
     * fragment manager.
     */
    private Context mContext;
    /**
     * Set by the host through setListener. Only some click cases check it for null before calling
     * it.
     */
    private onMoreSettingListener listener;
    private TextView mTvCancel;
    private LinearLayout llBack;
    private RelativeLayout rl_play_list, rl_play_note, rl_play_collection, rl_play_download,rl_export_text;

    private LinearLayout ll_play_light, ll_word_play, ll_play_close, ll_play_size, ll_play_circle, ll_play_correct,
            ll_play_cycle_time, ll_play_cycle_index, ll_play_day_night, ll_go_report;

    private TextView tv_close_notice, tv_size_notice, tv_time_notice, tv_index_notice, tv_circle_notice,
            tv_download_img, tv_collection, tv_collection_img;

    /**
     * Reflects and drives the in-app skin: its state comes from SkinManager, and changes are
     * posted as DayNightEvent.
     */
    private  SwitchButton mSbDayNight;
    private SwitchButton mSbLight;
    private SwitchButton mSbWordPlay;
    private View view_dialog;

    /**
     * Created lazily by initStr and used only to build the label texts. It is never shown.
     */
    private ItemSelectDialog item;

    private View settingDialogContentNest;
    private LinearLayout contentView;

    /**
     * Snapshot of the AudioService singleton taken in bindView. Every click reads the current
     * program from it.
     */
    private AudioService audioService;

    /**
     * Read from the "prefix" argument and appended to the program-list URL before a download. It
     * stays null when the dialog gets no arguments; TextUtils.isEmpty treats that the same as
     * empty.
     */
    private String prefix;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            prefix = getArguments().getString("prefix","");
        }
        // Applied in onCreate so that the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew);
    }

    @Override
    public void bindView(View v) {
        mContext = getActivity();

        // The whole dialog depends on the service. Without it the dialog closes at once and none
        // of the views are looked up.
        audioService = AudioService.getInstance();

        if(audioService == null){
            dismiss();
            return;
        }


        view_dialog = v;
        // The order matters. Views must be found before listeners and data use them, and the skin
        // and dark-mode colours go on last so they override the colours set while filling data.
        initView(v);
        initEvent();
        initData();
        initPop();
        initDayNight();

        // Dark mode follows the system night configuration, not the in-app skin switch.
        if(mContext != null){
            // Masking uiMode keeps only the night bits. For example, a value with
            // UI_MODE_NIGHT_YES set alongside other flags still compares equal after the mask.
            int currentNightMode = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if(currentNightMode == Configuration.UI_MODE_NIGHT_YES){
                setDarkMode(true);
            } else {
                setDarkMode(false);
            }
        }
    }

    private void initView(View view) {
        mTvCancel = view.findViewById(R.id.tv_cancel);
        rl_play_list = view.findViewById(R.id.rl_play_list);
        rl_play_note = view.findViewById(R.id.rl_play_note);
        rl_play_collection = view.findViewById(R.id.rl_play_collection);
        rl_play_download = view.findViewById(R.id.rl_play_download);
        rl_export_text = view.findViewById(R.id.rl_export_text);

        ll_play_light = view.findViewById(R.id.ll_play_light);
        ll_word_play = view.findViewById(R.id.ll_word_play);
        ll_play_close = view.findViewById(R.id.ll_play_close);
        ll_play_size = view.findViewById(R.id.ll_play_size);
        ll_play_circle = view.findViewById(R.id.ll_play_circle);
        ll_play_correct = view.findViewById(R.id.ll_play_correct);
        ll_play_cycle_time = view.findViewById(R.id.ll_play_cycle_time);
        ll_play_cycle_index = view.findViewById(R.id.ll_play_cycle_index);
        ll_play_day_night = view.findViewById(R.id.ll_play_daynight);
        ll_go_report = view.findViewById(R.id.ll_go_report);

        tv_close_notice = view.findViewById(R.id.tv_close_notice);
        tv_size_notice = view.findViewById(R.id.tv_size_notice);
        tv_time_notice = view.findViewById(R.id.tv_time_notice);
        tv_index_notice = view.findViewById(R.id.tv_index_notice);
        tv_circle_notice = view.findViewById(R.id.tv_circle_notice);
        tv_download_img = view.findViewById(R.id.tv_download_img);
        tv_collection_img = view.findViewById(R.id.tv_collection_img);
        tv_collection = view.findViewById(R.id.tv_collection);
        llBack = view.findViewById(R.id.ll_back);

        mSbDayNight = view.findViewById(R.id.sb_daynight);
        // The switch is set before initEvent attaches its listener, so this initial state does not
        // post a DayNightEvent.
        mSbDayNight.setChecked(SkinManager.getInstance().needChangeSkin());
        mSbLight = view.findViewById(R.id.sb_light);
        mSbWordPlay = view.findViewById(R.id.sb_word_play);

        settingDialogContentNest = view.findViewById(R.id.settingDialogContentNest);
        contentView = view.findViewById(R.id.settingDialogContent);
    }

    private void initEvent() {
        mTvCancel.setOnClickListener(this);
        rl_play_list.setOnClickListener(this);
        rl_play_note.setOnClickListener(this);
        rl_play_collection.setOnClickListener(this);
        rl_play_download.setOnClickListener(this);
        rl_export_text.setOnClickListener(this);
        ll_play_light.setOnClickListener(this);
        ll_word_play.setOnClickListener(this);
        ll_play_close.setOnClickListener(this);
        ll_play_size.setOnClickListener(this);
        ll_play_circle.setOnClickListener(this);
        ll_play_correct.setOnClickListener(this);
        ll_play_cycle_time.setOnClickListener(this);
        ll_play_cycle_index.setOnClickListener(this);
        ll_play_day_night.setOnClickListener(this);
        ll_go_report.setOnClickListener(this);


        // Each switch listener saves its new value straight away. The row click handlers only
        // toggle the switch, so saving always goes through here.
        mSbLight.setOnCheckedChangeListener((view,isCheck) -> TypeConstant.setNowPassageLight(mContext, isCheck));
        mSbWordPlay.setOnCheckedChangeListener((view,isCheck) -> TypeConstant.setWordAutoplay(mContext, isCheck));
        llBack.setOnClickListener(this);
        // A checked switch posts 2 and an unchecked switch posts 1. Subscribers interpret the
        // code; this dialog does not apply the skin itself.
        mSbDayNight.setOnCheckedChangeListener((view,isCheck) -> RxBus.getInstance().postEvent(new DayNightEvent(isCheck ? 2 : 1)));
    }

    private void initDayNight(){
        // The skin is injected only when SkinManager reports one is needed. Otherwise the layout
        // keeps its default resources.
        if(SkinManager.getInstance().needChangeSkin()){
            SkinManager.getInstance().injectSkin(view_dialog);
        }
    }


    @Override
    public float getDimAmount() {
        // Dims the screen behind the sheet to 40 percent.
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_listening;
    }

    private void initData() {
        initLight();
        initWordPlay();
        initDownload();
        initCollection();
        initClose();
    }

    private void initLight() {
        mSbLight.setChecked(TypeConstant.isAlawaysLight(mContext));
    }

    private void initWordPlay(){
        mSbWordPlay.setChecked(TypeConstant.isWordAutoplay(mContext));
    }

    private void initDownload() {
        // The download icon reflects whether a file already exists at the path built from the
        // program's prefix, filename and mp3 fields. Nothing changes when there is no current
        // program.
        CategoryProgramItemEntity.DatasBean program = audioService.getCurrProgramItem();
        if(program != null){
            boolean isDownload = FileUtil.fileIsExist(FileUtil.getFormedDownloadPath(program.getPrefix(),program.getFilename(),program.getMp3()));
            if (isDownload) {
                // Only the downloaded icon has a night variant. The not-downloaded icon is the
                // same in both skins.
                tv_download_img.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.play_more_btn_download_s_night : R.drawable.play_more_btn_download_s);
            } else {
                tv_download_img.setBackgroundResource(R.drawable.play_more_btn_download_n);
            }
        }
    }

    private void initCollection() {
        CategoryProgramItemEntity.DatasBean program = audioService.getCurrProgramItem();
        if(program == null){
            return;
        }
        // A collect flag of exactly 1 counts as collected. Any other value shows the not-collected
        // icon and text.
        if(program.getCollectFlag() != 1){
            tv_collection_img.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.shape_svg_collect_flag_off:R.drawable.shape_svg_collect_flag_off);
            tv_collection.setText(mContext.getString(R.string.listening_setting_more_collect));
        }else{
            tv_collection_img.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.shape_svg_collect_flag_on:R.drawable.shape_svg_collect_flag_on);
            tv_collection.setText(mContext.getString(R.string.listening_setting_more_collect_has));
        }
    }

    private void checkIsVipDownLoad(CategoryProgramItemEntity.DatasBean program) {
        // Downloads require a logged-in user with stored custom data. Failing either check opens
        // the login screen and stops.
        if (!DBUtil.INSTANCE.isLogin()) {
            LoginUtil.showLogin(mContext);
            return;
        }
        if (DBUtil.INSTANCE.getPresentCustomData() == null) {
            LoginUtil.showLogin(mContext);
            return;
        }
        String path = FileUtil.getFormedDownloadPath(program.getPrefix(), program.getFilename(), program.getMp3());
        // A file already on disk short-circuits with a toast, so the same program is never fetched
        // twice.
        boolean isDownload = FileUtil.fileIsExist(path);
        if (isDownload) {
            ToastNormal.makeText(mContext, "该节目已经下载好了~", Toast.LENGTH_SHORT).show();
            return;
        }



        // Before downloading, the program list for the dialog's prefix is fetched. Without a
        // prefix the generic failure toast is shown and no request is made.
        if (!TextUtils.isEmpty(prefix)) {
            String url = UrlConstant.getInstance().getProgramList() + prefix;
            if (!TextUtils.isEmpty(url)) {
                RequestParams params = new RequestParams(url);
                params.addHeader("Accept", "application/json");
                XUtilHttpUtil.getInstans().get(params, new XUtilCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        CategoryProgramContentEntity categoryProgramContentEntity = new Gson().fromJson(result, CategoryProgramContentEntity.class);
                        // Only status 1001 is treated as success. The parsed list is stored in the
                        // program-content factory before the two downloadProgramItem calls, which
                        // pass 0 and then 1.
                        if (categoryProgramContentEntity != null && categoryProgramContentEntity.getStatus() == 1001) {
                            IProgramContentFactory.getInstance().get().setList(categoryProgramContentEntity.getDatas());
                            LanrenDownloadUtil.getInstance().downloadProgramItem(program, 0);
                            LanrenDownloadUtil.getInstance().downloadProgramItem(program, 1);
                        } else {
                            // On failure the server's message is shown when present; otherwise the
                            // generic failure text is used. A null parse result also falls back to
                            // the generic text.
                            if (categoryProgramContentEntity == null || TextUtils.isEmpty(categoryProgramContentEntity.getMessage())) {
                                ViewUtils.showToast("节目详情加载失败，请稍后重试");
                            } else {
                                ViewUtils.showToast(categoryProgramContentEntity.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        super.onError(ex, isOnCallback);
                        ViewUtils.showToast("节目详情加载失败，请稍后重试");
                    }
                });

                return;
            }

            ViewUtils.showToast("节目详情加载失败，请稍后重试");
            return;
        }

        ViewUtils.showToast("节目详情加载失败，请稍后重试");
    }

    private static void cancelVipDialog(DialogInterface dialog, int which){
        dialog.dismiss();
    }

    private static void openVipWeb(DialogInterface dialog, int which){
        RouteFactory.goWeb(ApiConfig.Companion.getInstance().getHTML_Flipped_VIP(),"", TalkingDataUtil.INSTANCE.getEVENTID_VIP_SOURCE_ProgramItem());
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {

        // When the service has no current program, every click is ignored, including cancel and
        // back, because the switch below is never reached.
        CategoryProgramItemEntity.DatasBean program = audioService.getCurrProgramItem();

        if(program == null){
            return;
        }
        switch (v.getId()) {
            // Calls the listener without a null check, so the host must have set one.
            case R.id.ll_go_report:
                listener.GoReport();
                break;
            case R.id.ll_back:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.rl_play_list:
                // Each hand-off case dismisses this sheet first, so the next screen or dialog does
                // not open on top of it.
                dismiss();
                if(listener != null){
                    listener.showListPop();
                }
                AnalyzeUtil.bindEvent(mContext,mContext.getString(R.string.count_listening_list));
                break;
            case R.id.rl_play_note:
                dismiss();
                listener.enterNote();
                AnalyzeUtil.bindEvent(mContext,mContext.getString(R.string.count_listening_note));
                break;
            case R.id.rl_play_collection:
                // Toggles relative to the cached flag. For example, a flag of 1 gives isAdd false,
                // so the program is un-collected and, on success, the flag becomes 0.
                boolean isAdd = 1 != program.getCollectFlag();
                SyncUtil.getInstence().startCollection(program,isAdd, new SimpleSuccessCallback() {
                    @Override
                    public void onSuccess() {
                        // The cached program and the icon change only after SyncUtil reports
                        // success. On error the state stays as it was and only a toast is shown.
                        program.setCollectFlag(isAdd ? 1 : 0);
                        if(isAdd){
                            tv_collection_img.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.shape_svg_collect_flag_on:R.drawable.shape_svg_collect_flag_on);
                            tv_collection.setText(mContext.getString(R.string.listening_setting_more_collect_has));
                        } else {
                            tv_collection_img.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.shape_svg_collect_flag_off:R.drawable.shape_svg_collect_flag_off);
                            tv_collection.setText(mContext.getString(R.string.listening_setting_more_collect));
                        }
                    }

                    @Override
                    public void onError() {
                        if(isAdd) {
                            ToastNormal.makeText(mContext, "收藏失败了 =。= ", Toast.LENGTH_SHORT).show();
                        }else{
                            ToastNormal.makeText(mContext, "取消收藏失败了 =。= ", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The analytics event is sent as soon as the request is made, whatever its
                // outcome.
                AnalyzeUtil.bindEvent(mContext,mContext.getString(R.string.count_listening_collection));
                break;
            case R.id.rl_play_download:

                checkIsVipDownLoad(program);
                break;
            case R.id.rl_export_text:
                dismiss();
                if(listener != null){
                    listener.exportText();
                }
                AnalyzeUtil.bindEvent(mContext,"导出文本");
                break;
            case R.id.ll_play_light:
                // Toggling the switch lets its listener from initEvent save the new value. The
                // ListeningChangeEvent with code 3 then tells subscribers to refresh.
                mSbLight.toggle();
                RxBus.getInstance().postEvent(new ListeningChangeEvent(3));
                AnalyzeUtil.bindEvent(mContext,mContext.getString(R.string.count_listening_light));
                break;
            case R.id.ll_word_play:
                mSbWordPlay.toggle();
                RxBus.getInstance().postEvent(new ListeningChangeEvent(3));
                AnalyzeUtil.bindEvent(mContext,mContext.getString(R.string.count_listening_light));
                break;
            case R.id.ll_play_close:
                dismiss();
                // Opens a separate ItemSelectDialog configured by type. The labels set in initPop
                // are not refreshed when it closes.
                showItemPop(ItemSelectDialog.Type_Close);
                AnalyzeUtil.bindEvent(mContext,mContext.getString(R.string.count_listening_close));
                break;
            case R.id.ll_play_size:
                dismiss();
                showItemPop(ItemSelectDialog.Type_Size);
                break;
            case R.id.ll_play_circle:
                dismiss();
                showItemPop(ItemSelectDialog.Type_Circle);
                break;
            case R.id.ll_play_correct:
                // Unlike the other hand-offs, this one does not dismiss the sheet.
                listener.correctSentence();
                break;
            case R.id.ll_play_cycle_time:
                dismiss();
                showItemPop(ItemSelectDialog.Type_Single_Time);
                AnalyzeUtil.bindEvent(mContext,mContext.getString(R.string.count_listening_single_time));
                break;
            case R.id.ll_play_cycle_index:
                dismiss();
                showItemPop(ItemSelectDialog.Type_Single_index);
                AnalyzeUtil.bindEvent(mContext,mContext.getString(R.string.count_listening_single_index));
                break;
            case R.id.ll_play_daynight:
                // Toggling fires the switch listener, which posts the DayNightEvent.
                mSbDayNight.toggle();
                AnalyzeUtil.bindEvent(mContext,mContext.getString(R.string.count_listening_skin));
                break;
        }
    }

    private void showItemPop(int type) {
        ItemSelectDialog itemSelectDialog = new ItemSelectDialog();
        itemSelectDialog.setType(type);
        // The cast needs the host context to be a FragmentActivity; otherwise this throws
        // ClassCastException.
        itemSelectDialog.show(((FragmentActivity) mContext).getSupportFragmentManager());
    }

    /**
     * Callbacks the host must provide for the actions this dialog cannot carry out itself.
     */
    public interface onMoreSettingListener {
        void showListPop();
        void enterNote();
        void exportText();
        void correctSentence();

        void GoReport();
    }

    public void setListener(onMoreSettingListener listener){
        this.listener = listener;
    }

    /**
     * Fills the summary text beside each option that opens an ItemSelectDialog, using that
     * dialog's own text for the current setting.
     */
    private void initPop() {
        initClose();
        initSize();
        initSingleIndex();
        initSingleTime();
        initCircle();
    }

    private void initSize() {
        String size = initStr(ItemSelectDialog.Type_Size);
        tv_size_notice.setText(size);

    }

    private void initSingleIndex() {
        String index = initStr(ItemSelectDialog.Type_Single_index);
        tv_index_notice.setText(index);
    }

    private void initSingleTime() {
        String time = initStr(ItemSelectDialog.Type_Single_Time);
        tv_time_notice.setText(time);
    }

    private void initClose() {
        String close;
        // 773: stop after current program, 774: timer off, otherwise show remaining time
        switch (AudioService.Timer_Close_Type){
            case AudioService.Timer_Close_end:
                close = "当前文章播放完后停止";
                break;
            case AudioService.Timer_Close_Normal:
                close = "未开启";
                break;
            default:
                // Remaining time is the service's auto-close timestamp minus now. For example, a
                // timestamp ten minutes ahead gives 600000 ms, which TimeUtil formats before the
                // suffix string is appended.
                long closeTime = audioService.getAutoCloseTime() - System.currentTimeMillis();
                String closeTimeStr = TimeUtil.returnFormTimeClose(closeTime);
                close = closeTimeStr + mContext.getString(R.string.time_close_notcie);
                break;
        }
        tv_close_notice.setText(close);
    }

    private void initCircle() {
        String circle = initStr(ItemSelectDialog.Type_Circle);
        tv_circle_notice.setText(circle);
    }

    public void setDownloadSuccess() {
        // Called from outside when a download finishes. The isAdded check skips the icon update
        // once the dialog has been detached.
        if (isAdded()) {
            initDownload();
        }
    }

    public void resetDayNight(){

        // Re-injects skin resources into the root view kept from bindView, then rebuilds the
        // collection and download icons because their drawables depend on the skin.
        SkinManager.getInstance().injectSkin(this.view_dialog);
        mSbDayNight.setChecked(mSbDayNight.isChecked());
        mSbLight.setChecked(mSbLight.isChecked());

        initCollection();
        initDownload();
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reacts to system night-mode changes while the dialog is open. Any value other than
        // UI_MODE_NIGHT_YES is treated as light.
        int nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_YES:               // 深色模式
                setDarkMode(true);
                break;
            case Configuration.UI_MODE_NIGHT_NO:                // 浅色模式
            case Configuration.UI_MODE_NIGHT_UNDEFINED:         // 未知模式
            default:
                setDarkMode(false);
                break;
        }
        super.onConfigurationChanged(newConfig);
    }

    public void setDarkMode(boolean darkMode){
        // Light mode uses plain white and dark mode uses color_141414. The same colour is applied
        // to the back row, the content container and the cancel button.
        int backgroundColor = Color.WHITE;
        if(darkMode) {
            backgroundColor = mContext.getColor(R.color.color_141414);
        }
        int subColor = mContext.getColor(darkMode ? R.color.ranran_aaaaaa :R.color.skin_linecolor_change);
        llBack.setBackgroundColor(backgroundColor);
        settingDialogContentNest.setBackgroundColor(backgroundColor);
        mTvCancel.setBackgroundColor(backgroundColor);
        // The ll_pop_line wrapper gets its own colour pair, separate from the item background.
        View itemsWrapper = view_dialog.findViewById(R.id.ll_pop_line);
        itemsWrapper.setBackgroundColor(mContext.getColor(darkMode ? R.color.color_desktop_back_normal:R.color.skin_linecolor_change));
        int viewCount = contentView.getChildCount();
        // Only direct children of contentView that are TextViews get subColor. Nested views and
        // other view types keep their colours.
        for (int i = 0;i<viewCount;i++){
            if(contentView.getChildAt(i) instanceof TextView){
                TextView textView = (TextView)contentView.getChildAt(i);
                textView.setBackgroundColor(subColor);
            }
        }
    }

    private String initStr(int type) {
        // One ItemSelectDialog is shared across all types and gets its context once, before the
        // first initTypeStr call.
        if (item == null) {
            item = new ItemSelectDialog();
            item.initContext(mContext);
        }

        return item.initTypeStr(type);
    }

}
