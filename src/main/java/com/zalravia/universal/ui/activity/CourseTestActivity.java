/*
 * Builds an ordered list of lesson steps from the numbered subdirectories of a lesson folder, or
 * restores that list from an encrypted save file, then shows one fragment at a time for the first
 * step not yet marked finished. The steps are tips, study cards, videos and test questions.
 * Fragments move the session forward or back by posting CourseTestEvent on RxBus; the activity
 * flips that step's end flag and dispatches again. When no unfinished step remains, it opens a
 * score screen or a result fragment according to the course type. Alongside this, a one-second
 * timer reports study time in 120-second blocks, a pause overlay takes over back presses and
 * onPause, and exiting from the overlay writes the whole list to save.txt so a later launch can
 * resume.
 */
package com.zalravia.universal.ui.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.gson.Gson;
import com.zalravia.common.base.mvvm.CommonViewModel;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog;
import com.zalravia.library_model.bean.WordsTranslateData;
import com.zalravia.library_model.lanren_entity.ElrivioSimpleEntity;
import com.zalravia.library_model.lanren_entity.CourseCommonNceEntity;
import com.zalravia.library_model.lanren_entity.CourseCommonSceneEntity;
import com.zalravia.library_model.lanren_entity.CourseCommonSentenceEntity;
import com.zalravia.library_model.lanren_entity.CourseCommonWordEntity;
import com.zalravia.library_model.lanren_entity.CourseGsonNceCommonEntity;
import com.zalravia.library_model.lanren_entity.CourseGsonSceneEntity;
import com.zalravia.library_model.lanren_entity.CourseGsonSentenceEntity;
import com.zalravia.library_model.lanren_entity.CourseGsonWordEntity;
import com.zalravia.library_model.lanren_entity.CourseListEntity;
import com.zalravia.library_model.lanren_entity.CourseSectionEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.library_model.lanren_entity.TestBean;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.ui.fragment.course.CourseNceResultFragment;
import com.zalravia.universal.ui.fragment.course.CourseNceStudyGrammerFragment;
import com.zalravia.universal.ui.fragment.course.CourseNceStudyMediaFragment;
import com.zalravia.universal.ui.fragment.course.CourseNceStudyNoticeFragment;
import com.zalravia.universal.ui.fragment.course.CourseNceStudySentenceFragment;
import com.zalravia.universal.ui.fragment.course.CourseNceStudyTargrtFragment;
import com.zalravia.universal.ui.fragment.course.CourseNceStudyWordOneFragment;
import com.zalravia.universal.ui.fragment.course.CourseNceStudyWordTwoFragment;
import com.zalravia.universal.ui.fragment.course.CourseStudySceneFragment;
import com.zalravia.universal.ui.fragment.course.CourseStudySentenceFragment;
import com.zalravia.universal.ui.fragment.course.CourseStudyWordFragment;
import com.zalravia.universal.ui.fragment.course.CourseTestCompareFragment;
import com.zalravia.universal.ui.fragment.course.CourseTestFollowFragment;
import com.zalravia.universal.ui.fragment.course.CourseTestFollowTextFragment;
import com.zalravia.universal.ui.fragment.course.CourseTestInsertFragment;
import com.zalravia.universal.ui.fragment.course.CourseTestSelectType200Fragment;
import com.zalravia.universal.ui.fragment.course.CourseTestSelectType202Fragment;
import com.zalravia.universal.ui.fragment.course.CourseTestSelectType203Fragment;
import com.zalravia.universal.ui.fragment.course.CourseTestSelectTypeABCFragment;
import com.zalravia.universal.ui.fragment.course.CourseTestSortFragment;
import com.zalravia.universal.ui.fragment.course.CourseTestWordImageFragment;
import com.zalravia.universal.ui.fragment.course.CourseTestWordImageTwoFragment;
import com.zalravia.universal.ui.fragment.course.CourseTestWordSpellFragment;
import com.zalravia.universal.utils.CourseUtil;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.MediaPlayerUtil;
import com.zalravia.universal.utils.RecordUtil;
import com.zalravia.universal.utils.encrypt.AppUtils;
import com.zalravia.universal.utils.encrypt.EncryptFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 实际作答
 * 300    出现顺序题
 * 301       插入方框题
 * 302        对比题
 * <p>
 * 400      跟读带字幕
 * 401        跟读不带字幕
 * <p>
 * 200     单选图片题
 * 201      单选文字对话
 * 202      文字单选图片
 * 203      图片单选文字
 * <p>
 * 502    图片题
 * <p>
 * 503      单词拼写
 */
@ContentView(R.layout.activity_course_test)
public class CourseTestActivity extends BaseUI implements View.OnClickListener {


    //标题
    public static final String key_Title = "key_Title";
    //需要加载的地址
    public static final String key_Url = "key_Url";
    //是否加载存档
    public static final String key_Load_Save = "key_Load_Save";
    //整个课程
    public static final String key_Course_Entity = "key_Course_Entity";
    //课程槽
    public static final String key_Section_Entity = "key_Section_Entity";
    /**
     * Question type codes compared with TestBean.getType() in go2Test. A type written as
     * alternatives such as "200|203" is first reduced to one code by setTypeSingle, so only single
     * codes reach that switch.
     */
    public static final String Type_Sort = "300";
    public static final String Type_Insert = "301";
    public static final String Type_Compare = "302";
    public static final String Type_Follow_Text = "400";
    public static final String Type_Follow_Audio = "401";
    public static final String Type_Select_Type_One = "200";
    public static final String Type_Select_Type_Two = "201";
    public static final String Type_Select_Type_Three = "202";
    public static final String Type_Select_Type_Four = "203";
    /**
     * For this code go2Test chooses between two fragments by the number of images in the test.
     */
    public static final String Type_Image = "502";
    //单词拼写题 503     用于单词拼写
    public static final String Type_Spell = "503";
    /**
     * Its measured width is used as the full length of the progress bar drawn by mTvProgress.
     */
    @ViewInject(R.id.rl_progress)
    RelativeLayout mRlProgress;
    @ViewInject(R.id.rl_setting)
    RelativeLayout mRlSetting;
    /**
     * Pause overlay holding the continue, restart and exit buttons; showSet checks its visibility
     * so the overlay is never shown twice.
     */
    @ViewInject(R.id.rl_back)
    RelativeLayout mRlBack;
    @ViewInject(R.id.tv_progress)
    TextView mTvProgress;
    @ViewInject(R.id.tv_continue)
    TextView mTvContinue;
    @ViewInject(R.id.tv_rest)
    TextView mTvRest;
    @ViewInject(R.id.tv_exit)
    TextView mTvExit;
    //动态路径
    private String url;
    //存档路径
    private String path_save;
    //课程
    private CourseListEntity.DatasBean course;
    //前缀
    private String prefix_course;
    /**
     * The three prefixes identify course, lesson and section in the time upload and are passed on
     * to the score screens.
     */
    private String prefix_lesson;
    private String prefix_section;
    //实体类
    private List<CourseTypeEntity> list = new ArrayList<>();

    /**
     * RxBus subscription for CourseTestEvent; it is removed before being re-added in initEvent and
     * again in onDestroy.
     */
    private Subscription sb;
    /**
     * hasInit and hasEnter form a handshake: the step list loads on a background thread while the
     * enter animation runs, and _initData fires from whichever of the two finishes last.
     */
    private boolean hasInit = false;
    private boolean hasEnter = false;
    //循环定时器
    private Timer timer;
    //计时
    private int time_count = 0;
    /**
     * Taken from the key_Load_Save extra; only when true is an existing save file read instead of
     * rebuilding the list.
     */
    private boolean isLoadSave = false;
    /**
     * Word lookups go through this view model, and its LiveData result opens the translation
     * dialog.
     */
    private CommonViewModel mViewModel;

