/*
 * Prepares one course section's test material before opening the test screen. On creation it
 * derives a local folder from the course, lesson and section prefixes, then go2Course compares
 * that folder's version.txt with the section's version. A missing or outdated copy is deleted and
 * the section zip is downloaded, unzipped on an io thread and stamped with the current version,
 * after which go2Course runs again. A current copy either opens CourseTestActivity directly or,
 * when save.txt exists, shows a choice between resuming and restarting. isHasFailed limits each
 * screen to one download attempt, and a looping dot animation runs throughout.
 */
package com.zalravia.universal.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.zalravia.library_model.lanren_entity.CourseListEntity;
import com.zalravia.library_model.lanren_entity.CourseSectionEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.encrypt.AppUtils;

import java.io.File;
import java.io.IOException;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@ContentView(R.layout.activity_course_test_prepare)
public class CourseTestPrepareActivity extends BaseUI implements View.OnClickListener {
    private CourseListEntity.DatasBean course;
    private CourseSectionEntity.DatasBean section;

    public static final String Key_Course_Entity = "Key_Course_Entity";
    public static final String Key_Section_Entity = "Key_Section_Entity";
    /**
     * Tick counter for the loading dots; only its value modulo 3 is used.
     */
    private int num = 0;
    private String base_url;
    private String path_version;
    private String url_download;
    private String path_save;

    @ViewInject(R.id.progress)
    MagicProgressBar mProgress;

    @ViewInject(R.id.tv_loading)
    TextView mTvLoading;

    @ViewInject(R.id.tv_start)
    TextView mTvStart;

    @ViewInject(R.id.tv_restart)
    TextView mTvRestart;

    @ViewInject(R.id.ll_save)
    LinearLayout mLlSave;

    @ViewInject(R.id.ll_load)
    LinearLayout mLlLoad;

    /**
     * Set just before the first download; if the section folder is still missing when go2Course
     * runs again, a failure toast is shown instead of a second download.
     */
    private boolean isHasFailed = false;

    /**
     * Swaps the loading area for the resume or restart choice, used only when a saved session
     * exists.
     */
    private void showSave() {
        mLlLoad.setVisibility(View.GONE);
        mLlSave.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusDisabled();
        super.onCreate(savedInstanceState);
        hideTop();
        initEvent();
        // Must run before go2Course, which reads the paths filled in here.
        _initData();
        go2Course();
        startloadingAnim();

        // Stops AudioService through the shared mIntent, which startStudy later retargets to the
        // test screen.
        mIntent.setClass(mContext, AudioService.class);
        mContext.stopService(mIntent);
    }

    private void hideTop() {
        // draw the layout behind a transparent status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    private void initEvent() {
        mTvRestart.setOnClickListener(this);
        mTvStart.setOnClickListener(this);
    }

    private void _initData() {
        course = getIntent().getParcelableExtra(Key_Course_Entity);
        section = getIntent().getParcelableExtra(Key_Section_Entity);
        // Folder layout is ap_course/<course prefix>/<lesson prefix>/<section prefix>, with
        // version.txt and save.txt inside it; both entity extras must be present or these reads
        // fail.
        base_url = FileUtil.getFormedDownloadPath("ap_course/" + course.getPrefix() + "/" + section.getLesson_prefix() + "/" + section.getPrefix());
        path_version = base_url + "/version.txt";
        path_save = base_url + "/save.txt";
        url_download = section.getResource();
    }

