/*
 * Shows the results page after a course section. It reads the section's items from the intent and
 * turns the average test score into a 1–4 star rating. It also sets flags for active playing,
 * active recording and whether every spoken test reached 80. Those flags decide which cards the
 * RecyclerView lists, and each card type is drawn by the delegate whose isForViewType matches it.
 * The rating is posted to the server along with the user and the lesson and section prefixes, and
 * a retry dialog appears on failure. Leaving by either button deletes the recording save
 * directory.
 */
package com.zalravia.universal.ui.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalravia.library_model.lanren_entity.ElrivioSimpleEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.library_model.lanren_entity.TestBean;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.adapter.CourseScoreListViewAdapter;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.dialog.CommonNoticeDialog;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.RecordUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_course_score)
public class CourseScoreActivity extends BaseUI implements View.OnClickListener {

    private Context mContext;
    /**
     * Intent extra keys read in initIntent: a parcelable list of CourseTypeEntity, the page title,
     * and the lesson and section prefixes sent with the upload.
     */
    public static final String Key_Entity = "Key_Entity";
    public static final String Key_Title = "Key_Title";
    public static final String Key_Prefix_Lesson = "Key_Prefix_Lesson";
    public static final String Key_Prefix_Section = "Key_Prefix_Section";
    @ViewInject(R.id.rl_back)
    RelativeLayout mRlBack;
    @ViewInject(R.id.tv_continue)
    TextView mTvContinue;
    @ViewInject(R.id.tv_title)
    TextView mTvTitle;
    @ViewInject(R.id.recy)
    RecyclerView mRecy;

    private MultiItemTypeAdapter<CourseScoreEntity> mAdapter;
    private List<CourseTypeEntity> list;
    private String title;

    /**
     * Filled by getTotalScore and read by _initData. Each flag starts false, so a condition that
     * is never met leaves its card in the list.
     */
    private boolean isActivePlay = false;
    private boolean isActiveRecord = false;
    private boolean isRecordPerfect = false;
    private boolean isFullStar = false;

    /**
     * Tests of type "400" or "401" that scored under 80. They are rebuilt by getTotalScore and
     * listed in the bad-record card.
     */
    private List<TestBean> list_follow = new ArrayList<>();
    /**
     * Rating from 1 to 4, set by getTotalScore. It is drawn by StarItemDelagate and uploaded as
     * the score.
     */
    private int star = 0;
    private String prefix_lesson;
    private String prefix_section;


