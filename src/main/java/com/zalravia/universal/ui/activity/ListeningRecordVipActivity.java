/*
 * Builds a swipeable speaking-practice screen with one page per word or sentence, then deletes the
 * recording folder when the screen is destroyed. In demo mode the items are fixed samples, and a
 * closing upgrade page is added for non-VIP users. Otherwise the items come from the message list
 * held by AudioService. initIntent must run before _initData, because isVipDemo picks the data
 * branch. _initData must run before initAdapter, because it fills both lists and the start
 * position the pager uses. Each item travels to its fragment as a Parcelable VipRecordEntity
 * argument, and list_data and list share the same indexes.
 */
package com.zalravia.universal.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.adapter.CommonViewpageAdapter;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.pop.RecordVipSettingPop;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.ui.fragment.VipRecordEndFragment;
import com.zalravia.universal.ui.fragment.VipRecordSentFragment;
import com.zalravia.universal.ui.fragment.VipRecordWordFragment;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.MediaPlayerRecordUtil;
import com.zalravia.universal.utils.RecordUtil;
import com.zalravia.universal.utils.ScaleTransformer;
import com.zalravia.universal.utils.VipUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 录音练习页面
 */
@ContentView(R.layout.activity_listening_record_vip)
public class ListeningRecordVipActivity extends BaseUI implements View.OnClickListener{
    @ViewInject(R.id.tv_title)
    TextView mTvTitle;
    @ViewInject(R.id.activity_main_lanren_nvp_scroll)
    ViewPager mVp;
    @ViewInject(R.id.tv_num)
    TextView mTvNum;
    @ViewInject(R.id.tv_num_total)
    TextView mTvNumTotal;
    @ViewInject(R.id.rl_back)
    RelativeLayout mRlBack;
    @ViewInject(R.id.rl_set)
    RelativeLayout mRlSet;

