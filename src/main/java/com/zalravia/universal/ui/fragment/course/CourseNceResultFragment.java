/*
 * Result screen shown after a course test. It averages the scores of the type 1 items passed in,
 * maps that average to one to four stars, shows the stars and a matching message, and fades in the
 * result panel. It then uploads the star count for the lesson and section prefixes, offering a
 * retry dialog if the upload fails. In onCreateView the score must be computed before initView and
 * startUpload, since both read the star field. Destroying the fragment deletes the recording
 * directory, and detaching it stops sound playback.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.google.gson.Gson;
import com.zalravia.library_model.lanren_entity.ElrivioSimpleEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.library_model.lanren_entity.TestBean;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.dialog.CommonNoticeDialog;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.MediaPlayerUtil;
import com.zalravia.universal.utils.RecordUtil;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 课程测试结果Fragment
 */
@ContentView(R.layout.fragment_course_nce_result)
public class CourseNceResultFragment extends BaseFragment implements View.OnClickListener{
    public static final String tag= "CourseNceStudyTargrtFragment";
    /**
     * Argument key for the list of test items; the two keys below carry the lesson and section
     * prefixes for the upload.
     */
    public static final String Key_Entity="Key_Entity";
    public static final String Key_Prefix_Lesson="Key_Prefix_Lesson";
    public static final String Key_Prefix_Section="Key_Prefix_Section";
    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.tv_star_1)
    TextView mTvStar1;
    @ViewInject(R.id.tv_star_2)
    TextView mTvStar2;
    @ViewInject(R.id.tv_star_3)
    TextView mTvStar3;
    @ViewInject(R.id.tv_star_4)
    TextView mTvStar4;
    @ViewInject(R.id.tv_confirm)
    TextView mTvConfirm;
    @ViewInject(R.id.fragment_intensive_type_input_tv_notice)
    TextView mTvNotice;

    /**
     * Star count from 0 to 4, set by getTotalScore, then read by initView and startUpload.
     */
    private int star=0;
    Context mContext ;
    private List<CourseTypeEntity> list ;
    private String prefix_lesson,prefix_section;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=x.view().inject(this,inflater,container);
        mContext=getActivity();
        initIntent();
        initEvent();
        getTotalScore();
        initView();
        startAnim();
        startUpload();
        return view;
    }
    private void initIntent(){
        // The list is dereferenced without a null check, so this argument must be present.
        list = getArguments().getParcelableArrayList(Key_Entity);
        prefix_lesson= getArguments().getString(Key_Prefix_Lesson);
        prefix_section= getArguments().getString(Key_Prefix_Section);
        // When there are items, a save.txt file under the first item's base URL is deleted. The
        // name is joined by plain string concatenation, so the base URL has to end with a path
        // separator for the file to sit inside that directory.
        if(list.size()>0){
            String baseUrl= list.get(0).getBaseUrl();

            String fileName=baseUrl.substring(0,baseUrl.length())+ "save.txt";
            File file=new File(fileName);
            if(file.exists()){
                file.delete();
            }
        }
    }
    private void initEvent(){
        mTvConfirm.setOnClickListener(this);
    }
    private void initView(){
        mTvStar1.setBackgroundResource(star>0?R.drawable.course_pic_star2_s:R.drawable.course_pic_star2_n);
        mTvStar2.setBackgroundResource(star>1?R.drawable.course_pic_star2_s:R.drawable.course_pic_star2_n);
        mTvStar3.setBackgroundResource(star>2?R.drawable.course_pic_star2_s:R.drawable.course_pic_star2_n);
        mTvStar4.setBackgroundResource(star>3?R.drawable.course_pic_star2_s:R.drawable.course_pic_star2_n);
        switch (star) {
            case 0:
                mTvNotice.setText("真遗憾..");
                break;
            case 1:
                mTvNotice.setText("请继续加油~");
                break;
            case 2:
                mTvNotice.setText("请继续加油~");
                break;
            case 3:
                mTvNotice.setText("差点就满星了呢！");
                break;
            case 4:
                mTvNotice.setText("你真是个天才！");
                break;
        }
    }

    /**
     * Integer average over the type 1 items only. For example, scores 80 and 95 give total 175,
     * len 2 and score 87, so star is 2.
     */
    private void getTotalScore(){
        int len=0;
        int total=0;
        for(CourseTypeEntity item:list){
            if(item.getType()!=1) continue;
            TestBean bean=item.getTest();
            len++;
            total+=bean.getScore();
        }
        // With no type 1 items this avoids division by zero; total 0 gives score 0, which is one
        // star.
        if(len==0) len=1;
        int score = total/len;
        // Bands: 0 to 85 is one star, 86 to 90 two, 91 to 95 three, anything else four.
        if(0<=score&&score<=85){
            star=1;
        }else if(85<score&&score<=90){
            star=2;
        }else if(90<score&&score<=95){
            star=3;
        }else {
            star=4;
        }

    }
    private void startAnim(){
        // Fades the result panel from 70% to full opacity over 300 ms, slowing toward the end.
        ViewAnimator.animate(mRlTotal)
                .alpha(0.7f,1.0f)
                .decelerate()
                .duration(300)
                .start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        MediaPlayerUtil.getInstance().stopSound();
    }

    // 上传课程成绩
    private void startUpload(){
        UserEntity.DatasBean user= IUserFactory.getInstance().get().getNowUser();
        if(user==null) return;

        String urlSave= UrlConstant.getInstance().getCourseScoreUpload();
        RequestParams param = new RequestParams(urlSave);
        param.addHeader("Accept", "application/json");
        param.addParameter("user_id",user.getId());
        param.addParameter("lessonPrefix",prefix_lesson);
        param.addParameter("sectionPrefix",prefix_section);
        param.addParameter("score",star);

        XUtilHttpUtil.getInstans().post(param,
                new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        final ElrivioSimpleEntity entity = gson.fromJson(result, ElrivioSimpleEntity.class);
                        // Any status other than 1001 counts as a failed upload.
                        if(entity.getStatus()!= 1001)
                            showErrNotice();
                    }
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        showErrNotice();
                    }
                    @Override
                    public void onCancelled(CancelledException cex) {
                    }
                    @Override
                    public void onFinished() {
                    }
                });
    }
    private void showErrNotice(){
        // Once the page has closed (confirm finishes it) there is no window left to show it on.
        if(!isAdded()||getActivity().isFinishing()) return;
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
                        // Retry resends the same prefixes and star count.
                        startUpload();
                    }
                }).show();
    }

    private void clearRecord(){
        // Deletes the directory RecordUtil saves recordings to.
        FileUtil.deleteDirPath(RecordUtil.getInstance().getSavePath());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearRecord();
    }
}