    /**
     * Requested in onCreate under request code 2654.
     */
    private String[] mPerms = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        checkEasyPermission(mPerms, 2654);
        // The order matters: initIntent fills list, and getTotalScore then sets star and the flags
        // that _initData and startUpload read.
        initIntent();
        getTotalScore();
        _initData();
        initEvent();
        startUpload();
    }

    private void initIntent() {
        // getParcelableArrayListExtra returns null when the extra is absent, and list.size() is
        // called right after without a check, so callers must always supply Key_Entity.
        list = getIntent().getParcelableArrayListExtra(Key_Entity);
        title = getIntent().getStringExtra(Key_Title);
        prefix_lesson = getIntent().getStringExtra(Key_Prefix_Lesson);
        prefix_section = getIntent().getStringExtra(Key_Prefix_Section);

        //删除记录文件
        if(list.size()>0){
            // The first entity's base path plus "save.txt" names a file that is deleted if
            // present. With an empty list this step is skipped.
            String url = list.get(0).getBaseUrl();
            url=url.substring(0,url.length());
            // The name is appended with no separator, so the base path must end in one to point
            // inside that directory.
            url+="save.txt";
            File f = new File(url);
            if(f.exists()){
                f.delete();
            }
        }
    }

    /**
     * Entries of type 1 are tests whose scores are summed. Every other entry counts toward the
     * active-play and active-record tallies. The average uses integer division, so scores 95 and
     * 96 give 191/2 = 95 and a rating of 3 stars.
     */
    private void getTotalScore() {
        list_follow.clear();
        int sum = 0;//总分
        int count_score = 0;//含分数测试题个数
        int count = 0;//除测试题之外个数
        int count_active = 0;//主动播放个数
        int count_active_record = 0;//主动录音个数

        for (CourseTypeEntity entity : list) {
            if (entity.getType() != 1) {
                count++;
                if (entity.isActivePlay()) {
                    count_active++;
                }
                if (entity.isActiveRecord()) {
                    count_active_record++;
                }
                continue;
            }

            // For type-1 entries, getTest() must not be null, because its score is read at once.
            TestBean test = entity.getTest();
            count_score++;
            sum += test.getScore();
            // Only test types "400" and "401" can land in list_follow. Every test type still
            // counts toward the average.
            switch (entity.getTest().getType()) {
                case "400":
                case "401":
                    if (entity.getTest().getScore() < 80) {
                        list_follow.add(test);

                        // When a result string exists, RecordUtil builds a span from the test text
                        // and that result, and the span is stored on the bean for the list
                        // adapter.
                        if(!TextUtils.isEmpty(test.getResult())){
                            test.setSpan(
                                    RecordUtil.getInstance().setRecordResult(test.getText(),test.getResult()).getSpanText());
                        }

                    }
                    break;
            }
        }

        int avg = 0;
        // With no tests, sum stays 0, so avg is 0 and the rating is 1 star.
        if (count_score == 0) {
            avg = sum/1;
        } else {
            avg = sum / count_score;
        }

        // The bands match the explain page. For example, 90, 80 and 100 average to 90, which gives
        // 2 stars. Only the last branch sets isFullStar.
        if (avg >= 0 && avg <= 85) {
            star = 1;
        } else if (85 < avg && avg <= 90) {
            star = 2;
        } else if (90 < avg && avg <= 95) {
            star = 3;
        } else {
            star = 4;
            isFullStar = true;
        }

        isRecordPerfect = list_follow.size() == 0;

        // This needs a strict majority of the non-test entries. With 5 entries, count/2 is 2, so 3
        // active ones are needed. With 0 entries, 0 > 0 fails and the flag stays false.
        if (count_active > count / 2) {
            isActivePlay = true;
        }

        if (count_active_record > count / 2) {
            isActiveRecord = true;
        }
    }

    private void initEvent() {
        mRlBack.setOnClickListener(this);
        mTvContinue.setOnClickListener(this);
    }

    /**
     * The star card always comes first. The full-star card is added only for a rating of 4, and
     * each flag that stayed false adds its own card.
     */
    private void _initData() {
        mTvTitle.setText(title);

        // This local list hides the field list of entities, and the local star on the next line
        // hides the rating field. Inside this method, those names refer to cards.
        List<CourseScoreEntity> list = new ArrayList<>();

        CourseScoreEntity star = new CourseScoreEntity();
        star.setType(CourseScoreEntity.Type_Star);
        list.add(star);
        if (isFullStar) {
            CourseScoreEntity fullStar = new CourseScoreEntity();
            fullStar.setType(CourseScoreEntity.Type_Full_Star);
            list.add(fullStar);
        }
        if (!isActivePlay) {
            CourseScoreEntity activePlay = new CourseScoreEntity();
            activePlay.setType(CourseScoreEntity.Type_Active_Play_No);
            list.add(activePlay);
        }
        if (!isActiveRecord) {
            CourseScoreEntity activeRecord = new CourseScoreEntity();
            activeRecord.setType(CourseScoreEntity.Type_Active_Record_No);
            list.add(activeRecord);
        }
        if (!isRecordPerfect) {
            CourseScoreEntity recordPerfect = new CourseScoreEntity();
            recordPerfect.setType(CourseScoreEntity.Type_Record_Perfect_No);
            list.add(recordPerfect);
        }

        // The adapter and its five delegates are built only on the first call. Every card type
        // added above needs a registered delegate here.
        if (mAdapter == null) {
            mRecy.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new MultiItemTypeAdapter<>(mContext, list);
            mAdapter.addItemViewDelegate(new StarItemDelagate());
            mAdapter.addItemViewDelegate(new FullStarItemDelagate());
            mAdapter.addItemViewDelegate(new ActivePlayNoItemDelagate());
            mAdapter.addItemViewDelegate(new ActiveRecordNoItemDelagate());
            mAdapter.addItemViewDelegate(new RecordBadItemDelagate());
            mRecy.setAdapter(mAdapter);

            // Scrolls back to the first card 20 ms after the adapter is attached.
            mRecy.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecy.scrollToPosition(0);
                }
            },20);

        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both buttons clear the saved recordings and close the page.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            clearRecord();
            finish();
        } else if (id == R.id.tv_continue) {
            clearRecord();
            finish();
        }
    }

    /**
     * One card in the results list. Its type selects the delegate, so each value must match
     * exactly one isForViewType.
     */
    class CourseScoreEntity {
        static final int Type_Star = 0;
        static final int Type_Active_Play_No = 1;
        static final int Type_Active_Record_No = 2;
        static final int Type_Record_Perfect_No = 3;
        static final int Type_Full_Star = 4;//全优
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    private class StarItemDelagate implements ItemViewDelegate<CourseScoreEntity> {

        @Override
        public boolean isForViewType(CourseScoreEntity item, int position) {
            return item.getType() == CourseScoreEntity.Type_Star;
        }

        @Override
        public void convert(ViewHolder holder, CourseScoreEntity entity, int position) {
            // A star is filled when the rating passes its index. A rating of 3 fills the first
            // three stars and leaves the fourth plain.
            holder.setBackgroundRes(R.id.tv_star_1, star > 0
                    ? R.drawable.course_list_pic_big_star_h : R.drawable.course_list_pic_big_star_n);
            holder.setBackgroundRes(R.id.tv_star_2, star > 1
                    ? R.drawable.course_list_pic_big_star_h : R.drawable.course_list_pic_big_star_n);
            holder.setBackgroundRes(R.id.tv_star_3, star > 2
                    ? R.drawable.course_list_pic_big_star_h : R.drawable.course_list_pic_big_star_n);
            holder.setBackgroundRes(R.id.tv_star_4, star > 3
                    ? R.drawable.course_list_pic_big_star_h : R.drawable.course_list_pic_big_star_n);

            holder.setOnClickListener(R.id.ll_explain, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mIntent comes from BaseUI. It is pointed at the explain page and started
                    // through startUI.
                    mIntent.setClass(mContext, CourseScoreExplainActivity.class);
                    startUI(mIntent);
                }
            });
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_course_score_star;
        }
    }

    /**
     * Static card shown for a 4-star rating. Its layout needs no binding, so convert is empty.
     */
    private class FullStarItemDelagate implements ItemViewDelegate<CourseScoreEntity> {

        @Override
        public boolean isForViewType(CourseScoreEntity item, int position) {
            return item.getType() == CourseScoreEntity.Type_Full_Star;
        }

        @Override
        public void convert(ViewHolder holder, CourseScoreEntity entity, int position) {

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_course_score_fullstar;
        }
    }

    /**
     * Static card shown when isActivePlay stayed false. It has nothing to bind.
     */
    private class ActivePlayNoItemDelagate implements ItemViewDelegate<CourseScoreEntity> {

        @Override
        public boolean isForViewType(CourseScoreEntity item, int position) {
            return item.getType() == CourseScoreEntity.Type_Active_Play_No;
        }

        @Override
        public void convert(ViewHolder holder, CourseScoreEntity entity, int position) {

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_course_score_star_active_play_no;
        }
    }

    /**
     * Static card shown when isActiveRecord stayed false. It has nothing to bind.
     */
    private class ActiveRecordNoItemDelagate implements ItemViewDelegate<CourseScoreEntity> {

        @Override
        public boolean isForViewType(CourseScoreEntity item, int position) {
            return item.getType() == CourseScoreEntity.Type_Active_Record_No;
        }

        @Override
        public void convert(ViewHolder holder, CourseScoreEntity entity, int position) {

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_course_score_star_active_record_no;
        }
    }

    private class RecordBadItemDelagate implements ItemViewDelegate<CourseScoreEntity> {

        @Override
        public boolean isForViewType(CourseScoreEntity item, int position) {
            return item.getType() == CourseScoreEntity.Type_Record_Perfect_No;
        }

        /**
         * Each bind creates a new ListView adapter over list_follow, the tests that scored under
         * 80.
         */
        @Override
        public void convert(ViewHolder holder, CourseScoreEntity entity, int position) {
            ListView lv = holder.getView(R.id.lv);

            CourseScoreListViewAdapter permitUserAdapter = new CourseScoreListViewAdapter(mContext,
                    list_follow);
            lv.setAdapter(permitUserAdapter);
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_course_score_star_badrecord;
        }
    }

    /**
     * Posts the star rating, not the average, with the user id and the two prefixes. Nothing is
     * sent when no user is logged in.
     */
    private void startUpload() {
        UserEntity.DatasBean user = IUserFactory.getInstance().get().getNowUser();
        if (user == null) {
            return;
        }
        String pageUrl = UrlConstant.getInstance().getCourseScoreUpload();

        RequestParams entity = new RequestParams(pageUrl);
        entity.addHeader("Accept", "application/json");
        entity.addParameter("user_id", user.getId());
        entity.addParameter("lessonPrefix", prefix_lesson);
        entity.addParameter("sectionPrefix", prefix_section);
        entity.addParameter("score", star);

        XUtilHttpUtil.getInstans().post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ElrivioSimpleEntity entity = new Gson().fromJson(result, ElrivioSimpleEntity.class);
                // Any status other than 1001 counts as a failed upload and brings up the retry
                // dialog.
                if (entity.getStatus() != 1001) {
                    showErrNotice();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or server error brings up the same dialog. A cancelled request shows
                // nothing.
                showErrNotice();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The right button re-runs the whole upload with the current star and prefixes. The left
     * button only dismisses. Once the page is closing nothing is shown, as its window is gone.
     */
    private void showErrNotice() {
        if (isFinishing()) return;
        new CommonNoticeDialog(mContext)
                .setTitle("提交成绩失败")
                .setContent("请检查你的网络环境后再试")
                .setLeftButtonNotice("取消")
                .setOnLeftButtonListener(new CommonNoticeDialog.OnCommonClick() {
                    @Override
                    public void onClick(CommonNoticeDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightButtonNotice("重试")
                .setOnRightButtonListener(new CommonNoticeDialog.OnCommonClick() {
                    @Override
                    public void onClick(CommonNoticeDialog dialog) {
                        startUpload();
                    }
                }).show();
    }

    /**
     * Deletes the whole directory that RecordUtil saves recordings into.
     */
    private void clearRecord() {
        FileUtil.deleteDirPath(RecordUtil.getInstance().getSavePath());
    }
}
