/*
 * Runs one spelling exercise. The test's answer pieces become empty slots on top, and the same
 * pieces, in the order returned by CourseUtil.randomList, become option tiles below. Tapping a
 * tile flies it into the first empty slot, and tapping a filled slot sends its tile home. Slots
 * (list_data, mFlexMain) and options (list_option, mFlex, mFlexBottom) are linked only by indices
 * kept in view tags. When every slot is filled and settled, check grades the answer: a right
 * answer plays the explanation and fades out to post a CourseTestEvent, a wrong one bounces the
 * pieces back, and on the second failure the answer is filled in automatically.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.flexbox.FlexboxLayout;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseSelectPositionEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.library_model.lanren_entity.SimplePositionEntity;
import com.zalravia.library_model.lanren_entity.TestBean;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.CourseUtil;
import com.zalravia.universal.utils.GlideConerTransform;
import com.zalravia.universal.utils.MediaPlayerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_course_test_word_spell)
public class CourseTestWordSpellFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Argument key for a Parcelable CourseTypeEntity, which supplies the test and the base path
     * used for image and audio files.
     */
    public static final String Key_Entity = "Key_Entity";
    /**
     * Direction codes for transView: 0 sends a filled slot's tile back to its option spot, 1 flies
     * an option tile up into the first empty slot.
     */
    public static final int Type_From_Top_To_Bottom = 0;
    public static final int Type_From_Bottom_To_Top = 1;
    /**
     * Appended to baseurl plus a name from the bean to build a local file path, for example
     * baseurl + image + ".png".
     */
    private static final String img_suffix = ".png";
    private static final String audio_suffix = ".mp3";
    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.img)
    ImageView mImg;
    @ViewInject(R.id.tv_origin)
    TextView mTvOrigin;

    @ViewInject(R.id.flex)
    FlexboxLayout mFlex;

    /**
     * One slot view per answer piece, in list_data order; after a fill, a slot view's tag holds a
     * SimplePositionEntity naming the option that filled it.
     */
    @ViewInject(R.id.flex_main)
    FlexboxLayout mFlexMain;
    /**
     * Labels that mirror the options index for index and are never animated, so their screen
     * positions mark where each option tile returns to.
     */
    @ViewInject(R.id.flex_bottom)
    FlexboxLayout mFlexBottom;

    Context mContext;

    /**
     * Copy of the answer pieces; initIntensiveData builds one slot per entry.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Set when the exercise is left or finished; queued audio runnables and exitAnim check it so
     * sound stops and the event is posted at most once.
     */
    private boolean isEnd = false;

    //测试的bean
    private TestBean bean;
    private String baseurl;
    /**
     * Slot state: str_right is the expected piece, str_now is what currently fills it (empty when
     * free), and animFinish is true once the fly-in has landed.
     */
    List<CourseSelectPositionEntity> list_data = new ArrayList<>();
    /**
     * Options in display order; index j matches child j of mFlex and mFlexBottom and position_self
     * in the tile's tag.
     */
    private List<String> list_option = new ArrayList<>();

    /**
     * Number of failed checks so far; it drives the score and the automatic completion.
     */
    private int times = 0;

    public static final String tag = "CourseTestWordSpellFragment";

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before anything touches the injected views.
        View view = x.view().inject(this, inflater, container);

        mContext = getActivity();

        //传递过来的数据实体
        initView();
        // Order matters: initView sets bean and baseurl, initData fills list from bean, and
        // initIntensiveData builds slots from list.
        initData();
        initIntensiveData();
        showOptions();
        startImgAnim();

        return view;
    }

    private void initView() {
        // bean and baseurl are read only here, and every later step builds on them.
        CourseTypeEntity entity = getArguments().getParcelable(Key_Entity);
        if (entity == null) {
            return;
        }
        bean = entity.getTest();
        baseurl = entity.getBaseUrl();
    }

    private void initData() {
        // Cleared first so a recreated view does not add to pieces left from an earlier run.
        list.clear();
        list.addAll(bean.getAnswer());
        String path_head = baseurl + bean.getImage() + img_suffix;

        Glide.with(this).load(new File(path_head))
                .error(R.drawable.corner_course_type_1)
                .transform(new CenterCrop(), new GlideConerTransform(mContext, 5))
                .into(mImg);

        //底部的显示
        mTvOrigin.setText(bean.getWord());
    }

    /**
     * 初始化 - 重点数据
     */
    private void initIntensiveData() {
        list_data.clear();
        for (String str : list) {
            CourseSelectPositionEntity entity = new CourseSelectPositionEntity();
            entity.setStr_now("");
            entity.setStr_right(str);
            entity.setHide(true);
            list_data.add(entity);
        }

        mFlexMain.removeAllViews();
        for (int i = 0; i < list_data.size(); i++) {
            CourseSelectPositionEntity entity = list_data.get(i);
            final View v = View.inflate(mContext, R.layout.course_tv_select_spell, null);
            final TextView tv_select = v.findViewById(R.id.tv_content);
            tv_select.setText(entity.getStr_now());
            // The slot index is stored on the TextView, not the outer view; transView reads it
            // back to find this slot's list_data entry.
            tv_select.setTag(i);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The piece text is not needed when returning a tile, so an empty string is
                    // passed.
                    transView("",v, Type_From_Top_To_Bottom);

                }
            });

            mFlexMain.addView(v);

            // Each slot's fade-in schedules the prompt audio when it ends, so startPlayWithDelay
            // runs once per slot.
            ViewAnimator.animate(v)
                    .alpha(0.5f, 1f)
                    .duration(300)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            startPlayWithDelay();
                        }
                    })
                    .start();
        }

    }

    /**
     * 展示选项
     */
    private void showOptions() {
        mFlex.removeAllViews();
        mFlexBottom.removeAllViews();
        list_option.clear();
        list_option.addAll(bean.getAnswer());
        // list_option is replaced by the returned list, so its order, not the answer order, fixes
        // each tile's index.
        list_option = CourseUtil.randomList(list_option);
        for (int i = 0; i < list_option.size(); i++) {
            View v = View.inflate(mContext, R.layout.course_tv_option_spell, null);
            SimplePositionEntity entity = new SimplePositionEntity();
            // position_self is the tile's index in mFlex, later copied into a slot's tag as
            // position_trans so the tile can be found again.
            entity.setPosition_self(i);
            entity.setStr(list_option.get(i));
            v.setTag(entity);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimplePositionEntity entity = (SimplePositionEntity) v.getTag();
                    transView(entity.getStr(), v, Type_From_Bottom_To_Top);
                }
            });

            TextView tv = v.findViewById(R.id.tv_content);
            tv.setText(list_option.get(i));

            mFlex.addView(v);

            //底部文字
            View v_option = View.inflate(mContext, R.layout.course_tv_option_bottom_spell, null);
            TextView tv_option = v_option.findViewById(R.id.tv);
            tv_option.setText(list_option.get(i));
            mFlexBottom.addView(v_option);
        }
    }

    /**
     * 操作view，让其移动
     */
    private void transView(String str, View v, final int type) {
        // After a correct answer every tap is ignored, which freezes the board during the success
        // animation.
        if (isSuccess) {
            return;
        }
        switch (type) {
            case Type_From_Bottom_To_Top://itemview在底部
                //图层直接换了，但是数据不能交换的。只能数组上下交换
                SimplePositionEntity entity = (SimplePositionEntity) v.getTag();
                if (entity == null) {
                    return;
                }
                final int[] location = new int[2];
                v.getLocationOnScreen(location);
                final int x = location[0];
                final int y = location[1];
                // Always targets the first empty slot in order, not a slot the user chose; if none
                // is empty the loop finishes and nothing moves.
                for (int i = 0; i < list_data.size(); i++) {
                    CourseSelectPositionEntity entity_position = list_data.get(i);
                    if (entity_position.isHide() && TextUtils.isEmpty(entity_position.getStr_now())) {
                        final View view_top = mFlexMain.getReorderedChildAt(i);
                        final int pos = i;

                        // Marked filled right away, before the delayed animation, so a quick
                        // second tap or the next forceSuccess call finds the next empty slot
                        // instead of this one.
                        entity_position.setStr_now(str);
                        entity_position.setAnimFinish(false);
                        TextView tv = view_top.findViewById(R.id.tv_content);
                        tv.setText(str);
                        tv.setVisibility(View.VISIBLE);

                        // A 10 ms delay lets the slot lay out its new text before its screen
                        // position is read.
                        mFlex.postDelayed(new Runnable() {
                            @Override
                            public void run() {//延时一点点才能获取到目标view的位置

                                view_top.getLocationOnScreen(location);
                                int endX = location[0];
                                int endY = location[1];

                                // Offset from the tile's spot to the slot; for example, a tile at
                                // (100, 800) and a slot at (300, 200) give dx = 200, dy = -600.
                                int dx = endX - x;
                                int dy = endY - y;
                                final SimplePositionEntity entity_move = new SimplePositionEntity();
                                // Slot index and source option index, so Type_From_Top_To_Bottom
                                // can find the tile and its home label.
                                entity_move.setPosition_self(pos);//绑定要交换的位置
                                entity_move.setPosition_trans(entity.getPosition_self());
                                view_top.setTag(entity_move);

                                ViewAnimator.animate(v)
                                        .translationX(0, dx)
                                        .translationY(0, dy)
                                        .duration(300)
                                        .onStart(new AnimationListener.Start() {
                                            @Override
                                            public void onStart() {
                                                // Disabled during the flight so the same tile cannot
                                                // be sent twice.
                                                v.setClickable(false);
                                            }
                                        })
                                        .onStop(new AnimationListener.Stop() {
                                            @Override
                                            public void onStop() {
                                                v.setClickable(true);
                                                RelativeLayout rl = v.findViewById(R.id.rl_content);
                                                // The tile keeps its translation; only its content
                                                // is hidden, and the slot now shows the piece.
                                                rl.setVisibility(View.INVISIBLE);

                                                RelativeLayout rl_select = view_top.findViewById(R.id.rl_back);
                                                rl_select.setBackgroundResource(R.drawable.corner_course_type_select);

                                                TextView tv_top = view_top.findViewById(R.id.tv_content);
                                                tv_top.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                                tv_top.setText(str);
                                                tv_top.setVisibility(View.VISIBLE);

                                                // Only landed slots count as filled for check, so
                                                // grading waits for every animation.
                                                entity_position.setAnimFinish(true);

                                                check();
                                            }
                                        })
                                        .start();
                            }
                        }, 10);
                        // Stops after the first free slot so one tap fills exactly one slot.
                        return;
                    }
                }
                break;
            case Type_From_Top_To_Bottom://itemview在顶部
                //图层直接换了，但是数据不能交换的。只能数组上下交换
                SimplePositionEntity entity_bottom = (SimplePositionEntity) v.getTag();
                // A null tag means the slot holds no tile, so tapping it does nothing.
                if (entity_bottom == null) {
                    return;
                }
                final int[] location_top = new int[2];
                v.getLocationOnScreen(location_top);
                final int x_top = location_top[0];
                final int y_top = location_top[1];
                // Index of the option tile that filled this slot.
                final int pos_top = entity_bottom.getPosition_trans();
                // The tile itself is still translated onto the slot, so its untouched bottom label
                // gives the home position.
                View v_bottom = mFlexBottom.getReorderedChildAt(pos_top);
                //计算点到点距离
                int[] location_bottom = new int[2];
                v_bottom.getLocationOnScreen(location_bottom);
                int x_bottom = location_bottom[0];
                int y_bottom = location_bottom[1];

                // Clearing the tag marks the slot empty for later taps and for the next fill,
                // which sets a new tag.
                v.setTag(null);//view清空tag
                final TextView tv_top = v.findViewById(R.id.tv_content);
                // The TextView's tag holds the slot index set in initIntensiveData.
                CourseSelectPositionEntity entity_position = list_data.get((int) tv_top.getTag());
                entity_position.setStr_now("");

                // Animates the translation from the slot offset back to 0; for example, slot at
                // (300, 200) and label at (100, 800) start the tile at (200, -600) and end it at
                // its own spot.
                ViewAnimator.animate(mFlex.getReorderedChildAt(entity_bottom.getPosition_trans()))
                        .translationX(x_top - x_bottom, 0)
                        .translationY(y_top - y_bottom, 0)
                        .duration(300)
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                View view_option = mFlex.getReorderedChildAt(pos_top);
                                view_option.setClickable(false);
                                view_option.setVisibility(View.VISIBLE);

                                RelativeLayout rl = v.findViewById(R.id.rl_back);
                                rl.setBackgroundResource(R.drawable.corner_course_type_1);

                                TextView tv_bottom = v.findViewById(R.id.tv_content);
                                // The slot's text is left in place and only recolored with
                                // skin_trans, while str_now is already empty.
                                tv_bottom.setTextColor(ContextCompat.getColor(mContext, R.color.skin_trans));
                            }
                        })
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                View v = mFlex.getReorderedChildAt(pos_top);
                                v.setClickable(true);
                            }
                        })

                        .start();
                break;
        }
    }

    private boolean isSuccess = false;
    /**
     * 答案校验
     */
    private void check() {
        // First pass: if any hidden slot is still empty or mid-flight, return without grading;
        // otherwise canGo is true only when every slot matches.
        boolean canGo = true;
        for (int i = 0; i < list_data.size(); i++) {
            CourseSelectPositionEntity entity = list_data.get(i);
            if (entity.isHide()) {
                if (entity.isAnimFinish() && !TextUtils.isEmpty(entity.getStr_now())) {
                    if (!entity.getStr_now().equals(entity.getStr_right())) {
                        canGo = false;
                    }
                } else {
                    return;
                }
            }
        }
        //遇到第一个空位就停止
        for (int i = 0; i < list_data.size(); i++) {
            CourseSelectPositionEntity entity = list_data.get(i);
            if (entity.isHide()) {
                if (!TextUtils.isEmpty(entity.getStr_now())) {
                    if (entity.getStr_now().equals(entity.getStr_right())) {
                        // isBack is !canGo: when the whole answer is wrong, the correct pieces
                        // also return after their highlight.
                        startSuccess(mFlexMain.getReorderedChildAt(i), !canGo);
                    } else {
                        startShake(mFlexMain.getReorderedChildAt(i));
                        canGo = false;
                    }
                } else {
                    break;
                }
            }
        }

        // All slots match, so lock input, score, and play the explanation, which triggers the exit
        // when it finishes.
        if (canGo) {
            isSuccess = true;
            CourseUtil.getInstance().
                    startAnswerRight(mContext);
            startExplainPlay();
            setTestScore();

            // Holds the slots for 300 ms, fades them out over 250 ms and hides them, then fades
            // the word in over 250 ms.
            ViewAnimator.animate(mFlexMain)
                    .alpha(1f, 1f)
                    .duration(300)
                    .thenAnimate(mFlexMain)
                    .alpha(1f, 0.f).decelerate()
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {//透明
                            mFlexMain.setVisibility(View.GONE);
                        }
                    })
                    .duration(250)
                    .thenAnimate(mTvOrigin)
                    .alpha(0.f, 1f).decelerate()
                    .onStart(new AnimationListener.Start() {
                        @Override
                        public void onStart() {//可见
                            mTvOrigin.setVisibility(View.VISIBLE);
                        }
                    })
                    .duration(250)
                    .start();
        } else {
            // The first wrong check makes times 1, and the second makes it 2, which schedules
            // forceSuccess.
            if (++times >= 2) {
                // 1600 ms outlasts the 1000 ms shake or highlight plus the 300 ms return, so every
                // slot is empty again before the automatic fill.
                mFlex.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forceSuccess();
                    }
                }, 1600);
            }
            // Left false so the user can keep rearranging until a retry or the forced completion.
            isSuccess = false;
            CourseUtil.getInstance().
                    startAnswerWrong(mContext);
        }
    }

    private void setTestScore() {
        // Full marks only on a correct first check. For example, times = 0 gives 100, while
        // times = 1 gives 0.
        bean.setScore(times == 0 ? 100 : 0);
    }

    /**
     * 强制成功
     */
    private void forceSuccess() {
        // transView always fills the first empty slot rather than slot i, so this assumes all
        // slots are empty and get filled in order. Each option is used at most once.
        List<Integer> used = new ArrayList<>();
        for (int i = 0; i < list_data.size(); i++) {
            CourseSelectPositionEntity entity = list_data.get(i);
            if (entity.isHide()) {
                String right = entity.getStr_right();
                for (int j = 0; j < list_option.size(); j++) {
                    // The used list keeps a repeated piece from taking the same tile twice; for
                    // answer pieces "p","p" the first slot takes the first matching tile and the
                    // second slot takes the next one.
                    if (right.equals(list_option.get(j)) && !used.contains(j)) {
                        used.add(j);
                        // Each call marks its slot filled at once, so the next call in this loop
                        // lands in the next slot; the last landing calls check, which now succeeds
                        // and scores 0.
                        transView(right, mFlex.getReorderedChildAt(j), Type_From_Bottom_To_Top);
                        break;
                    }
                }

            }
        }
    }

    /**
     * 动画
     */
    private void startShake(final View view) {
        // Wrong background for the shake; it is reset to the selected background before the tile
        // is sent back.
        final RelativeLayout rl = view.findViewById(R.id.rl_back);
        rl.setBackgroundResource(R.drawable.corner_course_type_1_wrong);

        // Offsets in pixels that shrink from 30 to 0 over 1000 ms, ending back at the rest
        // position.
        ViewAnimator.animate(view)
                .translationX(0, 30, -30, 30, -30, 20, -20, 10, -10, 5, -5, 1, 0)
                .duration(1000)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        view.setClickable(false);
                    }
                })
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        view.setClickable(true);
                        rl.setBackgroundResource(R.drawable.corner_course_type_select);
                        // After the shake, the wrong tile returns to its option spot, freeing the
                        // slot.
                        transView("", view, Type_From_Top_To_Bottom);
                    }
                })
                .start();
    }


    /**
     * Highlights a correct slot by scaling it from 0.5 to full size; when isBack is true it then
     * clears the slot like a wrong one.
     */
    private void startSuccess(final View view, final boolean isBack) {
        final RelativeLayout rl = view.findViewById(R.id.rl_back);
        rl.setBackgroundResource(R.drawable.corner_course_type_1_correct);
        ViewAnimator.animate(view)
                .scale(0.5f, 1.f, 1f)
                .decelerate()
                .duration(1000)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        view.setClickable(false);
                    }
                })
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        view.setClickable(true);
                        if (isBack) {
                            rl.setBackgroundResource(R.drawable.corner_course_type_select);
                            transView("", view, Type_From_Top_To_Bottom);
                        }
                    }
                })
                .start();
    }

    /**
     * Entry animation for the picture: grows from 80% and fades in over 400 ms.
     */
    private void startImgAnim() {
        ViewAnimator.animate(mImg)
                .scale(0.8f, 1.f)
                .alpha(0.5f, 1f)
                .decelerate()
                .duration(400)
                .start();
    }

    /**
     * Fades the whole screen out over 700 ms, then signals completion through RxBus.
     */
    private void exitAnim() {
        ViewAnimator.animate(mRlTotal)
                .alpha(1f, 0.f)
                .decelerate()
                .duration(700)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Guarded by isEnd so the event is posted at most once and not after
                        // onDetach.
                        if (!isEnd) {
                            RxBus.getInstance().postEvent(new CourseTestEvent(0));
                            isEnd = true;
                        }
                    }
                })
                .start();
    }


    /**
     * Plays the prompt audio from baseurl + audio + ".mp3"; shared so every schedule posts the
     * same runnable.
     */
    private Runnable runnable_play = new Runnable() {
        @Override
        public void run() {
            // Skips playback if the exercise has already ended or the fragment was detached while
            // the post was pending.
            if (isEnd) return;
            String path = baseurl + bean.getAudio() + audio_suffix;
            MediaPlayerUtil.getInstance().makeSound(mContext, path, new MediaPlayerUtil.AudioCallback() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Playback starts only once the player reports it is prepared.
                    mediaPlayer.start();
                }

                @Override
                public void onFinished() {

                }
            });
        }
    };

    private void startPlayWithDelay() {
        // Posted on mRlTotal with a 1000 ms delay after the slots appear.
        mRlTotal.postDelayed(runnable_play, 1000);
    }

    private void startExplainPlay() {
        // Plays the explanation 1000 ms after a correct answer; its end starts exitAnim, so the
        // screen closes only after the audio finishes.
        mRlTotal.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEnd) return;
                String path = baseurl + bean.getExplain_audio() + audio_suffix;
                MediaPlayerUtil.getInstance().makeSound(mContext, path, new MediaPlayerUtil.AudioCallback() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }

                    @Override
                    public void onFinished() {
                        exitAnim();
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Setting isEnd stops pending audio runnables and the exit event; stopSound ends any sound
        // already playing.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }
}
