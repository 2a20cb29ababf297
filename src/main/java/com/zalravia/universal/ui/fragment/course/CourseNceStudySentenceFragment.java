/*
 * Presents one sentence item passed in the arguments bundle: the sentence text, its translation
 * and an explanation text, with two audio tracks. The word audio plays through MediaPlayerUtil
 * when the play button is tapped. The explanation audio plays through MediaPlayerExtendUtil,
 * drives the seek bar and starts by itself one second after the entry fade. Touching the sentence
 * picks the letters-only word under the finger and posts it on RxBus. Back or next fades the
 * layout out and posts a CourseTestEvent, and isEnd, set on leave or detach, keeps the delayed
 * auto-play from firing afterwards.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseCommonNceEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.MediaPlayerExtendUtil;
import com.zalravia.universal.utils.MediaPlayerUtil;
import com.zalravia.universal.video.utils.StringUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_course_nce_sentence)
public class CourseNceStudySentenceFragment extends BaseFragment implements View.OnClickListener , View.OnTouchListener{

    public static final String tag = "CourseNceStudySentenceFragment";
    public static final String Key_Entity = "Key_Entity";
    private static final String audio_suffix = ".mp3";

    /**
     * Item read from the entity in initView; both audio paths join its audio names to baseurl, so
     * playback needs initView to have found an entity.
     */
    private CourseCommonNceEntity word;
    private String path_play_own;

    @ViewInject(R.id.rl_back)
    RelativeLayout mRlBack;//返回键
    @ViewInject(R.id.tv_sentence)
    TextView mTvSentence;//课文句子
    @ViewInject(R.id.rl_explain_play)
    RelativeLayout mRlExplainPlay;//解释-播放
    @ViewInject(R.id.tv_explain_play)
    TextView mTvExplainPlay;//解释-播放
    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;//课文句子-播放
    @ViewInject(R.id.img_play)
    ImageView mImagePlay;//课文句子-播放
    @ViewInject(R.id.rl_next)
    RelativeLayout mRlNext;//下一题
    @ViewInject(R.id.tv_score)
    TextView mTvScore;
    @ViewInject(R.id.tv_record)
    TextView mTvRecord;
    @ViewInject(R.id.tv_record_back)
    TextView mTvRecordBack;
    @ViewInject(R.id.fragment_intensive_type_input_tv_translate)
    TextView mTvTranslate;
    @ViewInject(R.id.tv_media_explain)
    TextView mTvMediaExplain;
    @ViewInject(R.id.seekbar)
    SeekBar mSeekbar;
    @ViewInject(R.id.tv_seek_start)
    TextView mTvStart;
    @ViewInject(R.id.tv_seek_end)
    TextView mTvEnd;
    @ViewInject(R.id.rl_record)
    RelativeLayout mRlRecord;
    @ViewInject(R.id.ll_total)
    LinearLayout mLlTotal;


    /**
     * Length of the explanation audio, refreshed by each onChanged callback; it stays 0 until
     * playback reports progress, so a drag before that maps to position 0.
     */
    private long duration; //总进度
    //滑动中记录即时位置，显示在文本控件上，放开时跳转到该位置
    private long mTargetPosition;

    private String baseurl;//语音文件基础路径
    private CourseTypeEntity entity;
    Context mContext;

    private ViewAnimator anim;
    private boolean isEnd = false;

    /**
     * Auto-play of the explanation, posted on mLlTotal one second after the entry fade ends; any
     * click removes it, and isEnd keeps it from starting audio once the fragment is leaving or
     * detached.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(!isEnd) {
                startSpeakExplain();
            }
        }
    };

    /**
     * Pauses the explanation track, plays path_play_own, and on completion plays the word audio
     * through startSpeak. startPlayOwn posts it with a one second delay and stopPlayOwn cancels
     * it, both through mTvTranslate.
     */
    private Runnable runnable_play_own = new Runnable() {
        @Override
        public void run() {
            MediaPlayerExtendUtil.getInstance().pause();
            MediaPlayerUtil.getInstance().makeSound(mContext, path_play_own, new MediaPlayerUtil.AudioCallback() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }

                @Override
                public void onFinished() {
                    startSpeak();
                }
            });
        }
    };

    /**
     * 触摸点在TextView中的坐标；选词后存放选中单词的起止下标。
     */
    private int[] locationInTextView = new int[2];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // xUtils inflates the ContentView layout and fills the ViewInject fields here, so
        // initEvent and initView must run after this line.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();

        initEvent();
        initView();

        // Fades the layout in; the fade's stop listener schedules the explanation auto-play.
        startImgAnim(true,false);

        return view;
    }

    private void initEvent() {
        mRlBack.setOnClickListener(this);
        mRlPlay.setOnClickListener(this);
        mRlRecord.setOnClickListener(this);
        mRlNext.setOnClickListener(this);
        mRlExplainPlay.setOnClickListener(this);
        mTvSentence.setOnTouchListener(this);

        //进度条监听
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by onChanged also arrives here, so only user drags change
                // mTargetPosition.
                if(!fromUser){
                    return;
                }

                // The bar uses a 0 to 10000 scale: with duration 20000, progress 2500 gives 2500 *
                // 20000 / 10000 = 5000. The int progress is widened by the long duration, so the
                // product is computed in long.
                mTargetPosition = progress * duration / 10000;
                mTvStart.setText(StringUtils.generateTime(mTargetPosition));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //这个是进度条滑动完毕后的操作
                MediaPlayerExtendUtil.getInstance().seek((int) mTargetPosition);
            }
        });
    }

    private void initView() {


        Bundle bundle = getArguments();
        // A missing bundle throws here, while a missing entity leaves the views empty and word
        // null.
        entity = bundle.getParcelable(Key_Entity);

        if (entity != null) {

            baseurl = entity.getBaseUrl();

            word = entity.getNceEntity();

            mTvSentence.setText(word.getWord());
            mTvTranslate.setText(word.getExplain());
            mTvScore.setVisibility(View.INVISIBLE);
            mTvMediaExplain.setText(word.getSentence_cn());
        }
    }

    private void startSpeakExplain() {
        // With baseurl "a/" and sentence_audio "s1", the path is "a/s1.mp3".
        String path = baseurl + word.getSentence_audio() + audio_suffix;

        // MediaPlayerExtendUtil keeps this player; onClick later pauses and resumes it through
        // getPlayer and isPlaying instead of preparing it again.
        MediaPlayerExtendUtil.getInstance().makeSoundWithProgress(mContext, path, new MediaPlayerExtendUtil.AudioCallbackExtend() {

            @Override
            public void onPrepared() {
                MediaPlayerExtendUtil.getInstance().start();
            }

            @Override
            public void onStart() {
                mTvExplainPlay.setBackgroundResource(R.drawable.course_btn_explain_stop);
            }

            @Override
            public void onPause() {
                mTvExplainPlay.setBackgroundResource(R.drawable.course_btn_explain_start);
            }

            @Override
            public void onChanged(long currentPlayTime, long mDuration) {
                // Stored so the seek listener can turn bar progress back into a time.
                duration = mDuration;

                mTvStart.setText(StringUtils.generateTime(currentPlayTime));
                mTvEnd.setText(StringUtils.generateTime(mDuration));
                // The guard avoids dividing by zero before the length is known. Example: 5000 of
                // 20000 gives 10000 * 5000 / 20000 = 2500.
                if (duration > 0) {
                    // 更新进度
                    long pos = 10000L * currentPlayTime / mDuration;
                    mSeekbar.setProgress((int) pos);
                }
            }

            @Override
            public void onFinished() {
                // Resets the bar, the play image and the explain button when the track ends.
                mSeekbar.setProgress(0);
                showPlayNormal();
                mTvExplainPlay.setBackgroundResource(R.drawable.course_btn_explain_start);

            }
        });
    }

    private void startSpeak(){
        String path = baseurl + word.getWord_audio() + audio_suffix;

        MediaPlayerUtil.getInstance().makeSound(mContext, path, new MediaPlayerUtil.AudioCallback() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The play image is swapped for an animation drawable and started; showPlayNormal
                // puts the static image back when the sound finishes.
                mediaPlayer.start();
                mImagePlay.setImageResource(R.drawable.anim_course_play);
                ((AnimationDrawable) mImagePlay.getDrawable()).start();
            }

            @Override
            public void onFinished() {
                showPlayNormal();
            }
        });
    }

    private void showPlayNormal(){
        mImagePlay.setImageResource(R.drawable.course_btn_play_n);
        // The translation fades from 0.7 to full opacity over 300 ms only while it is INVISIBLE,
        // so later calls change just the play image.
        if(mTvTranslate.getVisibility() == View.INVISIBLE){
            mTvTranslate.setVisibility(View.VISIBLE);
            ViewAnimator
                    .animate(mTvTranslate)
                    .alpha(0.7f, 1)
                    .decelerate()
                    .duration(300)
                    .start();
        }
    }

    private void startImgAnim(boolean isStart, boolean isBackPressed) {
        startAnim(isStart,isBackPressed);
    }

    /**
     * isStart true fades mLlTotal in and schedules the auto-play; false fades it out and then
     * posts CourseTestEvent 1 for back or 0 for next. isEnd is set before the exit fade, so
     * repeated back or next taps run the exit once.
     */
    private void startAnim(final boolean isStart, final boolean isBackPressed){
        if(isStart){
            ViewAnimator
                    .animate(mLlTotal)
                    .alpha(0, 1)
                    .accelerate()
                    .duration(300)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            mLlTotal.postDelayed(runnable,1000);
                        }
                    })
                    .start();
        }else{
            if(!isEnd){
                isEnd = true;
                ViewAnimator
                        .animate(mLlTotal)
                        .alpha(1, 0)
                        .decelerate()
                        .duration(300)
                        .start()
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                RxBus.getInstance().postEvent(new CourseTestEvent(isBackPressed? 1 : 0));
                            }
                        });
            }
        }
    }


    private void setRecordBackToNormal() {
        mTvRecord.setBackgroundResource(R.drawable.course_btn_recording_n);
        mTvRecordBack.setVisibility(View.INVISIBLE);

        if(anim != null) {
            anim.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap cancels the pending explanation auto-play, so it cannot start a second later
        // over the user's choice.
        mLlTotal.removeCallbacks(runnable);
        switch (v.getId()) {
            case R.id.rl_back:
                startImgAnim(false,true);
                break;
            case R.id.rl_play:
                // Marks a deliberate play on the entity, then pauses the explanation before the
                // word plays, so the two tracks do not overlap.
                entity.setActivePlay(true);
                MediaPlayerExtendUtil.getInstance().pause();
                startSpeak();
                break;
            case R.id.rl_explain_play:
                // Stops the word sound first; the explanation player is then created on the first
                // tap and toggled between pause and play on later taps.
                MediaPlayerUtil.getInstance().stopSound();
                showPlayNormal();
                if(MediaPlayerExtendUtil.getInstance().getPlayer()==null){
                    startSpeakExplain();
                }else{
                    if(MediaPlayerExtendUtil.getInstance().isPlaying()){
                        MediaPlayerExtendUtil.getInstance().pause();
                    }else{
                        MediaPlayerExtendUtil.getInstance().start();
                    }
                }
                break;
            case R.id.rl_record:
                // Stops both tracks, marks the record action on the entity and cancels any pending
                // playback of path_play_own.
                MediaPlayerExtendUtil.getInstance().pause();
                MediaPlayerUtil.getInstance().stopSound();
                showPlayNormal();
                entity.setActiveRecord(true);
                stopPlayOwn();
                showPlayNormal();
                break;
            case R.id.rl_next:
                startImgAnim(false,false);
                break;
        }
    }

    private void startPlayOwn(){
        mTvTranslate.postDelayed(runnable_play_own,1000);
    }

    private void stopPlayOwn(){
        mTvTranslate.removeCallbacks(runnable_play_own);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Setting isEnd keeps a still-posted auto-play runnable from starting audio, and both
        // players are stopped because they are reached through getInstance rather than held by the
        // fragment.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
        MediaPlayerExtendUtil.getInstance().stopSound();
    }

    /**
     * 触摸当前位置。一致在View内移动。
     */
    private int[] locationNowRaw;
    private int[] locationNowRelative;

    /**
     * 选中的文本。
     */
    private String wordSelected;

    /**
     * Returns true for every event, so the sentence view keeps the whole gesture. DOWN and MOVE
     * re-pick the word under the finger, and UP posts CourseTestEvent 3 with the word as its note
     * when one is selected.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.tv_sentence) {

            // Both arrays are allocated on the first touch and reused afterwards.
            if (locationNowRaw == null) {
                locationNowRaw = new int[2];
                locationNowRelative = new int[2];
            }

            /**
             * 相对于当前View的坐标。
             */
            locationNowRelative[0] = (int) event.getX();
            locationNowRelative[1] = (int) event.getY();
            /**
             * 意味为在当前手机屏幕全部区域坐标。
             */
            locationNowRaw[0] = (int) event.getRawX();
            locationNowRaw[1] = (int) event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Any exception from the word lookup is printed and ignored, leaving
                    // wordSelected as set by the last successful pick.
                    try {
                        showWordMagnifier();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    try {
                        showWordMagnifier();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // An empty selection, as when the finger rests on the final full stop, posts
                    // nothing.
                    if(!TextUtils.isEmpty(wordSelected)) {
                        CourseTestEvent courseTestEvent = new CourseTestEvent(3);
                        courseTestEvent.setNote(wordSelected);
                        RxBus.getInstance().postEvent(courseTestEvent);
                    }
                    break;
            }
        }

        return true;
    }

    /**
     * 根据触摸位置选出所在的单词。
     */
    private void showWordMagnifier() {
        // Half-width of the text window searched around the touched character.
        final int hrWidth = 30;
        TextView targetTextView;

        /**
         * 当触摸点纵坐标位于文本以内。
         */
        if (locationNowRelative[1] < mTvSentence.getHeight()) {
            targetTextView = mTvSentence;
            locationInTextView[0] = locationNowRelative[0];
            locationInTextView[1] = locationNowRelative[1];
        } else {
            targetTextView = mTvSentence;
            locationInTextView[0] = locationNowRelative[0];
            locationInTextView[1] = locationNowRelative[1];
        }

        Layout layout = targetTextView.getLayout();
        if (null != layout) {

            /**
             * 得到最接近此文本位置的文本偏移量。
             * 如果在文本后触发，则文本长度有效果（即，超过最后一个字符偏移。
             */
            int index = layout.getOffsetForHorizontal(
                    layout.getLineForVertical(locationInTextView[1]),
                    locationInTextView[0]) - 1;

            // The offset is moved back by one to land on the touched character, and clamped to 0
            // for a touch before the first character.
            index = index < 0 ? 0 : index;

            String targetString = targetTextView.getText().toString();
            // A window of up to 30 characters on each side of index is cut out. The word bounds
            // inside it start as 0 to index when the window is clipped at the front, else 30 to
            // 31, and endPosition becomes the text length when the window reaches the end.
            int subStart = index - hrWidth;
            int subEnd = index + hrWidth;
            int endPosition;
            int startPosition;
            if (subStart < 0) {
                endPosition = index;
                subStart = 0;
                startPosition = 0;
            } else {
                endPosition = hrWidth + 1;
                startPosition = hrWidth;
            }
            if (subEnd >= targetString.length()) {
                subEnd = targetString.length();
                endPosition = targetString.length();
            }
            String singleStr = targetString.substring(subStart, subEnd);
            int offset = index - subStart;

            /**
             * 以查到的下标位置为中心，向后查找单词结尾。
             */
            for (int i = offset + 1; i < singleStr.length(); i++) {
                // Only ASCII letters a-z and A-Z count as word characters, so digits, apostrophes
                // and hyphens end a word; "don't" splits into "don" and "t".
                if ((singleStr.charAt(i) < 'a' || singleStr.charAt(i) > 'z')
                        && (singleStr.charAt(i) < 'A' || singleStr.charAt(i) > 'Z')) {
                    endPosition = i;
                    break;
                }
            }

            /**
             * 以查到的下标位置为中心，向前查找单词开头。
             */
            for (int i = offset; i >= 0; i--) {
                if ((singleStr.charAt(i) < 'a' || singleStr.charAt(i) > 'z')
                        && (singleStr.charAt(i) < 'A' || singleStr.charAt(i) > 'Z')) {
                    startPosition = i + 1;
                    break;
                }
            }

            /**
             * 截取的子串不是从0开始时，需要把查找结果换算成整个文本的下标。
             */
            if (subStart == 0) {
                // With subStart 0 the window begins at the start of the text, so the bounds are
                // already indexes into the whole text.
                wordSelected = targetTextView.getText().toString().substring(startPosition, endPosition);
                locationInTextView[0] = startPosition;
                locationInTextView[1] = endPosition;
            } else {
                // Otherwise subStart equals index - 30, and adding it turns window bounds into
                // whole-text indexes, with the end capped at the text length.
                int sum = index - hrWidth;
                int adjustedEnd = endPosition + sum < mTvSentence.getText().length() ? endPosition
                        + sum
                        : mTvSentence.getText().length();
                int adjustedStart = startPosition + sum;
                wordSelected = mTvSentence.getText().toString().substring(adjustedStart, adjustedEnd);
                locationInTextView[0] = adjustedStart;
                locationInTextView[1] = adjustedEnd;
            }

            // The same mapping runs again when the bounds form a non-empty range, leaving the
            // word's start and end indexes in locationInTextView.
            if (startPosition < endPosition) {
                if (subStart == 0) {
                    wordSelected = targetTextView.getText().toString().substring(startPosition, endPosition);
                    locationInTextView[0] = startPosition;
                    locationInTextView[1] = endPosition;
                }else{
                    int sum = index - hrWidth;
                    int adjustedEnd = endPosition + sum < mTvSentence.getText().length() ? endPosition
                            + sum
                            : mTvSentence.getText().length();
                    int adjustedStart = startPosition + sum;
                    wordSelected = mTvSentence.getText().toString().substring(adjustedStart, adjustedEnd);
                    locationInTextView[0] = adjustedStart;
                    locationInTextView[1] = adjustedEnd;
                }
            }
        }
    }

}
