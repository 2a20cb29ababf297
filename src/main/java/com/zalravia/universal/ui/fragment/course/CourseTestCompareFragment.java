/*
 * Runs a matching exercise. Each English entry from the test gets a slot in mFlexMain, and the
 * shuffled Chinese entries become tappable options in mFlex that fly into the first empty slot and
 * back again. list_data holds the slot state, and list_option holds the shuffled texts, whose
 * indices line up with the children of both mFlex and mFlexBottom; the fixed copies in mFlexBottom
 * mark where each option returns to. Once every slot is filled and its fly-in has stopped, check()
 * grades the round, highlights or shakes the options, and sends them back when anything is wrong.
 * After two wrong rounds the right answers are placed automatically; a right round stores the
 * score, plays the explanation audio, fades out and posts a CourseTestEvent.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zalravia.universal.utils.MediaPlayerUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_course_compare)
public class CourseTestCompareFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key under which initData reads a CourseTypeEntity carrying the test data and the
     * audio base URL.
     */
    public static final String Key_Entity = "Key_Entity";
    /**
     * Values for transView's type: 0 returns a placed option to its home in mFlex, and 1 sends it
     * up into the first empty slot; the option click handler passes the literals 1 and 0.
     */
    public static final int Type_From_Top_To_Bottom = 0;
    public static final int Type_From_Bottom_To_Top = 1;
    public static final String tag = "CourseTestInsertFragment";
    Context mContext;
    private static final String audio_suffix = ".mp3";
    /**
     * Static copies of the options in the same shuffled order; transView with type 0 reads the
     * child at an option's own index to find where that option returns to.
     */
    @ViewInject(R.id.flex_bottom)
    FlexboxLayout mFlexBottom;
    /**
     * One slot per English entry, in the same order as list_data.
     */
    @ViewInject(R.id.flex_main)
    FlexboxLayout mFlexMain;
    /**
     * The movable option views; child i carries a SimplePositionEntity tag for list_option entry
     * i.
     */
    @ViewInject(R.id.flex)
    FlexboxLayout mFlex;
    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;

    private String baseurl;
    /**
     * Set once the exit event is posted or the fragment detaches; it stops the delayed explanation
     * audio and any second exit event.
     */
    private boolean isEnd = false;

    private TestBean entity;
    /**
     * Slot state in English order: str is the prompt, str_right the expected text, and str_now the
     * option text placed there, or empty.
     */
    List<CourseSelectPositionEntity> list_data = new ArrayList<>();
    /**
     * Option texts after shuffling; index i matches child i of mFlex and mFlexBottom, and check()
     * and forceSuccess() search it by text to find an option view.
     */
    private List<String> list_option = new ArrayList<>();

    /**
     * Number of wrong rounds; setScore gives 100 only while it is 0, and reaching 2 triggers
     * forceSuccess.
     */
    private int times = 0;
    private boolean isSuccess = false;//是否已答对，答对后选项不再响应点击

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // xUtils inflates the layout and fills the @ViewInject fields here, so the views exist
        // before the setup calls below. initData must run first because both builders read entity.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initData();
        initIntensiveData();
        showOptions();
        return view;
    }

    private void initData() {
        CourseTypeEntity courseTypeEntity = getArguments().getParcelable(Key_Entity);
        if (courseTypeEntity == null) return;
        entity = courseTypeEntity.getTest();
        baseurl = courseTypeEntity.getBaseUrl();
    }

    /**
     * Expects cn to have at least as many entries as en, since slot i takes cn[i] as its right
     * answer. Slots start empty, and each view slides in from 200 px to the right, staggered by 10
     * ms per index; for example, the fifth (i=4) starts after 40 ms.
     */
    private void initIntensiveData() {
        list_data.clear();
        List<String> en = entity.getEn();
        List<String> cn = entity.getCn();
        for (int i = 0; i < en.size(); i++) {
            String en_data = en.get(i);
            CourseSelectPositionEntity selectPositionEntity = new CourseSelectPositionEntity();
            selectPositionEntity.setStr(en_data);
            selectPositionEntity.setStr_right(cn.get(i));
            selectPositionEntity.setStr_now("");
            // Equals i, because one entry is added on each loop pass.
            selectPositionEntity.setPosition(list_data.size());
            list_data.add(selectPositionEntity);
        }
        mFlexMain.removeAllViews();
        for (int i = 0; i < list_data.size(); i++) {
            final CourseSelectPositionEntity data = list_data.get(i);
            View view = View.inflate(mContext, R.layout.course_tv_select_compare, null);
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(data.getStr());
            mFlexMain.addView(view);
            view.setVisibility(View.INVISIBLE);
            mFlex.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);

                    ViewAnimator.animate(view).alpha(0.5f, 1.f).translationX(200, 0).duration(500).start();
                }
            }, i * 10);
        }

    }

    /**
     * Shuffles a copy of cn, then builds each option twice: a tappable view in mFlex and a plain
     * view in mFlexBottom at the same index.
     */
    private void showOptions() {
        mFlex.removeAllViews();
        mFlexBottom.removeAllViews();
        list_option.clear();
        List<String> cn = entity.getCn();
        for (String str : cn) {
            list_option.add(str);
        }
        list_option = CourseUtil.randomList(list_option);
        for (int i = 0; i < list_option.size(); i++) {
            View view = View.inflate(mContext, R.layout.course_tv_option_compare, null);
            SimplePositionEntity entity = new SimplePositionEntity();
            entity.setPosition_self(i);
            entity.setStr(list_option.get(i));
            // -1 means the option sits at home; otherwise it holds the index of the slot it fills.
            entity.setPosition_trans(-1);
            view.setTag(entity);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSuccess) {
                        return;
                    }
                    // A tap on a home option sends it to a slot, and a tap on a placed option
                    // sends it back.
                    if (((SimplePositionEntity) v.getTag()).getPosition_trans() == -1) {
                        transView(v, 1);
                    } else {
                        transView(v, 0);
                    }
                }
            });
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(list_option.get(i));
            mFlex.addView(view);
            view.setVisibility(View.INVISIBLE);
            // Fades in one option every 50 ms; for example, the fourth (i=3) appears after 150 ms.
            mFlex.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);

                    ViewAnimator.animate(view).alpha(0.5f, 1.f).duration(500).start();
                }
            }, i * 50);


            View view_bottom = View.inflate(mContext, R.layout.course_tv_option_bottom_compare, null);
            TextView tv = view_bottom.findViewById(R.id.tv);
            tv.setText(list_option.get(i));
            mFlexBottom.addView(view_bottom);
        }

    }

    /**
     * Moves an option between its home and a slot by animating its translation. Type 0 returns it,
     * type 1 places it, and any other value does nothing.
     */
    private void transView(final View view, int type) {
        if (type == Type_From_Top_To_Bottom) {
            SimplePositionEntity entity = (SimplePositionEntity) view.getTag();
            if (entity == null) return;
            // Compares the placed option's current screen position with that of its mFlexBottom
            // copy. Animating translation from their difference down to 0 starts the view where it
            // sits and ends it with no offset.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int x1 = location[0];
            int y1 = location[1];
            final int pos_top = entity.getPosition_self();
            final View topView = mFlexBottom.getReorderedChildAt(pos_top);
            topView.getLocationOnScreen(location);
            int x2 = location[0];
            int y2 = location[1];
            int position_middle = entity.getPosition_trans();
            // The slot is freed at once, before the animation runs, so a following placement can
            // pick it again.
            entity.setPosition_trans(-1);
            list_data.get(position_middle).setStr_now("");
            View middleView = mFlexMain.getReorderedChildAt(position_middle);
            TextView tv_content = middleView.findViewById(R.id.tv_content);
            // Puts the English prompt back into the freed slot.
            tv_content.setText(list_data.get(position_middle).getStr());


            ViewAnimator.animate(view)
                    .translationX(x1 - x2, 0)
                    .translationY(y1 - y2, 0)
                    .duration(500)
                    .onStart(new AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            // Blocks taps on the option at that index while it travels home.
                            mFlex.getReorderedChildAt(pos_top).setClickable(false);
                        }
                    })
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            mFlex.getReorderedChildAt(pos_top).setClickable(true);
                        }
                    })
                    .start();
        } else if (type == Type_From_Bottom_To_Top) {
            SimplePositionEntity entity = (SimplePositionEntity) view.getTag();
            if (entity == null) return;
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int x1 = location[0];
            int y1 = location[1];
            // Fills the lowest-index empty slot and returns; when every slot is already filled,
            // the tap has no effect.
            for (int i = 0; i < list_data.size(); i++) {
                CourseSelectPositionEntity data = list_data.get(i);
                if (TextUtils.isEmpty(data.getStr_now())) {
                    final int finalI = i;
                    View view_middle = mFlexMain.getReorderedChildAt(finalI);
                    // The slot is claimed and relabelled before the animation runs, so a quick
                    // second tap goes to the next slot.
                    data.setStr_now(entity.getStr());
                    TextView tv_content = view_middle.findViewById(R.id.tv_content);
                    tv_content.setText(entity.getStr());
                    view_middle.getLocationOnScreen(location);
                    int x2 = location[0];
                    int y2 = location[1];
                    // Records the slot so transView with type 0 knows which slot to free later.
                    entity.setPosition_trans(i);
                    ViewAnimator.animate(view)
                            .translationX(0, x2 - x1)
                            .translationY(0, y2 - y1)
                            .duration(500)
                            .onStart(new AnimationListener.Start() {
                                @Override
                                public void onStart() {
                                    view.setClickable(false);
                                    // check() waits for animFinish on every slot, so grading
                                    // starts only after the last fly-in stops.
                                    list_data.get(finalI).setAnimFinish(false);
                                }
                            })
                            .onStop(new AnimationListener.Stop() {
                                @Override
                                public void onStop() {
                                    view.setClickable(true);
                                    list_data.get(finalI).setAnimFinish(true);
                                    check();
                                }
                            })
                            .start();
                    return;
                }
            }
        }
    }

    /**
     * Grades only when every slot is filled and settled. The first loop decides whether the whole
     * round is right; the second finds each placed option view by its text in list_option and
     * either highlights it as correct or shakes it.
     */
    private void check() {
        boolean flag_right = true;
        for (int i = 0; i < list_data.size(); i++) {
            CourseSelectPositionEntity data = list_data.get(i);
            if (!data.isAnimFinish()) return;
            if (TextUtils.isEmpty(data.getStr_now())) return;
            if (!data.getStr_now().equals(data.getStr_right())) {
                flag_right = false;
            }
        }
        //校验结果
        for (CourseSelectPositionEntity data : list_data) {
            String str_now = data.getStr_now();
            int pos = -1;
            for (int i = 0; i < list_option.size(); i++) {
                if (str_now.equals(list_option.get(i))) {
                    pos = i;
                    break;
                }
            }
            // Stops grading if a placed text is not found among the options.
            if (pos == -1) return;
            View view = mFlex.getReorderedChildAt(pos);
            // In a wrong round, correct options also turn green, but they are sent back after a
            // second so the whole round is cleared.
            if (str_now.equals(data.getStr_right())) {
                //正确
                startSuccess(view, !flag_right);
            } else {
                //不正确
                startShake(view);
                flag_right = false;
            }
        }
        // Worked case: the first wrong round sets times to 1 and the player retries. The second
        // sets it to 2, and 1600 ms later, after the 1000 ms shake or highlight plus the 500 ms
        // return have emptied the slots, forceSuccess fills them.
        if (!flag_right) {
            //只要有一个不正确 清空本题，并重置
            CourseUtil.getInstance().startAnswerWrong(mContext);
            times++;
            //2次答案错误后，自动填充正确答案
            if (times >= 2) {
                mFlex.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forceSuccess();
                    }
                }, 1600);
            }
            isSuccess = false;
        } else {
            //正确
            CourseUtil.getInstance().startAnswerRight(mContext);
            isSuccess = true;
            setScore();
            startExplainPlay();
        }
    }

    private void setScore() {
        // Stores 100 only if the first round was right. Any later finish stores 0.
        entity.setScore(times == 0 ? 100 : 0);
    }

    /**
     * For each slot in order, sends the option whose text is that slot's right answer into the
     * first empty slot. With all slots empty, slot i receives its own answer, and the last fly-in
     * triggers check(), which then succeeds and stores a score of 0.
     */
    private void forceSuccess() {
        for (int i = 0; i < list_data.size(); i++) {
            CourseSelectPositionEntity data = list_data.get(i);
            String str_right = data.getStr_right();
            for (int j = 0; j < list_option.size(); j++) {
                if (str_right.equals(list_option.get(j))) {
                    transView(mFlex.getReorderedChildAt(j), 1);
                    break;
                }
            }
        }
    }

    /**
     * Shows the wrong background for 1000 ms while the option wobbles, then restores the normal
     * background and sends the option home.
     */
    private void startShake(final View view) {
        final RelativeLayout rl_back = view.findViewById(R.id.rl_back);
        rl_back.setBackgroundResource(R.drawable.corner_course_type_1_wrong);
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

                        rl_back.setBackgroundResource(R.drawable.corner_course_type_1);

                        transView(view, Type_From_Top_To_Bottom);
                    }
                })
                .start();
    }

    /**
     * The scale from 1 to 1 changes nothing and only makes the green highlight last 1000 ms.
     * isBack is true when the round as a whole was wrong, and in that case the option is then sent
     * home.
     */
    private void startSuccess(final View view, final boolean isBack) {

        final RelativeLayout rl_back = view.findViewById(R.id.rl_back);
        rl_back.setBackgroundResource(R.drawable.corner_course_type_1_correct);
        ViewAnimator.animate(view)
                .scale(1.0f, 1.0f)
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
                            rl_back.setBackgroundResource(R.drawable.corner_course_type_1);

                            transView(view, Type_From_Top_To_Bottom);
                        }
                    }
                })
                .start();

    }


    /**
     * Waits 1000 ms, then plays baseurl plus explain_audio plus the .mp3 suffix unless the
     * fragment has ended; when playback finishes, the screen fades out.
     */
    private void startExplainPlay() {
        mRlTotal.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEnd) return;
                String audio_explain = baseurl + entity.getExplain_audio() + audio_suffix;
                MediaPlayerUtil.getInstance().makeSound(mContext, audio_explain, new MediaPlayerUtil.AudioCallback() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }

                    @Override
                    public void onFinished() {
                        exitAnim();
                    }
                });
            }
        }, 1000);
    }

    /**
     * Fades the whole layout out over 500 ms, then posts CourseTestEvent(0); isEnd keeps the event
     * from being posted twice.
     */
    private void exitAnim() {
        ViewAnimator.animate(mRlTotal)
                .alpha(1, 0)
                .decelerate()
                .duration(500)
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


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Marks the fragment as ended so pending explanation audio and the exit event are skipped,
        // and stops any sound in progress.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }
}