    /**
     * 子页面位置
     */
    private int position;
    /**
     * 是否为会员Demo
     */
    public static final String Key_Is_Vip_Demo = "Key_Is_Vip_Demo";
    /**
     * Set from the intent extra in initIntent. It decides both which branch _initData takes and
     * whether the title follows the page type.
     */
    private boolean isVipDemo = false;
    /**
     * vip实体列表
     */
    private List<VipRecordEntity> list_data = new ArrayList<>();
    /**
     * 子页面列表
     */
    private List<Fragment> list = new ArrayList<>();
    private AudioService audioService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        audioService = AudioService.getInstance();
        // AudioService.getInstance() can return null. Outside demo mode the page closes right away
        // because the normal branch of _initData reads its message entity and play path.
        if (audioService == null && !getIntent().getBooleanExtra(Key_Is_Vip_Demo,false)){
            finish();
            return;
        }
        /*
            动态申请权限
         */
        checkEasyPermission(mPerms,(int)Math.random());
        /*
            初始化意图
         */
        initIntent();
        /*
            初始化监听事件
         */
        initEvent();
        /*
            初始化数据
         */
        _initData();
        /*
            初始化Adapter
         */
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        // The whole folder that RecordUtil saves into is removed, so the user's own recordings do
        // not outlive this screen.
        super.onDestroy();
        /*
            删除存储的录音
         */
        FileUtil.deleteDirPath(RecordUtil.getInstance().getSavePath());
    }

    /**
     * 初始化意图
     */
    private void initIntent(){
        // This must be read before _initData runs, or the demo branch would never be taken.
        isVipDemo = getIntent().getBooleanExtra(Key_Is_Vip_Demo,false);
    }

    /**
     * 初始化监听事件
     */
    private void initEvent(){
        mRlBack.setOnClickListener(this);
        mRlSet.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void _initData(){
        list_data.clear();
        list.clear();
        if (isVipDemo){
            // Demo items point at bundled sample paths, carry isVipDemo true and have no start or
            // end times.
            list_data.add(new VipRecordEntity(0,"climate","n.气候;氛围;状况;局势","record_sample/climate.mp3",true,null,null));
            list_data.add(new VipRecordEntity(0,"nationality","n.国籍;民族性;国家;部落","record_sample/nationality.mp3",true,null,null));
            list_data.add(new VipRecordEntity(1,"Sorry I have to go now.","对不起，我现在得走了。","record_sample/Sorry_I_have_to_go_now.mp3",true,null,null));
            list_data.add(new VipRecordEntity(1,"Everything is the same as usual.","一切都和平常一样。","record_sample/Everything_is_the_same_as_usual.mp3",true,null,null));
            // Only non-VIP users get this trailing entry, which becomes the upgrade page, so a VIP
            // demo has four pages instead of five.
            if (!VipUtil.isVipUser()) {
                list_data.add(new VipRecordEntity(VipRecordEntity.Type_End,null,null,null,true,null,null));
            }
        }else {
            mTvTitle.setText("口语录音");
            if (audioService.getMessageEntity() != null) {
                // Every item built in this loop gets the same play path and differs only by its
                // own start and end time strings.
                String playPath = audioService.playPath;
                List<LrcEntity.BaseMessageEntity> list_message = audioService.getMessageEntity().getList_message();
                if (list_message != null) {
                    for (int i = 0; i < list_message.size(); i++) {
                        LrcEntity.BaseMessageEntity entity = list_message.get(i);
                        String english = entity.getEnglish();
                        String chinese = entity.getChinese();
                        // Empty English text is treated as a sentence. Non-empty text becomes a
                        // word page only when FileUtil.strIsEnglish accepts it, and a sentence
                        // page otherwise.
                        int itemType = VipRecordEntity.Type_Word;
                        if (!TextUtils.isEmpty(english)){
                            itemType = FileUtil.strIsEnglish(english) ? VipRecordEntity.Type_Word : VipRecordEntity.Type_Sent;
                        }else {
                            itemType = VipRecordEntity.Type_Sent;
                        }
                        list_data.add(new VipRecordEntity(
                                itemType
                                ,english
                                ,chinese
                                ,playPath
                                ,false
                                ,entity.getTime_start()
                                ,entity.getTime_end()
                        ));
                        // After the loop, position holds the index of the last selected message.
                        // For example, if entries 3 and 7 are selected, the pager opens on 7. If
                        // none is selected, position keeps its current value, which is 0 on first
                        // use.
                        position = entity.isSelected()?i:position;
                    }
                }
            }
        }
        // Fragments are appended in list_data order, so pager page i always shows list_data item
        // i. Word and sentence pages receive their entity under different argument keys. The end
        // page gets no arguments.
        for (VipRecordEntity entity : list_data) {
            switch (entity.getType()){
                case VipRecordEntity.Type_Word:
                    VipRecordWordFragment vipRecordWordFragment = new VipRecordWordFragment();
                    Bundle bundle_w = new Bundle();
                    bundle_w.putParcelable("Key_Word_Entity",entity);
                    vipRecordWordFragment.setArguments(bundle_w);
                    list.add(vipRecordWordFragment);
                    break;
                case VipRecordEntity.Type_Sent:
                    VipRecordSentFragment vipRecordSentFragment = new VipRecordSentFragment();
                    Bundle bundle_s = new Bundle();
                    bundle_s.putParcelable("Key_Sent_Entity",entity);
                    vipRecordSentFragment.setArguments(bundle_s);
                    list.add(vipRecordSentFragment);
                    break;
                case VipRecordEntity.Type_End:
                    list.add(new VipRecordEndFragment());
                    break;
            }
        }
        // The total is the number of fragments built. With five items the label reads "/5".
        mTvNumTotal.setText("/"+list.size());
    }
    /**
     * 初始化Adapter
     */
    private void initAdapter(){
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pager index is 0-based, so index 2 displays as "3".
                mTvNum.setText((position+1)+"");
                if (isVipDemo) {
                    // Only the demo changes the title per page type. In normal mode the title set
                    // in _initData stays.
                    Fragment fragment = list.get(position);
                    if (fragment instanceof VipRecordWordFragment){
                        mTvTitle.setText("示例单词");
                    }else if (fragment instanceof VipRecordSentFragment){
                        mTvTitle.setText("示例句子");
                    }else {
                        mTvTitle.setText("升级购买");
                    }
                }
                // Any sound still playing from the previous page is stopped on every page change.
                MediaPlayerRecordUtil.getInstance().stopSound();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mVp.setPageTransformer(false , new ScaleTransformer());
        // Two pages on each side of the current one stay alive, so nearby fragments keep their
        // state while the user swipes.
        mVp.setOffscreenPageLimit(2);
        mVp.setAdapter(new CommonViewpageAdapter(getSupportFragmentManager(),list));
        // This has to come after setAdapter, because the pager has no pages to move to before
        // that.
        mVp.setCurrentItem(position);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back){
            finish();
        } else if (id == R.id.rl_set){
            // The popup is anchored to the first child of the content root, which is this
            // activity's inflated layout.
            RecordVipSettingPop recordSettingPop = new RecordVipSettingPop(mContext,((ViewGroup)findViewById(android.R.id.content)).getChildAt(0));
            recordSettingPop.showPop();
        }
    }

    /**
     * 音频权限相关
     */
    private String[] mPerms = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * 录音练习实体类
     */
    public static class VipRecordEntity implements Parcelable {
        /**
         * These three values are the only types _initData creates, and its switch has one case for
         * each.
         */
        public static final int Type_Word = 0;
        public static final int Type_Sent = 1;
        public static final int Type_End = 2;
        /*
            单词||句子||升级
         */
        private int type;
        /*
            英文部分
         */
        private String en;
        /*
            中文部分
         */
        private String cn;
        /*
            结果
         */
        private String result;
        /*
            原始录音路径
         */
        private String path_origin;
        /*
            自己录音路径
         */
        private String path_own;
        /*
            是否为会员示例
         */
        private boolean isVipDemo;
        /*
            开始时间
         */
        private String time_start;
        /*
            结束时间
         */
        private String time_end;

        /**
         * result and path_own are not set here and stay null until their setters are called.
         */
        public VipRecordEntity(int type, String en, String cn, String path_origin, boolean isVipDemo,String time_start,String time_end) {
            this.type = type;
            this.en = en;
            this.cn = cn;
            this.path_origin = path_origin;
            this.isVipDemo = isVipDemo;
            this.time_start = time_start;
            this.time_end = time_end;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getCn() {
            return cn;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getPath_origin() {
            return path_origin;
        }

        public void setPath_origin(String path_origin) {
            this.path_origin = path_origin;
        }

        public String getPath_own() {
            return path_own;
        }

        public void setPath_own(String path_own) {
            this.path_own = path_own;
        }

        public boolean isVipDemo() {
            return isVipDemo;
        }

        public void setVipDemo(boolean vipDemo) {
            isVipDemo = vipDemo;
        }

        public String getTime_start() {
            return time_start;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The fields are written in a fixed order, and the boolean goes in as a byte, 1 for true
         * and 0 for false. Any new field must be added here and in the Parcel constructor at the
         * same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.en);
            dest.writeString(this.cn);
            dest.writeString(this.result);
            dest.writeString(this.path_origin);
            dest.writeString(this.path_own);
            dest.writeByte(this.isVipDemo ? (byte) 1 : (byte) 0);
            dest.writeString(this.time_start);
            dest.writeString(this.time_end);
        }

        /**
         * The fields are read back in exactly the order writeToParcel wrote them. A mismatch would
         * shift every later field into the wrong one.
         */
        protected VipRecordEntity(Parcel in) {
            this.type = in.readInt();
            this.en = in.readString();
            this.cn = in.readString();
            this.result = in.readString();
            this.path_origin = in.readString();
            this.path_own = in.readString();
            this.isVipDemo = in.readByte() != 0;
            this.time_start = in.readString();
            this.time_end = in.readString();
        }

        /**
         * Parcelable needs this creator so the fragments can rebuild the entity from their
         * argument Bundle.
         */
        public static final Parcelable.Creator<VipRecordEntity> CREATOR = new Parcelable.Creator<VipRecordEntity>() {
            @Override
            public VipRecordEntity createFromParcel(Parcel source) {
                return new VipRecordEntity(source);
            }

            @Override
            public VipRecordEntity[] newArray(int size) {
                return new VipRecordEntity[size];
            }
        };
    }
}
