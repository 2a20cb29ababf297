/*
 * Plays a sequence of course scenes inside a fragment. It reads a CourseTypeEntity from its
 * arguments, shows a timed intro card, then steps through the entity's scene list, showing each
 * scene's picture, animated GIF and text from local files and playing its audio. initData runs
 * twice in a fixed order: first to start the intro, guarded by hasshowload, then from the intro's
 * end callback to show the first scene not yet marked ended. When a scene's audio finishes, a
 * delayed runnable marks it ended and shows the next; the Last and Next buttons move the same
 * ended flags by hand. When no unended scene remains, the layout slides away and a CourseTestEvent
 * of type 0 is posted; a type 2 event or detaching stops everything through the shared isEnd flag.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseGsonSceneEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.DensityUtil;
import com.zalravia.universal.utils.MediaPlayerUtil;

import java.io.File;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@ContentView(R.layout.fragment_course_scene)
public class CourseStudySceneFragment extends BaseFragment implements View.OnClickListener {


    public static final String tag = "CourseStudySceneFragment";
    /**
     * Argument key under which the caller stores the Parcelable CourseTypeEntity that initView
     * reads.
     */
    public static final String Key_Entity = "Key_Entity";


    /**
     * Each suffix is appended to baseurl plus a scene's name to form a local file path, e.g.
     * baseurl "/x/" and image "a" give "/x/a.png".
     */
    private static final String img_suffix = ".png";
    private static final String gif_suffix = ".gif";
    private static final String audio_suffix = ".mp3";
    Context mContext;

    private ViewAnimator anim;

    @ViewInject(R.id.tv_common)
    TextView mTvCommon;
    @ViewInject(R.id.img_play)
    ImageView mImagePlay;
    @ViewInject(R.id.tv_record)
    TextView mTvRecord;

    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.rl_scene)
    RelativeLayout mRlScene;
    @ViewInject(R.id.rl_loading)
    RelativeLayout mRlLoading;
    @ViewInject(R.id.rl_load_small)
    RelativeLayout mRlLoadSmall;
    @ViewInject(R.id.tv_loading)
    TextView mTvLoading;
    @ViewInject(R.id.rl_img)
    RelativeLayout mRlImg;
    @ViewInject(R.id.img_move)
    ImageView mImgMove;
    @ViewInject(R.id.img_back)
    ImageView mImgBack;
    @ViewInject(R.id.tv_text)
    TextView mTvText;
    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;
    @ViewInject(R.id.rl_record)
    RelativeLayout mRlRecord;
    @ViewInject(R.id.tv_record_back)
    TextView mTvRecordBack;
    @ViewInject(R.id.tv_record_score)
    TextView mTvScore;
    @ViewInject(R.id.rl_record_score)
    RelativeLayout mRlScore;
    @ViewInject(R.id.rl_last)
    RelativeLayout mRlLast;
    @ViewInject(R.id.rl_next)
    RelativeLayout mRlNext;

    /**
     * Shared stop flag set by a type 2 event, by onDetach and by the first exitAnim end. Once
     * true, initData shows no further scene, audio completion no longer advances and exitAnim
     * posts no event.
     */
    private boolean isEnd = false;
    /**
     * False only until the first initData call, which runs the intro instead of showing a scene.
     */
    private boolean hasshowload = false;
    private CourseTypeEntity entity;
    /**
     * Values "1" to "3" choose a dialogue picture for the intro; any other value is shown as intro
     * text.
     */
    private String pos_scene;
    private String baseurl;
    private List<CourseGsonSceneEntity.SceneBean> list;
    /**
     * Scene currently shown; startSpeak, its completion callback and the record button build their
     * file paths from it.
     */
    private CourseGsonSceneEntity.SceneBean scene;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first because the later steps touch injected views; initView must
        // run before initData, which switches on pos_scene and reads list and baseurl.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initEvent();
        initView();
        initData();
        return view;
    }

    private void initEvent() {
        mRlPlay.setOnClickListener(this);
        mRlRecord.setOnClickListener(this);
        mRlLast.setOnClickListener(this);
        mRlNext.setOnClickListener(this);
        // Any sb left from an earlier onCreateView is passed to RxSubscriptions.remove before
        // being replaced, and the new subscription is registered so onDestroy can remove it.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(CourseTestEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CourseTestEvent>() {
                    @Override
                    public void call(CourseTestEvent courseTestEvent) {
                        // Only type 2 is handled: it stops playback and sets isEnd, so later
                        // completions do not advance and a later initData only plays the exit
                        // slide, whose end then posts nothing.
                        switch (courseTestEvent.getType()) {
                            case 2:
                                isEnd = true;
                                MediaPlayerUtil.getInstance().stopSound();
                                break;
                        }
                    }
                });
        RxSubscriptions.add(sb);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(sb);
    }

    private void initView() {
        // If no entity is found, list, pos_scene and baseurl stay null.
        entity = getArguments().getParcelable(Key_Entity);
        if (entity != null) {
            list = entity.getScene().getScene();
            pos_scene = entity.getScene().getStr_pos();
            baseurl = entity.getBaseUrl();
        }
    }

    private void initData() {
        // First call: set up the intro card from pos_scene and start showLoad, whose end callback
        // calls initData again to reach the scene loop below.
        if (!hasshowload) {
            hasshowload = true;
            switch (pos_scene) {
                case "1":
                    mTvCommon.setBackgroundResource(R.drawable.lesson_pic_dialogue_1);
                    mTvCommon.setVisibility(View.VISIBLE);
                    mTvLoading.setVisibility(View.GONE);
                    break;
                case "2":
                    mTvCommon.setBackgroundResource(R.drawable.lesson_pic_dialogue_2);
                    mTvCommon.setVisibility(View.VISIBLE);
                    mTvLoading.setVisibility(View.GONE);
                    break;
                case "3":
                    mTvCommon.setBackgroundResource(R.drawable.lesson_pic_dialogue_3);
                    mTvCommon.setVisibility(View.VISIBLE);
                    mTvLoading.setVisibility(View.GONE);
                    break;
                default:
                    // Other positions are shown as text in the font loaded from
                    // assets/fonts/fonts.ttf.
                    mTvLoading.setText(pos_scene);
                    Typeface fromAsset = Typeface.createFromAsset(mContext.getAssets(), "fonts/fonts.ttf");
                    mTvLoading.setTypeface(fromAsset);
                    mTvCommon.setVisibility(View.GONE);
                    mTvLoading.setVisibility(View.VISIBLE);
                    break;
            }
            showLoad();
            return;
        }
        // Picks the first scene not marked ended, e.g. flags [true, false, false] pick index 1. If
        // none is left, or isEnd is set, the loop falls through to exitAnim.
        for (CourseGsonSceneEntity.SceneBean bean : list) {
            if (!bean.isEnd() && !isEnd) {
                scene = bean;
                // 图片
                String path = baseurl + bean.getImage() + img_suffix;
                String path_move = baseurl + bean.getGif() + gif_suffix;
                // The current image is the placeholder, so the old picture stays while the new
                // file loads; the 5dp corner radius is converted to pixels first.
                Glide.with(mContext)
                        .load(new File(path))
                        .dontAnimate()
                        .placeholder(mImgBack.getDrawable())
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 5)))
                        .into(mImgBack);

                // The figure file is decoded as a GIF and its decoded resource is cached on disk.
                Glide.with(mContext)
                        .asGif()
                        .load(new File(path_move))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .into(mImgMove);

                mTvText.setText(bean.getText());
                mRlScore.setVisibility(View.INVISIBLE);
                initBottom(bean);

                // Audio starts last, so its completion advances from this scene.
                startSpeak();
                return;
            }
        }
        exitAnim();
    }

    /**
     * Marks the first unended scene as ended and links it to the one after it. With flags [true,
     * false, false], index 1 becomes ended, index 2 gets hasLast and index 1 gets hasNext, so
     * initData then shows index 2 with a Last button. Ending the final scene leaves none unended,
     * so initData starts exitAnim.
     */
    private void resetNextDataStatus() {
        for (int i = 0; i < list.size(); i++) {
            CourseGsonSceneEntity.SceneBean bean = list.get(i);
            if (!bean.isEnd()) {
                bean.setEnd(true);
                if (i == list.size() - 1) {
                    // 结束
                    initData();
                    return;
                }
                bean = list.get(i + 1);
                bean.setHasLast(true);
                list.get(i).setHasNext(true);
                break;
            }
        }
        initData();
    }

    /**
     * Steps back by clearing the ended flag on the last ended scene, e.g. [true, true, false]
     * becomes [true, false, false] and initData shows index 1 again. With no ended scene nothing
     * changes and the current scene is shown again.
     */
    private void resetLastDataStatus() {
        for (int i = list.size() - 1; i >= 0; i--) {
            CourseGsonSceneEntity.SceneBean bean = list.get(i);
            if (bean.isEnd()) {
                bean.setEnd(false);
                break;
            }
        }
        initData();
    }

    // 底部
    private void initBottom(CourseGsonSceneEntity.SceneBean entity) {
        // INVISIBLE rather than GONE keeps the arrows' space in the layout; the flags come from
        // resetNextDataStatus.
        mRlLast.setVisibility(entity.isHasLast() ? View.VISIBLE : View.INVISIBLE);
        mRlNext.setVisibility(entity.isHasNext() ? View.VISIBLE : View.INVISIBLE);
    }

    // 说话
    private void startSpeak() {
        // The path is captured so onFinished can tell whether the shown scene changed while this
        // clip played.
        final String url_audio = baseurl + scene.getAudio() + audio_suffix;
        MediaPlayerUtil.getInstance().makeSound(mContext, url_audio, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // The cast needs anim_course_play to be an AnimationDrawable; starting it animates
                // the play icon during playback.
                mImagePlay.setImageResource(R.drawable.anim_course_play);
                AnimationDrawable drawable = (AnimationDrawable) mImagePlay.getDrawable();
                drawable.start();
            }

            @Override
            public void onFinished() {
                if (!isEnd) {
                    mImagePlay.setImageResource(R.drawable.course_btn_play_n);
                    String path_stop = baseurl + scene.getGif_stop() + img_suffix;
                    Glide.with(mContext)
                            .load(new File(path_stop))
                            .dontAnimate()
                            .placeholder(mImgMove.getDrawable())
                            .into(mImgMove);
                    String url_now = baseurl + scene.getAudio() + audio_suffix;
                    // Advance only while the shown scene still uses the clip that just finished,
                    // so a clip from a scene left through Last or Next does not skip ahead one
                    // second later.
                    if (url_now.equals(url_audio)) {
                        startNext();
                    }
                }
            }
        });
    }

    /**
     * Keeps the picture area at full opacity for 800 ms, since alpha starts and ends at 1.
     */
    private void startImgAnim() {
        ViewAnimator
                .animate(mRlImg)
                .alpha(1f, 1f)
                .duration(800)
                .start();
    }

    // 退出
    private void exitAnim() {
        // Slides the whole layout 1000 px left over 300 ms; the end callback posts
        // CourseTestEvent(0) at most once, because it then sets isEnd.
        ViewAnimator
                .animate(mRlTotal)
                .translationX(0, -1000)
                .decelerate()
                .duration(300)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (!isEnd) {
                            RxBus.getInstance().postEvent(new CourseTestEvent(0));
                            isEnd = true;
                        }
                    }
                })
                .start();
    }

    /**
     * Restores the record button's idle background, hides the record-back label and cancels anim
     * only if it was set.
     */
    private void setRecordBackToNormal() {
        mTvRecord.setBackgroundResource(R.drawable.course_btn_recording_n);
        mTvRecordBack.setVisibility(View.INVISIBLE);
        if (anim != null)
            anim.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Replay: after the flag is set on the entity, cancel any scheduled advance and the
            // current sound, then play the scene's audio again from the start.
            case R.id.rl_play:
                entity.setActivePlay(true);
                stopNext();
                startSpeak();
                break;
            case R.id.rl_record:
                // 停止说话
                String path_stop = baseurl + scene.getGif_stop() + img_suffix;

                // Record: freeze the figure on its still frame, reset the play icon, and cancel
                // the scheduled advance, current sound and any pending playback of the user's
                // recording.
                Glide.with(mContext)
                        .load(new File(path_stop))
                        .dontAnimate()
                        .placeholder(mImgMove.getDrawable())
                        .into(mImgMove);
                entity.setActiveRecord(true);
                mImagePlay.setImageResource(R.drawable.course_btn_play_n);
                stopNext();
                stopPlayOwn();
                break;
            case R.id.rl_last:
                // Last and Next stop audio and the scheduled advance before moving, so the old
                // scene cannot advance again after the jump.
                stopNext();
                resetLastDataStatus();
                break;
            case R.id.rl_next:
                stopNext();
                resetNextDataStatus();
                break;
        }
    }

    // next延时
    private Runnable runnable_next = new Runnable() {
        @Override
        public void run() {
            // Posted by startNext one second after a scene's audio ends.
            resetNextDataStatus();
        }
    };

    // 播放自己录音延时
    private Runnable runnable_play_own = new Runnable() {
        @Override
        public void run() {
            // Plays the file at path_play_own, then replays the scene's audio when it ends.
            MediaPlayerUtil.getInstance().makeSound(mContext, path_play_own, new MediaPlayerUtil.AudioCallback() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }

                @Override
                public void onFinished() {
                    startSpeak();
                }
            });
        }
    };

    private String path_play_own;

    private void startNext() {
        // Posted on mRlTotal's queue; stopNext removes this same runnable instance, so only a
        // pending, not yet run, advance can be cancelled.
        mRlTotal.postDelayed(runnable_next, 1000);
    }

    private void stopNext() {
        mRlTotal.removeCallbacks(runnable_next);
        MediaPlayerUtil.getInstance().stopSound();
    }

    private void startPlayOwn() {
        // Posts runnable_play_own after one second; stopPlayOwn removes it.
        mRlTotal.postDelayed(runnable_play_own, 1000);
    }

    private void stopPlayOwn() {
        mRlTotal.removeCallbacks(runnable_play_own);
    }

    private Subscription sb;

    @Override
    public void onDetach() {
        super.onDetach();
        // Setting isEnd before stopping sound keeps any late completion or exit animation from
        // advancing or posting.
        isEnd = true;
        stopNext();
    }

    // 加载动画
    private void showLoad() {
        // Intro timing: grow from 0.8 to 1.1 in 150 ms, settle to 1.0 in 100 ms, hold 2000 ms,
        // then fade out in 250 ms, 2500 ms in all.
        ViewAnimator
                .animate(mRlLoadSmall)
                .scale(0.8f, 1.1f)
                .decelerate()
                .duration(150)
                .thenAnimate(mRlLoadSmall)
                .scale(1.1f, 1.0f)
                .decelerate()
                .duration(100)
                .thenAnimate(mRlLoadSmall)
                .alpha(1f, 1f)
                .decelerate()
                .duration(2000)
                .thenAnimate(mRlLoadSmall)
                .alpha(1f, 0f)
                .decelerate()
                .duration(250)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        // The loading card replaces the scene area while the intro runs.
                        mRlLoading.setVisibility(View.VISIBLE);
                        mRlScene.setVisibility(View.GONE);
                    }
                })
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // At the end the scene area returns and initData runs its second pass, now
                        // past the hasshowload branch, to show the first scene.
                        mRlLoading.setVisibility(View.GONE);
                        mRlScene.setVisibility(View.VISIBLE);
                        startImgAnim();
                        initData();
                    }
                })
                .start();
    }
}