    private void startloadingAnim() {
        // Reposts itself every 300 ms with no stop condition, so as num goes 1, 2, 3 the label
        // cycles ".  ", ".. ", "..."; each is three characters, so the label width stays fixed.
        mTvLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                num++;
                String now = "";
                switch (num % 3) {
                    case 0:
                        now = "...";
                        break;
                    case 1:
                        now = ".  ";
                        break;
                    case 2:
                        now = ".. ";
                        break;
                }
                mTvLoading.setText(now);
                startloadingAnim();
            }
        }, 300);
    }

    /**
     * Chooses between downloading, resuming and starting; each delete branch calls itself again so
     * that, once the folder is gone, the next pass takes the download branch.
     */
    private void go2Course() {
        if (new File(base_url).exists()) {
            File version = new File(path_version);
            if (version.exists()) {
                String content = AppUtils.getStrFromFile(version);
                int code = 0;
                // A version.txt that does not parse as an integer leaves code at 0, which counts
                // as outdated for any section version above 0.
                try {
                    code = Integer.parseInt(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // an outdated local copy is removed and fetched again
                if (code < section.getVersion()) {
                    FileUtil.deleteDirPath(base_url);
                    go2Course();
                } else {
                    File save = new File(path_save);
                    if (save.exists()) {
                        showSave();
                    } else {
                        startStudy(false);
                    }
                }
            } else {
                // A folder without version.txt is treated as incomplete and discarded.
                FileUtil.deleteDirPath(base_url);
                go2Course();
            }
        } else {
            if (!isHasFailed) {
                isHasFailed = true;
                // The zip is saved and unpacked one level up, in the lesson folder, so it is
                // expected to create the section's own folder inside it.
                String path_save_base = FileUtil.getFormedDownloadPath("ap_course/" + course.getPrefix() + "/" + section.getLesson_prefix());
                startDownload(path_save_base);
            } else {
                showDefaultToast("下载文件失败");
            }
        }
    }

    /**
     * Hands the folder path and both entities to CourseTestActivity, with isLoadSave telling it
     * whether to resume from the save; finish() removes this screen from the back stack.
     */
    private void startStudy(boolean isLoadSave) {
        mIntent.setClass(mContext, CourseTestActivity.class);
        mIntent.putExtra("key_Url", base_url);
        mIntent.putExtra("key_Title", section.getTitle());
        mIntent.putExtra("key_Course_Entity", course);
        mIntent.putExtra("key_Section_Entity", section);
        mIntent.putExtra("key_Load_Save", isLoadSave);
        startUI(mIntent);
        finish();
    }

    private void startDownload(final String path_save_base) {
        // Local zip path <lesson folder>/<section prefix>.zip, separate from the save.txt field of
        // the same name.
        String path_save = path_save_base + "/" + section.getPrefix() + ".zip";
        RequestParams params = new RequestParams(url_download);
        params.setSaveFilePath(path_save);
        params.setLoadingUpdateMaxTimeSpan(150);

        XUtilHttpUtil.getInstans().get(
                params,
                new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File result) {
                        startProcess(result, path_save_base);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Any download error closes this screen, so no retry happens here.
                        CourseTestPrepareActivity.this.showDefaultToast("下载文件失败");
                        CourseTestPrepareActivity.this.finish();
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onWaiting() {
                    }

                    @Override
                    public void onStarted() {
                        mProgress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                        // Float division gives the bar's 0 to 1 fraction; for example, 512 of 2048
                        // bytes gives 0.25.
                        float percent = (current * 1.0f) / total;
                        mProgress.setPercent(percent);
                    }
                }
        );
    }

    private void startProcess(File file, final String path) {
        // unzip on an io thread, then report back on the main thread
        Observable.just(file).map(new Func1<File, Boolean>() {
            @Override
            public Boolean call(File file) {
                boolean isSuccess = true;
                try {
                    FileUtil.upZipFile(file, path);
                } catch (IOException e) {
                    e.printStackTrace();
                    isSuccess = false;
                }
                // The downloaded zip is removed whether or not extraction succeeded.
                file.delete();
                return isSuccess;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isSuccess) {
                // Writing version.txt marks the copy as current for later visits; a write error is
                // only logged, and go2Course then re-checks the folder with isHasFailed already
                // set.
                if (isSuccess) {
                    File version = new File(path_version);
                    try {
                        AppUtils.setStrToFile("" + section.getVersion(), version);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    go2Course();
                } else {
                    // A failed unzip discards the partial folder and leaves the screen on its
                    // loading state.
                    FileUtil.deleteDirPath(base_url);
                    showDefaultToast("解压失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Restart opens the test without the save, while Start resumes from it.
        switch (v.getId()) {
            case R.id.tv_restart:
                hideAndLoad(false);
                break;
            case R.id.tv_start:
                hideAndLoad(true);
                break;
        }
    }

    private void hideAndLoad(final boolean isLoad) {
        // Fades the choice panel out over 300 ms and opens the test only after the fade ends.
        ViewAnimator.animate(mLlSave)
                .alpha(1, 0)
                .accelerate()
                .duration(300)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        startStudy(isLoad);
                    }
                })
                .start();
    }
}