    //存档类
    private class SaveEntity {
        /**
         * Gson wrapper so the list, with every entry's end flag, round-trips through save.txt.
         */
        private List<CourseTypeEntity> list;

        public List<CourseTypeEntity> getList() {
            return list;
        }

        public void setList(List<CourseTypeEntity> list) {
            this.list = list;
        }
    }

    //权限要求
    private String[] mPerms = new String[]{Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private Context mContext;

    /**
     * Order matters here: initIntent must run before initTotal because url and path_save come from
     * the intent, and initEvent wires the buttons and the bus before any fragment can be shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusDisabled();
        super.onCreate(savedInstanceState);
        mContext = this;
        mViewModel = new ViewModelProvider(CourseTestActivity.this).get(CommonViewModel.class);
        checkEasyPermission(mPerms, 5684);
        hideTop();
        initIntent();
        initEvent();
        initTotal();
        initLight();
        // The width is read in a posted runnable because a view reports 0 before its first layout;
        // a progress animation started before this runs would use a width of 0.
        mRlProgress.post(() -> width = mRlProgress.getWidth());
    }

    @Override
    protected void onDestroy() {
        // Removes the bus subscription, deletes the directory RecordUtil saves recordings into,
        // and drops the keep-screen-on flag set in initLight.
        RxSubscriptions.remove(sb);
        FileUtil.deleteDirPath(RecordUtil.getInstance().getSavePath());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    /**
     * Reads or rebuilds the step list on an IO thread, then marks it ready on the main thread. It
     * also runs from the restart button after the save file has been deleted, so in that case the
     * list is always rebuilt from the lesson folder.
     */
    private void initTotal() {
        Observable.just("").map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                File filePath = new File(path_save);
                // Both conditions are needed: a save file alone is ignored unless the caller asked
                // to resume.
                if (filePath.exists() && isLoadSave) {
                    String data = AppUtils.getEncryptFileString(filePath);
                    SaveEntity saveEntity = new Gson().fromJson(data, SaveEntity.class);
                    // The field is replaced by the deserialized list, so the end flags restored
                    // from the file decide where _initData resumes.
                    list = saveEntity.getList();
                } else {
                    // A fresh start discards any old save, so a later resume cannot pick up a
                    // stale list.
                    deleteSave();
                    initOriginData();
                }
                return "";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String messageEntity) {
                        hasInit = true;
                        // If the enter animation has not completed yet, hasInit stays true and
                        // onEnterAnimationComplete performs the dispatch instead.
                        if (hasEnter) _initData();
                    }
                });
    }

    private void hideTop() {
        // Lets the content draw under a transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Both parcelable extras are required, since their prefixes are read right away.
     */
    private void initIntent() {
        url = getIntent().getStringExtra(key_Url);
        isLoadSave = getIntent().getBooleanExtra(key_Load_Save, false);
        // The save file lives inside the lesson folder, e.g. a url of "/data/lesson3" gives
        // "/data/lesson3/save.txt".
        path_save = url + "/" + "save.txt";
        course = getIntent().getParcelableExtra(key_Course_Entity);
        CourseSectionEntity.DatasBean section = getIntent().getParcelableExtra(key_Section_Entity);
        prefix_course = course.getPrefix();
        prefix_lesson = section.getLesson_prefix();
        prefix_section = section.getPrefix();
    }

    /**
     * Rebuilds list from scratch. Each numbered subdirectory holds an encrypted data.json whose
     * "type" field selects one of the form methods, and that method appends the directory's steps
     * in order.
     */
    private void initOriginData() {
        list.clear();
        // Scenes are numbered per build, so the counter restarts before formScene runs again.
        pos_scene = 0;
        File dir_parent = new File(url);
        File[] files = dir_parent.listFiles();
        List<File> allDir = new ArrayList<>(Arrays.asList(files));
        // 只保留以数字命名的目录
        for (Iterator<File> it = allDir.iterator(); it.hasNext(); ) {
            File file = it.next();
            String name = file.getName();
            boolean isVirtual = false;
            boolean isDirExist = false;
            try {
                Integer.parseInt(name);
            } catch (Exception e) {
                e.printStackTrace();
                isVirtual = true;
            }
            if (file.isDirectory() && !isVirtual) isDirExist = true;
            if (!isDirExist) it.remove();
        }

        // Sorts by numeric value, so "10" follows "9" rather than falling between "1" and "2" as a
        // string sort would place it.
        Collections.sort(allDir, (a, b) -> Integer.compare(Integer.parseInt(a.getName()), Integer.parseInt(b.getName())));
        for (File file : allDir) {
            // Every step built from this directory stores path_urlBase, the directory path with a
            // trailing slash, as its baseUrl.
            String path_data = file.getPath() + "/data.json";
            String path_urlBase = file.getPath() + "/";
            File filePath = new File(path_data);
            // The scan stops at the first numbered directory without data.json; directories after
            // it are not read even if they have one.
            if (!filePath.exists()) break;
            String data = AppUtils.getEncryptFileString(filePath);
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Only types 0 to 6 add steps, and any other value leaves this directory out. A
                // JSONException while reading the type is logged, and the loop goes on with the
                // next directory.
                switch (jsonObject.getInt("type")) {
                    case 0://单词
                        formWord(new Gson().fromJson(data, CourseGsonWordEntity.class), list, path_urlBase);
                        break;
                    case 1://句子
                        formSentence(new Gson().fromJson(data, CourseGsonSentenceEntity.class), list, path_urlBase);
                        break;
                    case 2://场景
                        formScene(new Gson().fromJson(data, CourseGsonSceneEntity.class), list, path_urlBase);
                        break;
                    case 3://nce单词1
                        formNceWordOne(new Gson().fromJson(data, CourseGsonNceCommonEntity.class), list, path_urlBase);
                        break;
                    case 4://nce阅读
                        formNceReading(new Gson().fromJson(data, CourseGsonNceCommonEntity.class), list, path_urlBase);
                        break;
                    case 5://nce单词2
                        formNceWordTwo(new Gson().fromJson(data, CourseGsonNceCommonEntity.class), list, path_urlBase);
                        break;
                    case 6://nce语法之路
                        formNceGrammer(new Gson().fromJson(data, CourseGsonNceCommonEntity.class), list, path_urlBase);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Word lessons: words are taken in groups of three, and each group is shuffled and shown as a
     * word card (type 2) followed by its sentence card (type 3). A few of the group's tests come
     * inline right after its cards. The rest go into listTest, which is shuffled and appended
     * after all groups.
     */
    private void formWord(CourseGsonWordEntity j, List<CourseTypeEntity> list, String path_base) {
        List<CourseTypeEntity> listTest = new ArrayList<>();
        int count = 3;//每3个单词做一组题目
        List<CourseGsonWordEntity.DatasBean> listUnit = new ArrayList<>();
        for (int i = 0; i < j.getDatas().size(); i++) {
            listUnit.add(j.getDatas().get(i));
            // A group closes at three words or at the last word, e.g. seven words give groups of
            // 3, 3 and 1.
            if (listUnit.size() == count || i == j.getDatas().size() - 1) {
                //随机排序
                listUnit = CourseUtil.randomList(listUnit);
                for (CourseGsonWordEntity.DatasBean entity : listUnit) {
                    //学习单词
                    CourseTypeEntity entity_study = new CourseTypeEntity();
                    entity_study.setType(2);//判断是否是课程
                    CourseCommonWordEntity word = new CourseCommonWordEntity();
                    word.setWord(entity.getWord());
                    word.setExplain(entity.getExplain());
                    word.setWord_audio(entity.getWord_audio());
                    word.setWord_image(entity.getWord_image());
                    entity_study.setWord(word);
                    entity_study.setBaseUrl(path_base);
                    list.add(entity_study);

                    //学习句子
                    CourseTypeEntity entity_sentence = new CourseTypeEntity();
                    entity_sentence.setType(3);//判断是否是课程
                    CourseCommonSentenceEntity sentence = new CourseCommonSentenceEntity();
                    sentence.setSentence(entity.getSentence());
                    sentence.setSentence_audio(entity.getSentence_audio());
                    sentence.setSentence_image(entity.getSentence_image());
                    sentence.setExplain(entity.getSentence_cn());
                    entity_sentence.setSentence(sentence);

                    entity_sentence.setBaseUrl(path_base);
                    list.add(entity_sentence);
                }
                //做题，打乱
                for (CourseGsonWordEntity.DatasBean entity : listUnit) {
                    List<TestBean> listUnitTest = entity.getTest();

                    for (TestBean test : listUnitTest) {
                        // Reduces alternative type codes to one before the types are counted, so
                        // getType sees only single codes.
                        setTypeSingle(test);
                    }
                    //随机选出一半题型
                    List<String> type = getType(listUnitTest);
                    List<TestBean> randomList = new ArrayList<>();//由选出题型组成的测试题
                    List<TestBean> listSortType = new ArrayList<>();//选出题型的题目
                    for (TestBean testBean : listUnitTest) {
                        if (isType(testBean.getType(), type)) {
                            listSortType.add(testBean);
                        } else {
                            CourseTypeEntity entity_test = new CourseTypeEntity();
                            entity_test.setType(1);//判断是否是课程
                            entity_test.setBaseUrl(path_base);
                            entity_test.setTest(testBean);
                            listTest.add(entity_test);
                        }
                    }
                    for (int i1 = 0; i1 < listSortType.size(); i1++) {
                        TestBean testBean = listSortType.get(i1);
                        randomList.add(testBean);
                        // A run is flushed when a test of a new type arrives, with that test
                        // included, or at the last test. The && binds before ||, and the size
                        // check always holds after the add. E.g. [A1, A2, B1, B2]: at B1 the run
                        // [A1, A2, B1] is shuffled and flushed; then B2 is flushed alone at the
                        // end.
                        if (randomList.size() != 0 && !randomList.get(0).getType().equals(testBean.getType()) || i1 == listSortType.size() - 1) {
                            randomList = CourseUtil.randomList(randomList);
                            for (int i2 = 0; i2 < randomList.size(); i2++) {
                                CourseTypeEntity entity_test = new CourseTypeEntity();
                                entity_test.setType(1);//判断是否是课程
                                entity_test.setBaseUrl(path_base);
                                entity_test.setTest(randomList.get(i2));
                                // Index 0 of the shuffled run is placed inline after this group's
                                // cards, and the others join the deferred pool.
                                if (i2 == 0) list.add(entity_test);
                                else listTest.add(entity_test);
                            }
                            randomList.clear();
                        }
                    }
                }
                // Cleared so the next group starts empty.
                listUnit.clear();
            }
        }
        // Deferred tests from every group are shuffled together and appended after all cards and
        // inline tests.
        listTest = CourseUtil.randomList(listTest);
        for (CourseTypeEntity entity : listTest) {
            list.add(entity);
        }
    }

    /**
     * Uses the same grouping and test split as formWord, but each item yields only a sentence card
     * (type 3), which here also carries the tips text.
     */
    private void formSentence(CourseGsonSentenceEntity j, List<CourseTypeEntity> list, String path_base) {
        List<CourseTypeEntity> listTest = new ArrayList<>();

        int count = 3;//每3个句子做一组题目
        List<CourseGsonSentenceEntity.DatasBean> listUnit = new ArrayList<>();
        for (int i = 0; i < j.getDatas().size(); i++) {
            listUnit.add(j.getDatas().get(i));
            if (listUnit.size() == count || i == j.getDatas().size() - 1) {
                //随机排序
                listUnit = CourseUtil.randomList(listUnit);
                for (CourseGsonSentenceEntity.DatasBean entity : listUnit) {
                    //学习句子
                    CourseTypeEntity entity_sentence = new CourseTypeEntity();
                    entity_sentence.setType(3);//判断是否是课程
                    CourseCommonSentenceEntity sentence = new CourseCommonSentenceEntity();
                    sentence.setSentence(entity.getSentence());
                    sentence.setSentence_audio(entity.getSentence_audio());
                    sentence.setSentence_image(entity.getSentence_image());
                    sentence.setExplain(entity.getExplain());
                    sentence.setTips(entity.getTips());
                    entity_sentence.setSentence(sentence);

                    entity_sentence.setBaseUrl(path_base);
                    list.add(entity_sentence);
                }
                //做题，打乱
                for (CourseGsonSentenceEntity.DatasBean entity : listUnit) {
                    List<TestBean> listUnitTest = entity.getTest();

                    for (TestBean test : listUnitTest) {
                        setTypeSingle(test);
                    }
                    //随机选出一半题型
                    List<String> type = getType(listUnitTest);
                    List<TestBean> randomList = new ArrayList<>();//由选出题型组成的测试题
                    List<TestBean> listSortType = new ArrayList<>();//选出题型的题目
                    for (TestBean testBean : listUnitTest) {
                        if (isType(testBean.getType(), type)) {
                            listSortType.add(testBean);
                        } else {
                            CourseTypeEntity entity_test = new CourseTypeEntity();
                            entity_test.setType(1);//判断是否是课程
                            entity_test.setBaseUrl(path_base);
                            entity_test.setTest(testBean);
                            listTest.add(entity_test);
                        }
                    }
                    for (int i1 = 0; i1 < listSortType.size(); i1++) {
                        TestBean testBean = listSortType.get(i1);
                        randomList.add(testBean);
                        // Same run rule as in formWord: a run flushes when a test of a new type is
                        // added or the last test is reached, with index 0 inline and the rest
                        // deferred.
                        if (randomList.size() != 0 && !randomList.get(0).getType().equals(testBean.getType()) || i1 == listSortType.size() - 1) {
                            randomList = CourseUtil.randomList(randomList);
                            for (int i2 = 0; i2 < randomList.size(); i2++) {
                                CourseTypeEntity entity_test = new CourseTypeEntity();
                                entity_test.setType(1);//判断是否是课程
                                entity_test.setBaseUrl(path_base);
                                entity_test.setTest(randomList.get(i2));
                                if (i2 == 0) list.add(entity_test);
                                else listTest.add(entity_test);
                            }
                            randomList.clear();
                        }
                    }
                }
                listUnit.clear();
            }
        }
        // Deferred sentence tests are shuffled and appended after every group.
        listTest = CourseUtil.randomList(listTest);
        for (CourseTypeEntity entity : listTest) {
            list.add(entity);
        }
    }

    /**
     * Scene lessons: one scene card (type 4) numbered by pos_scene, then at most one test from
     * each run of consecutive same-type tests.
     */
    private void formScene(CourseGsonSceneEntity j, List<CourseTypeEntity> list, String path_base) {
        // Incremented once per scene file, so the first scene in a build is labelled "1".
        pos_scene++;
        //学习场景
        CourseTypeEntity entity_scene = new CourseTypeEntity();
        entity_scene.setType(4);
        CourseCommonSceneEntity scene = new CourseCommonSceneEntity();
        scene.setScene(j.getScene());
        scene.setStr_pos("" + pos_scene);
        entity_scene.setScene(scene);
        entity_scene.setBaseUrl(path_base);
        list.add(entity_scene);

        //同一题型连续出现时，打乱后只取第一道
        List<TestBean> listSceneTest = j.getTest();
        List<TestBean> randomList = new ArrayList<>();
        for (int i = 0; i < listSceneTest.size(); i++) {
            TestBean testBean = listSceneTest.get(i);
            setTypeSingle(testBean);
            // When the type changes, the finished run is shuffled and only its first item is kept;
            // the other tests of that run are dropped. Unlike formWord, the new test is added
            // after the flush, so it starts the next run.
            if (randomList.size() != 0 && !randomList.get(0).getType().equals(testBean.getType())) {
                randomList = CourseUtil.randomList(randomList);
                for (int i1 = 0; i1 < randomList.size(); i1++) {
                    CourseTypeEntity entity_test = new CourseTypeEntity();
                    entity_test.setType(1);
                    entity_test.setBaseUrl(path_base);
                    entity_test.setTest(randomList.get(i1));
                    if (i1 == 0) list.add(entity_test);
                }
                randomList.clear();
            }
            randomList.add(testBean);
            // The final run is flushed the same way. E.g. [A1, A2, B1, A3] keeps one of A1 or A2,
            // then B1, then A3: three tests in all.
            if (i == listSceneTest.size() - 1) {
                randomList = CourseUtil.randomList(randomList);
                for (int i1 = 0; i1 < randomList.size(); i1++) {
                    CourseTypeEntity entity_test = new CourseTypeEntity();
                    entity_test.setType(1);
                    entity_test.setBaseUrl(path_base);
                    entity_test.setTest(randomList.get(i1));
                    if (i1 == 0) list.add(entity_test);
                }
                randomList.clear();
            }
        }
    }

    /**
     * NCE word lessons of the first kind: an optional lesson-start tip (type -1), then units of
     * entries, then the finish tip (type -2). Each entry adds an optional start tip, a study card
     * (type 10), a media card (type 11) and an optional end tip. Its tests go into the unit's
     * pool, which is shuffled and appended when the unit closes.
     */
    private void formNceWordOne(CourseGsonNceCommonEntity j, List<CourseTypeEntity> list, String path_base) {
        if (!TextUtils.isEmpty(j.getTip_target())) {
            CourseTypeEntity entity_tips = new CourseTypeEntity();
            entity_tips.setType(-1);//一课开始时的提示
            entity_tips.setTip_target(j.getTip_target());
            entity_tips.setBaseUrl(path_base);
            list.add(entity_tips);
        }

        List<CourseGsonNceCommonEntity.DatasBean> listUnit = new ArrayList<>();
        for (int i = 0; i < j.getDatas().size(); i++) {
            CourseGsonNceCommonEntity.DatasBean entity = j.getDatas().get(i);
            listUnit.add(entity);
            // A non-empty tip_end closes a unit, as does the last entry: entries [e0, e1 with
            // tip_end, e2] make units [e0, e1] and [e2].
            if (!TextUtils.isEmpty(entity.getTip_end()) || i == j.getDatas().size() - 1) {
                List<CourseTypeEntity> listUnitTest = new ArrayList<>();
                for (CourseGsonNceCommonEntity.DatasBean unit : listUnit) {
                    // The same CourseCommonNceEntity instance backs both the type 10 and the type
                    // 11 card of this entry.
                    CourseCommonNceEntity nceCommonEntity = new CourseCommonNceEntity();
                    nceCommonEntity.setWord(unit.getWord());
                    nceCommonEntity.setExplain(unit.getExplain());
                    nceCommonEntity.setWord_audio(unit.getWord_audio());
                    nceCommonEntity.setWord_image(unit.getWord_image());
                    nceCommonEntity.setSentence_audio(unit.getSentence_audio());
                    nceCommonEntity.setSentence_cn(unit.getSentence_cn());
                    nceCommonEntity.setPhone(unit.getPhone());
                    nceCommonEntity.setYinbiao(unit.getYinbiao());

                    if (!TextUtils.isEmpty(unit.getTip_start())) {
                        CourseTypeEntity tip = new CourseTypeEntity();
                        tip.setType(-2);
                        tip.setTip_target(unit.getTip_start());
                        tip.setBaseUrl(path_base);
                        list.add(tip);
                    }

                    CourseTypeEntity entity_study = new CourseTypeEntity();
                    entity_study.setType(10);//判断是否是课程
                    entity_study.setNceEntity(nceCommonEntity);
                    entity_study.setBaseUrl(path_base);
                    list.add(entity_study);

                    CourseTypeEntity entity_media = new CourseTypeEntity();
                    entity_media.setType(11);//判断是否是课程
                    entity_media.setNceEntity(nceCommonEntity);
                    entity_media.setBaseUrl(path_base);
                    list.add(entity_media);

                    if (!TextUtils.isEmpty(unit.getTip_end())) {
                        CourseTypeEntity tip = new CourseTypeEntity();
                        tip.setType(-2);
                        tip.setTip_target(unit.getTip_end());
                        tip.setBaseUrl(path_base);
                        list.add(tip);
                    }

                    for (TestBean test : unit.getTest()) {
                        CourseTypeEntity tmp = new CourseTypeEntity();
                        tmp.setType(1);
                        tmp.setBaseUrl(path_base);
                        tmp.setTest(test);
                        listUnitTest.add(tmp);
                    }
                }
                // Tests stay within their unit, so they come right after that unit's cards and not
                // at the end of the lesson.
                listUnitTest = CourseUtil.randomList(listUnitTest);
                for (CourseTypeEntity entityTmp : listUnitTest) {
                    list.add(entityTmp);
                }
                listUnit.clear();
            }
        }
        String tip_end = j.getTip_finish();
        if (!TextUtils.isEmpty(tip_end)) {
            CourseTypeEntity entity_tips = new CourseTypeEntity();
            entity_tips.setType(-2);//一课结束的提示
            entity_tips.setTip_target(tip_end);
            entity_tips.setBaseUrl(path_base);
            list.add(entity_tips);
        }
    }

    /**
     * NCE reading lessons: optional start tip and the lesson video (type 13), then for each entry
     * an optional start tip, a reading card (type 14) and an optional end tip. All entries' tests
     * are pooled. After the video appears a second time, the shuffled pool and the finish tip
     * follow.
     */
    private void formNceReading(CourseGsonNceCommonEntity j, List<CourseTypeEntity> list, String path_base) {
        String tip_target = j.getTip_target();
        if (!TextUtils.isEmpty(tip_target)) {
            CourseTypeEntity tip_1 = new CourseTypeEntity();
            tip_1.setType(-1);
            tip_1.setTip_target(tip_target);
            tip_1.setBaseUrl(path_base);
            list.add(tip_1);
        }

        CourseTypeEntity video_1 = new CourseTypeEntity();
        video_1.setType(13);
        video_1.setVideo(j.getVideo());
        video_1.setBaseUrl(path_base);
        list.add(video_1);

        List<CourseTypeEntity> listUnitTest = new ArrayList<>();
        for (int i = 0; i < j.getDatas().size(); i++) {
            CourseGsonNceCommonEntity.DatasBean entity = j.getDatas().get(i);
            CourseCommonNceEntity nceCommonEntity = new CourseCommonNceEntity();
            nceCommonEntity.setWord(entity.getWord());
            nceCommonEntity.setExplain(entity.getExplain());
            nceCommonEntity.setWord_audio(entity.getWord_audio());
            nceCommonEntity.setWord_image(entity.getWord_image());
            nceCommonEntity.setSentence_cn(entity.getSentence_cn());
            nceCommonEntity.setSentence_audio(entity.getSentence_audio());


            if (!TextUtils.isEmpty(entity.getTip_start())) {
                CourseTypeEntity tip = new CourseTypeEntity();
                tip.setType(-2);
                tip.setTip_target(entity.getTip_start());
                tip.setBaseUrl(path_base);
                list.add(tip);
            }

            CourseTypeEntity entity_read = new CourseTypeEntity();
            entity_read.setType(14);//判断是否是课程
            entity_read.setNceEntity(nceCommonEntity);
            entity_read.setBaseUrl(path_base);
            list.add(entity_read);

            if (!TextUtils.isEmpty(entity.getTip_end())) {
                CourseTypeEntity tip = new CourseTypeEntity();
                tip.setType(-2);
                tip.setTip_target(entity.getTip_end());
                tip.setBaseUrl(path_base);
                list.add(tip);
            }

            for (TestBean test : entity.getTest()) {
                CourseTypeEntity tmp = new CourseTypeEntity();
                tmp.setType(1);
                tmp.setBaseUrl(path_base);
                tmp.setTest(test);
                listUnitTest.add(tmp);
            }
        }
        // A second entry with the same video, placed after the reading cards and before the tests.
        CourseTypeEntity video_2 = new CourseTypeEntity();
        video_2.setType(13);
        video_2.setVideo(j.getVideo());
        video_2.setBaseUrl(path_base);
        list.add(video_2);
        listUnitTest = CourseUtil.randomList(listUnitTest);
        for (CourseTypeEntity entityTest : listUnitTest) {
            list.add(entityTest);
        }

        String tip_end = j.getTip_finish();
        if (!TextUtils.isEmpty(tip_end)) {
            CourseTypeEntity entity_tips = new CourseTypeEntity();
            entity_tips.setType(-2);
            entity_tips.setTip_target(tip_end);
            entity_tips.setBaseUrl(path_base);
            list.add(entity_tips);
        }
    }

    /**
     * NCE word lessons of the second kind, shaped like formNceReading but without videos. Each
     * entry gives one study card (type 10), and all tests are pooled, shuffled and placed after
     * the last card.
     */
    private void formNceWordTwo(CourseGsonNceCommonEntity j, List<CourseTypeEntity> list, String path_base) {
        if (!TextUtils.isEmpty(j.getTip_target())) {
            CourseTypeEntity entity_tips = new CourseTypeEntity();
            entity_tips.setType(-1);//一课开始时的提示
            entity_tips.setTip_target(j.getTip_target());
            entity_tips.setBaseUrl(path_base);
            list.add(entity_tips);
        }

        List<CourseTypeEntity> listUnitTest = new ArrayList<>();
        for (int i = 0; i < j.getDatas().size(); i++) {
            CourseGsonNceCommonEntity.DatasBean entity = j.getDatas().get(i);
            CourseCommonNceEntity nceCommonEntity = new CourseCommonNceEntity();
            nceCommonEntity.setWord(entity.getWord());
            nceCommonEntity.setExplain(entity.getExplain());
            nceCommonEntity.setWord_audio(entity.getWord_audio());
            nceCommonEntity.setWord_image(entity.getWord_image());
            nceCommonEntity.setSentence_audio(entity.getSentence_audio());
            nceCommonEntity.setPhone(entity.getPhone());
            nceCommonEntity.setYinbiao(entity.getYinbiao());
            if (!TextUtils.isEmpty(entity.getTip_start())) {
                CourseTypeEntity tip = new CourseTypeEntity();
                tip.setType(-2);
                tip.setTip_target(entity.getTip_start());
                tip.setBaseUrl(path_base);
                list.add(tip);
            }
            CourseTypeEntity entity_study = new CourseTypeEntity();
            entity_study.setType(10);//判断是否是课程
            entity_study.setNceEntity(nceCommonEntity);
            entity_study.setBaseUrl(path_base);
            list.add(entity_study);

            if (!TextUtils.isEmpty(entity.getTip_end())) {
                CourseTypeEntity tip = new CourseTypeEntity();
                tip.setType(-2);
                tip.setTip_target(entity.getTip_end());
                tip.setBaseUrl(path_base);
                list.add(tip);
            }

            for (TestBean test : entity.getTest()) {
                CourseTypeEntity tmp = new CourseTypeEntity();
                tmp.setType(1);
                tmp.setBaseUrl(path_base);
                tmp.setTest(test);
                listUnitTest.add(tmp);
            }
        }
        listUnitTest = CourseUtil.randomList(listUnitTest);
        for (CourseTypeEntity entity : listUnitTest) {
            list.add(entity);
        }


        String tip_end = j.getTip_finish();
        if (!TextUtils.isEmpty(tip_end)) {
            CourseTypeEntity entity_tips = new CourseTypeEntity();
            entity_tips.setType(-2);//一课结束的提示
            entity_tips.setTip_target(tip_end);
            entity_tips.setBaseUrl(path_base);
            list.add(entity_tips);
        }
    }

    /**
     * NCE grammar lessons: each entry becomes a type 12 card. Its tests are shuffled; those at
     * even positions follow the card at once, and those at odd positions are pooled and appended,
     * shuffled, at the end.
     */
    private void formNceGrammer(CourseGsonNceCommonEntity j, List<CourseTypeEntity> list, String path_base) {
        String tip_target = j.getTip_target();
        if (!TextUtils.isEmpty(tip_target)) {
            CourseTypeEntity tip_1 = new CourseTypeEntity();
            tip_1.setType(-1);
            tip_1.setTip_target(tip_target);
            tip_1.setBaseUrl(path_base);
            list.add(tip_1);
        }

        List<CourseTypeEntity> listUnitTest = new ArrayList<>();
        for (int i = 0; i < j.getDatas().size(); i++) {
            CourseGsonNceCommonEntity.DatasBean entity = j.getDatas().get(i);
            CourseCommonNceEntity nceCommonEntity = new CourseCommonNceEntity();
            nceCommonEntity.setWord(entity.getWord());
            nceCommonEntity.setExplain(entity.getExplain());
            nceCommonEntity.setWord_audio(entity.getWord_audio());
            nceCommonEntity.setWord_image(entity.getWord_image());
            nceCommonEntity.setSentence_audio(entity.getSentence_audio());

            if (!TextUtils.isEmpty(entity.getTip_start())) {
                CourseTypeEntity tip = new CourseTypeEntity();
                tip.setType(-2);
                tip.setTip_target(entity.getTip_start());
                tip.setBaseUrl(path_base);
                list.add(tip);
            }

            CourseTypeEntity entity_grammer = new CourseTypeEntity();
            entity_grammer.setType(12);//判断是否是课程
            // The type 12 card carries no CourseCommonNceEntity, so the grammar fragment receives
            // the entry's sentence_audio only through the video field.
            entity_grammer.setVideo(entity.getSentence_audio());
            entity_grammer.setBaseUrl(path_base);
            list.add(entity_grammer);

            if (!TextUtils.isEmpty(entity.getTip_end())) {
                CourseTypeEntity tip = new CourseTypeEntity();
                tip.setType(-2);
                tip.setTip_target(entity.getTip_end());
                tip.setBaseUrl(path_base);
                list.add(tip);
            }

            List<TestBean> listTest = CourseUtil.randomList(entity.getTest());
            for (int i1 = 0; i1 < listTest.size(); i1++) {
                CourseTypeEntity entity_test = new CourseTypeEntity();
                entity_test.setType(1);
                entity_test.setBaseUrl(path_base);
                entity_test.setTest(listTest.get(i1));
                // With five tests, positions 0, 2 and 4 stay inline while 1 and 3 are deferred.
                if (i1 % 2 == 0) {
                    list.add(entity_test);
                } else {
                    listUnitTest.add(entity_test);
                }
            }

        }
        // The deferred halves from every entry are shuffled together before the finish tip.
        listUnitTest = CourseUtil.randomList(listUnitTest);
        for (CourseTypeEntity entityTest : listUnitTest) {
            list.add(entityTest);
        }

        String tip_end = j.getTip_finish();
        if (!TextUtils.isEmpty(tip_end)) {
            CourseTypeEntity entity_tips = new CourseTypeEntity();
            entity_tips.setType(-2);//一课结束的提示
            entity_tips.setTip_target(tip_end);
            entity_tips.setBaseUrl(path_base);
            list.add(entity_tips);
        }

    }

    /**
     * Registers the overlay buttons and listens for CourseTestEvent: 0 advances, 1 steps back and
     * 3 looks up a word; other types are ignored here. Events arriving while paused are dropped,
     * so a fragment cannot move the session behind the overlay.
     */
    private void initEvent() {
        mRlSetting.setOnClickListener(this);
        mTvContinue.setOnClickListener(this);
        mTvRest.setOnClickListener(this);
        mTvExit.setOnClickListener(this);
        mRlBack.setOnClickListener(this);
        // Removing first keeps a repeated call from leaving two subscriptions that would each
        // advance the list.
        RxSubscriptions.remove(sb);
        RxSubscriptions.add(sb = RxBus.getInstance().toObservable(CourseTestEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CourseTestEvent>() {
                    @Override
                    public void call(CourseTestEvent messageEntity) {
                        if (isPause) return;
                        switch (messageEntity.getType()) {
                            case 0:
                                resetNextDataStatus();
                                break;
                            case 1:
                                resetLastDataStatus();
                                break;
                            case 3:
                                final String word = messageEntity.getNote();
                                showVocabulary(word);
                                break;
                        }
                    }
                }));

        // Every lookup result posted by queryWordInfo opens a new bottom-sheet dialog.
        mViewModel.getWordInfo().observe(this, this::showWordsTranslateDialog);
    }

    private void showWordsTranslateDialog(WordsTranslateData wordsTranslateData) {
        WordTranslateBottomFragmentDialog translateDialog = WordTranslateBottomFragmentDialog.Companion.newInstance(wordsTranslateData, false);
        translateDialog.show(getSupportFragmentManager(), "wordTranslateBottomFragmentDialog");
    }

    /**
     * Empty or null words are ignored; the result arrives later through the observer set in
     * initEvent.
     */
    public void showVocabulary(final String str_word) {
        if (!TextUtils.isEmpty(str_word)) {
            mViewModel.queryWordInfo(str_word);
        }
    }

    /**
     * Finds the first entry whose end flag is false, moves the progress bar to it, shows its
     * fragment and returns at once. An unfinished entry whose type is not in the switch is passed
     * over, and the search continues. When every entry is finished, the session switches to the
     * result state.
     */
    private void _initData() {
        for (int i = 0; i < list.size(); i++) {
            CourseTypeEntity entity = list.get(i);
            if (!entity.isEnd()) {
                // Progress counts the shown entry itself, e.g. index 4 of 10 fills 50%.
                setProgressBar(i, list.size());
                int type = entity.getType();
                switch (type) {
                    case -2:
                        go2NceNotice(entity);
                        return;
                    case -1:
                        go2NceTarget(entity);
                        return;
                    case 1:
                        go2Test(entity);
                        return;
                    case 2:
                        go2Word(entity);
                        return;
                    case 3:
                        go2Sentence(entity);
                        return;
                    case 4:
                        goToScene(entity);
                        return;
                    case 10:
                        go2NceWordOne(entity);
                        return;
                    case 11:
                        go2NceWordTwo(entity);
                        return;
                    case 12:
                        go2NceGrammer(entity);
                        return;
                    case 13:
                        go2NceRead(entity);
                        return;
                    case 14:
                        go2NceSentence(entity);
                        return;
                }
            }
        }
        // Set first so that showSet and the timer ticks stop acting.
        isResult = true;
        stopTimer();
        // Course type 0 opens a separate score activity, type 1 shows a result fragment in this
        // activity, and any other type only shows a toast.
        switch (course.getType()) {
            case 0:
                startScoreOld();
                break;
            case 1:
                startScoreNce();
                break;
            default:
                showDefaultToast("不支持的类型");
                break;
        }
    }

    /**
     * Hands the finished list, the title and the lesson and section prefixes to the score
     * activity, then closes this one. The cast needs list to be an ArrayList at runtime.
     */
    private void startScoreOld() {
        mIntent.setClass(mContext, CourseScoreActivity.class);
        mIntent.putParcelableArrayListExtra("Key_Entity", (ArrayList<? extends Parcelable>) list);
        mIntent.putExtra("Key_Title", getIntent().getStringExtra(key_Title));
        mIntent.putExtra("Key_Prefix_Lesson", prefix_lesson);
        mIntent.putExtra("Key_Prefix_Section", prefix_section);
        startUI(mIntent);
        finishWithoutAnim();
    }

    /**
     * Shows the result fragment in rl_result and keeps this activity open; isResult keeps the
     * pause overlay from appearing over it.
     */
    private void startScoreNce(){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("Key_Entity", (ArrayList<CourseTypeEntity>) list);
        bundle.putString("Key_Prefix_Lesson", prefix_lesson);
        bundle.putString("Key_Prefix_Section", prefix_section);
        CourseNceResultFragment courseStudySentenceFragment = new CourseNceResultFragment();
        courseStudySentenceFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.rl_result, courseStudySentenceFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Picks a fragment by the test's single type code and gives it the whole entry under
     * "Key_Entity". A code not listed here shows nothing new, so the previous fragment stays on
     * screen.
     */
    private void go2Test(CourseTypeEntity entity) {
        TestBean test = entity.getTest();
        Bundle bundle = new Bundle();
        switch (test.getType()) {
            case Type_Sort://排序
                CourseTestSortFragment courseTestSortFragment = new CourseTestSortFragment();
                bundle.putParcelable("Key_Entity", entity);
                courseTestSortFragment.setArguments(bundle);
                initView(courseTestSortFragment, "CourseTestSortFragment", false);
                break;
            case Type_Insert://插入题
                CourseTestInsertFragment courseTestInsertFragment = new CourseTestInsertFragment();
                bundle.putParcelable("Key_Entity", entity);
                courseTestInsertFragment.setArguments(bundle);
                initView(courseTestInsertFragment, "CourseTestInsertFragment", false);
                break;
            case Type_Compare://对比题
                CourseTestCompareFragment courseTestCompareFragment = new CourseTestCompareFragment();
                bundle.putParcelable("Key_Entity", entity);
                courseTestCompareFragment.setArguments(bundle);
                initView(courseTestCompareFragment, "CourseTestInsertFragment", false);
                break;
            case Type_Follow_Text://跟读带字幕题
                CourseTestFollowTextFragment CourseTestFollowTextFragment = new CourseTestFollowTextFragment();
                bundle.putParcelable("Key_Entity", entity);
                CourseTestFollowTextFragment.setArguments(bundle);
                initView(CourseTestFollowTextFragment, "CourseTestFollowTextFragment", false);
                break;
            case Type_Follow_Audio://跟读不带字幕题
                CourseTestFollowFragment courseTestFollowFragment = new CourseTestFollowFragment();
                bundle.putParcelable("Key_Entity", entity);
                courseTestFollowFragment.setArguments(bundle);
                initView(courseTestFollowFragment, "CourseTestInsertFragment", false);
                break;
            case Type_Select_Type_One://单选图片题
                CourseTestSelectType200Fragment courseTestSelectType200Fragment = new CourseTestSelectType200Fragment();
                bundle.putParcelable("Key_Entity", entity);
                courseTestSelectType200Fragment.setArguments(bundle);
                initView(courseTestSelectType200Fragment, "CourseTestSelectType200Fragment", false);
                break;
            case Type_Select_Type_Two://单选文字对话题
                CourseTestSelectTypeABCFragment courseStudyTestFragment = new CourseTestSelectTypeABCFragment();
                bundle.putParcelable("Key_Entity", entity);
                courseStudyTestFragment.setArguments(bundle);
                initView(courseStudyTestFragment, "coursetype1", false);
                break;
            case Type_Select_Type_Three://文字单选图片题
                CourseTestSelectType202Fragment courseTestSelectType202Fragment = new CourseTestSelectType202Fragment();
                bundle.putParcelable("Key_Entity", entity);
                courseTestSelectType202Fragment.setArguments(bundle);
                initView(courseTestSelectType202Fragment, "CourseTestSelectType202Fragment", false);
                break;
            case Type_Select_Type_Four://图片单选文字题
                CourseTestSelectType203Fragment courseTestSelectType203Fragment = new CourseTestSelectType203Fragment();
                bundle.putParcelable("Key_Entity", entity);
                courseTestSelectType203Fragment.setArguments(bundle);
                initView(courseTestSelectType203Fragment, "CourseTestSelectType203Fragment", false);
                break;
            case Type_Image://图片题
                // Exactly two images select the two-image layout; any other count uses the general
                // one.
                if (entity.getTest().getImages().size() == 2) {
                    CourseTestWordImageTwoFragment courseTestWordImageTwoFragment = new CourseTestWordImageTwoFragment();
                    bundle.putParcelable("Key_Entity", entity);
                    courseTestWordImageTwoFragment.setArguments(bundle);
                    initView(courseTestWordImageTwoFragment, "CourseTestWordImageFragment", false);
                } else {
                    CourseTestWordImageFragment courseTestWordImageFragment = new CourseTestWordImageFragment();
                    bundle.putParcelable("Key_Entity", entity);
                    courseTestWordImageFragment.setArguments(bundle);
                    initView(courseTestWordImageFragment, "CourseTestWordImageFragment", false);
                }
                break;
            case Type_Spell://单词拼写
                CourseTestWordSpellFragment courseTestWordSpellFragment = new CourseTestWordSpellFragment();
                bundle.putParcelable("Key_Entity", entity);
                courseTestWordSpellFragment.setArguments(bundle);
                initView(courseTestWordSpellFragment, "CourseTestWordSpellFragment", false);
                break;
        }
    }

    /**
     * This and the other go2 methods below share one pattern: the entry goes into the arguments
     * under "Key_Entity", and the new fragment replaces the content of rl_course.
     */
    private void go2Word(CourseTypeEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        CourseStudyWordFragment courseStudyWordFragment = new CourseStudyWordFragment();
        courseStudyWordFragment.setArguments(bundle);
        initView(courseStudyWordFragment, "CourseStudyWordFragment", false);
    }

    private void go2Sentence(CourseTypeEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        CourseStudySentenceFragment courseStudySentenceFragment = new CourseStudySentenceFragment();
        courseStudySentenceFragment.setArguments(bundle);
        initView(courseStudySentenceFragment, "CourseStudySentenceFragment", false);
    }

    /**
     * Scene counter used by formScene and reset at the start of initOriginData.
     */
    private int pos_scene = 0;

    private void goToScene(CourseTypeEntity entity) {
        CourseStudySceneFragment element2Fragment = new CourseStudySceneFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        element2Fragment.setArguments(bundle);
        initView(element2Fragment, "CourseStudySceneFragment", false);
    }

    /**
     * Shows type -1 entries, the lesson-start tips.
     */
    private void go2NceTarget(CourseTypeEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        CourseNceStudyTargrtFragment element2Fragment = new CourseNceStudyTargrtFragment();
        element2Fragment.setArguments(bundle);
        initView(element2Fragment, "CourseNceStudyTargrtFragment", false);
    }

    /**
     * Shows type -2 entries, the tips placed inside NCE lessons and at their end.
     */
    private void go2NceNotice(CourseTypeEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        CourseNceStudyNoticeFragment element2Fragment = new CourseNceStudyNoticeFragment();
        element2Fragment.setArguments(bundle);
        initView(element2Fragment, "CourseNceStudyTargrtFragment", false);
    }

    /**
     * Shows type 10 entries, the NCE study cards.
     */
    private void go2NceWordOne(CourseTypeEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        CourseNceStudyWordOneFragment element2Fragment = new CourseNceStudyWordOneFragment();
        element2Fragment.setArguments(bundle);
        initView(element2Fragment, "CourseNceStudyWordOneFragment", false);
    }

    /**
     * Shows type 13 entries, the reading-lesson video.
     */
    private void go2NceRead(CourseTypeEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        CourseNceStudyMediaFragment element2Fragment = new CourseNceStudyMediaFragment();
        element2Fragment.setArguments(bundle);
        initView(element2Fragment, "CourseNceStudyMediaFragment", false);
    }

    /**
     * Shows type 14 entries, the reading cards.
     */
    private void go2NceSentence(CourseTypeEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        CourseNceStudySentenceFragment element2Fragment = new CourseNceStudySentenceFragment();
        element2Fragment.setArguments(bundle);
        initView(element2Fragment, "CourseNceStudySentenceFragment", false);
    }

    /**
     * Shows type 11 entries, the media cards of formNceWordOne.
     */
    private void go2NceWordTwo(CourseTypeEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        CourseNceStudyWordTwoFragment element2Fragment = new CourseNceStudyWordTwoFragment();
        element2Fragment.setArguments(bundle);
        initView(element2Fragment, "CourseStudyWordFragment", false);
    }

    /**
     * Shows type 12 entries built by formNceGrammer.
     */
    private void go2NceGrammer(CourseTypeEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        CourseNceStudyGrammerFragment element2Fragment = new CourseNceStudyGrammerFragment();
        element2Fragment.setArguments(bundle);
        initView(element2Fragment, "CourseNceStudyMediaFragment", false);
    }

    /**
     * Marks the first unfinished entry as finished and redisplays. When that entry and the next
     * are both non-test steps, they are linked by hasNext and hasLast. E.g. [word card, sentence
     * card, test]: finishing the word card links it to the sentence card, while finishing the
     * sentence card links nothing because a test follows.
     */
    private void resetNextDataStatus() {
        for (int i = 0; i < list.size(); i++) {
            CourseTypeEntity entity = list.get(i);
            if (!entity.isEnd()) {
                entity.setEnd(true);
                if (i != list.size() - 1 && entity.getType() != 1) {
                    CourseTypeEntity entity_next = list.get(i + 1);
                    if (entity_next.getType() != 1) {
                        entity_next.setHasLast(true);
                        entity.setHasNext(true);
                    }
                }
                break;
            }
        }
        _initData();
    }

    /**
     * Clears the end flag of the last finished entry, so _initData shows the most recently
     * finished step again. Together with resetNextDataStatus this keeps the finished entries a
     * prefix of the list, as long as they start as one.
     */
    private void resetLastDataStatus() {
        for (int i = list.size() - 1; i >= 0; i--) {
            CourseTypeEntity entity = list.get(i);
            if (entity.isEnd()) {
                entity.setEnd(false);
                break;
            }
        }
        _initData();
    }

    /**
     * Swaps the content of rl_course. commitAllowingStateLoss lets the swap run even after the
     * activity state has been saved, though that transaction may then be lost on restore. The tag
     * only matters when a back stack is used.
     */
    private void initView(Fragment targetFragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.replace(R.id.rl_course, targetFragment)
                    .addToBackStack(tag).commitAllowingStateLoss();
        } else {
            transaction.replace(R.id.rl_course, targetFragment).commitAllowingStateLoss();
        }
    }

    /**
     * The end of the enter animation is the second half of the handshake with initTotal. Clearing
     * hasInit stops a second dispatch from here, while a later initTotal from the restart button
     * dispatches directly because hasEnter is already true.
     */
    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        hasEnter = true;
        if (hasInit) {
            hasInit = false;
            _initData();
        }
    }

    /**
     * Back opens the pause overlay instead of closing the activity; leaving goes through the exit
     * button.
     */
    @Override
    public void onBackPressed() {
        showSet();
    }

    /**
     * Becomes true once every step is finished; it stops the timer from counting and blocks the
     * pause overlay.
     */
    private boolean isResult = false;
    //暂停
    private boolean isPause = false;

    /**
     * Ends the pause and fades the overlay out over 200 ms, hiding it when the fade stops.
     */
    private void hideSet() {
        isPause = false;
        ViewAnimator.animate(mRlBack).alpha(1, 0).accelerate().duration(200)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        mRlBack.setVisibility(View.GONE);
                    }
                }).start();

    }

    /**
     * Does nothing once the result is shown or while the overlay is visible. Otherwise it pauses,
     * fades the overlay in, stops any playing sound as the fade starts, and posts a type 2 event
     * that this activity's own subscriber does not act on.
     */
    private void showSet() {
        if (isResult || mRlBack.getVisibility() == View.VISIBLE) return;
        isPause = true;
        ViewAnimator.animate(mRlBack).onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        mRlBack.setVisibility(View.VISIBLE);
                        MediaPlayerUtil.getInstance().stopSound();
                    }
                })
                .alpha(0, 1).decelerate().duration(200).start();
        RxBus.getInstance().postEvent(new CourseTestEvent(2));
    }

    /**
     * Continue redisplays the current step through _initData, which builds a new fragment. Restart
     * deletes the save and calls initTotal, which then takes the rebuild path. Exit saves and
     * closes; if saving throws, the activity stays open and shows a toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_setting:
                showSet();
                break;
            case R.id.tv_continue:
                hideSet();
                _initData();
                break;
            case R.id.tv_rest:
                hideSet();
                deleteSave();
                initTotal();
                break;
            case R.id.tv_exit:
                try {
                    startSaveAndExit();
                } catch (Exception e) {
                    e.printStackTrace();
                    showDefaultToast("保存失败");
                }
                break;
        }
    }

    //进度
    private float progress = 0;
    /**
     * Full bar width in pixels, set once after layout in onCreate.
     */
    private int width;

    /**
     * Animates from the previous fraction to (pos + 1) / totalLength of the full width and stores
     * the new fraction. E.g. with a width of 600, moving from index 2 to index 3 of 10 animates
     * from 180 to 240 pixels.
     */
    private void setProgressBar(int pos, int totalLength) {
        float progress_wait = (pos + 1f) / totalLength;
        ViewAnimator.animate(mTvProgress).width(width * progress, width * progress_wait).duration(300).decelerate().start();
        progress = progress_wait;
    }

    /**
     * Ticks every second on the Timer's own thread and counts only seconds spent neither paused
     * nor on the result; every 120 counted seconds it uploads one block. time_count is not reset
     * when the timer stops, so partial counts carry over across pause and resume.
     */
    private void startTime() {
        stopTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isResult || isPause) return;
                time_count++;
                // 120 one-second ticks make two minutes of active time.
                if (time_count >= 120) {//2分钟
                    time_count = 0;
                    startUpload();
                }
            }
        }, 1000, 1000);
    }

    /**
     * The cancelled Timer stays in the field, and startTime replaces it with a new one.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Reports one block of study time for the current course, lesson and section, and is skipped
     * when no user is signed in. It is called from the timer thread. Errors and cancellations are
     * ignored, so a block that fails is not sent again.
     */
    private void startUpload() {
        UserEntity.DatasBean userSelf = IUserFactory.getInstance().get().getNowUser();
        if (userSelf == null) {
            return;
        }
        String url = UrlConstant.getInstance().getCourseTimeUpload();
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        params.addParameter("user_id", userSelf.getId());
        params.addParameter("coursePrefix", prefix_course);
        params.addParameter("lessonPrefix", prefix_lesson);
        params.addParameter("sectionPrefix", prefix_section);
        // Matches the 120 counted seconds in startTime.
        params.addParameter("time", 120);
        XUtilHttpUtil.getInstans().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ElrivioSimpleEntity mSimple = new Gson().fromJson(result, ElrivioSimpleEntity.class);
                // Only a status of 1001 counts as success and calls showDefaultTag.
                if (mSimple.getStatus() == 1001) {
                    showDefaultTag("上传成功");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
     * Time is counted only while the activity is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startTime();
    }

    /**
     * Leaving the foreground stops timing and opens the pause overlay, so on return the overlay
     * shows instead of the session resuming directly.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopTimer();
        if (!isResult) showSet();
    }

    /**
     * Serializes the full list with its end flags through SaveEntity, encrypts it and writes it to
     * save.txt in the lesson folder, then finishes. Exceptions reach onClick, which shows a toast
     * and does not finish.
     */
    private void startSaveAndExit() throws Exception {
        //退出并保存
        SaveEntity saveEntity = new SaveEntity();
        saveEntity.setList(list);
        String json = new Gson().toJson(saveEntity);
        String encrypted = new EncryptFile().encrypt(json);
        // This is the file initTotal reads back when the activity is opened with key_Load_Save set
        // to true.
        AppUtils.setStrToFile(encrypted, new File(path_save));
        finish();
    }

    /**
     * Removes save.txt if present; when there is no such file, nothing happens.
     */
    private void deleteSave() {
        File filePath = new File(path_save);
        if (filePath.exists()) {
            filePath.delete();
        }
    }

    /**
     * Keeps the screen awake during the session; onDestroy clears the flag.
     */
    private void initLight() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * A type such as "200|203" is split on "|" and replaced by one part picked at random. When the
     * split yields fewer than two parts, the type is left as is. Returns whether the type
     * contained "|", even when nothing was changed.
     */
    private boolean setTypeSingle(TestBean test) {
        String type = test.getType();
        if (type.contains("|")) {
            String[] parts = type.split("\\|");
            Random r = new Random();
            int index = r.nextInt(parts.length);
            if (parts.length >= 2) {
                test.setType(parts[index]);
            }
            return true;
        }
        return false;
    }

    /**
     * Collects the distinct types in first-seen order, shuffles them and keeps the first half
     * rounded up. E.g. 3 types keep 2, 4 keep 2, 1 keeps 1, and none keeps none.
     */
    private List<String> getType(List<TestBean> list) {
        List<String> type = new ArrayList<>();
        for (TestBean test : list) {
            String type_test = test.getType();
            boolean isHave = false;
            for (String s : type) {
                if (s.equals(type_test)) {
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                type.add(type_test);
            }
        }
        List<String> randomList = CourseUtil.randomList(type);
        // Rounds an odd count up before halving: 5 becomes 6 and then 3.
        int length = randomList.size() % 2 == 0 ? randomList.size() : randomList.size() + 1;
        length /= 2;
        Iterator<String> iterator = randomList.iterator();
        List<String> listRemove = new ArrayList<>();
        for (int i = 0; i < randomList.size(); i++) {
            if (i >= length) listRemove.add(randomList.get(i));
        }
        // Because the types are distinct, removing each value in listRemove drops exactly the
        // positions from length onward.
        while (iterator.hasNext()) {
            String s = iterator.next();
            for (String s2 : listRemove) {
                if (s.equals(s2)) {
                    iterator.remove();
                    break;
                }
            }
        }
        return randomList;
    }

    /**
     * Linear membership test by string equality.
     */
    private boolean isType(String type, List<String> list_type) {
        for (String type2 : list_type) {
            if (type2.equals(type)) return true;
        }
        return false;
    }
}
