/*
 * Runs a sentence-ordering exercise: the answer lines of a TestBean are shuffled into a draggable
 * RecyclerView list, and the learner drags rows into order and submits. Each CourseSortEntity
 * carries its correct index and its current index. Drag ends and programmatic moves rewrite the
 * current indices so check() can compare the two. A correct submission scores the test, swaps the
 * list for the ordered text, plays the explanation audio and slides the page out before posting a
 * CourseTestEvent. From the second wrong submission on, the rows are reordered automatically and
 * checked again.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseSortEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.library_model.lanren_entity.TestBean;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.utils.CourseUtil;
import com.zalravia.universal.utils.MediaPlayerUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 课序排序
 */
@ContentView(R.layout.fragment_course_sort)
public class CourseTestSortFragment extends BaseFragment implements View.OnClickListener {

    public static final String tag = "CourseTestSortFragment";
    public static final String Key_Entity = "Key_Entity";
    /**
     * Set once the page has posted its finish event or been detached; it stops a pending
     * explanation playback and any second post of the event.
     */
    private boolean isEnd = false;
    private static final String audio_suffix = ".mp3";

    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.rl_normal)
    RelativeLayout mRlNormal;
    @ViewInject(R.id.tv_submit)
    TextView mTvSubmit;
    @ViewInject(R.id.tv_trans)
    TextView mTvTrans;
    @ViewInject(R.id.recy)
    RecyclerView mRecy;
    @ViewInject(R.id.rl_notice)
    RelativeLayout mRlNotice;
    Context mContext;
    private LinearLayoutManager layoutManager;
    private ItemDragAdapter mAdapter;
    private List<CourseSortEntity> list_sort = new ArrayList<>();
    private List<String> list_origin = new ArrayList<>();
    private TestBean bean;
    /**
     * Number of wrong submissions so far; it decides both the automatic reorder, from the second
     * miss on, and the stored score.
     */
    private int times = 0;
    private String baseurl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        // initData must run before initView, because formData reads bean and startExplainPlay
        // later reads baseurl.
        initData();
        initEvent();
        initView();
        startImgAnim();
        mTvSubmit.setOnClickListener(this);
        return view;
    }

    private void initEvent() {
        mRlNotice.setOnClickListener(this);
    }

    private void initView() {
        formData();
        initRecy();
        startEnterAnim();
        // The notice overlay is shown only when TypeConstant.getCourseSortNotice returns false; a
        // tap on it hides it again in onClick.
        if (TypeConstant.getCourseSortNotice(mContext)) {
            mRlNotice.setVisibility(View.GONE);
        } else {
            mRlNotice.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // The arguments under Key_Entity are expected to hold the CourseTypeEntity that supplies
        // both the test and the audio base URL.
        CourseTypeEntity entity = getArguments().getParcelable(Key_Entity);
        if (entity == null) {
            return;
        }
        bean = entity.getTest();
        baseurl = entity.getBaseUrl();
    }

    /**
     * 构建录入数据
     */
    private void formData() {
        list_sort.clear();
        list_origin.clear();
        // 设置文字
        list_origin.addAll(bean.getAnswer());
        String text = "";
        // Each answer line's index in the source list becomes its correct position. The same loop
        // joins the lines, each followed by CRLF, into the text shown after success.
        for (int i = 0; i < list_origin.size(); i++) {
            String str = list_origin.get(i);
            CourseSortEntity myEntity = new CourseSortEntity();
            myEntity.setPosition_right(i);
            myEntity.setText(str);
            text += (str + "\r\n");
            list_sort.add(myEntity);
        }
        mTvTrans.setText(text);

        // 打乱
        list_sort = CourseUtil.randomList(list_sort);
        for (int i = 0; i < list_sort.size(); i++) {
            list_sort.get(i).setPosition_now(i);
        }

    }

    private void initRecy() {
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                // The dragged row is highlighted while held; onItemDragEnd restores the normal
                // background.
                holder.setBackgroundRes(R.id.rl_sort_back, R.drawable.corner_course_type_1_blue);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                holder.setBackgroundRes(R.id.rl_sort_back, R.drawable.corner_course_type_sort);
                // Renumbers position_now from the current order of list_sort, the list the adapter
                // was built on, so check() grades the order the learner left.
                for (int i = 0; i < list_sort.size(); i++) {
                    list_sort.get(i).setPosition_now(i);
                }
            }
        };

        layoutManager = new LinearLayoutManager(mContext);
        mRecy.setLayoutManager(layoutManager);
        mAdapter = new ItemDragAdapter(list_sort);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecy);
        // The header occupies adapter position 0, so each data row sits one adapter position after
        // its list index; sortList and check add 1 for this.
        View head = View.inflate(mContext, R.layout.item_course_sort_head, null);
        mAdapter.addHeaderView(head);
        mAdapter.enableDragItem(itemTouchHelper);
        mAdapter.setOnItemDragListener(onItemDragListener);
        mRecy.setAdapter(mAdapter);
    }

    private class ItemDragAdapter extends BaseItemDraggableAdapter<CourseSortEntity, BaseViewHolder> {
        ItemDragAdapter(List data) {
            super(R.layout.item_course_sort, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CourseSortEntity item) {
            helper.setText(R.id.tv_text, item.getText());
            helper.setOnTouchListener(R.id.rl_main, new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Starting the drag on ACTION_DOWN makes a row draggable as soon as it is
                        // touched; returning false lets the touch go on to other handlers.
                        mItemTouchHelper.startDrag(helper);
                    }
                    return false;
                }
            });


            // Each bind hides the row, then reveals it after 100 ms per layout position, sliding
            // it in from 300 dp right while fading up from half opacity. With the header at
            // position 0, the first row appears after 100 ms and the third after 300 ms.
            final RelativeLayout rl_main = (RelativeLayout) helper.getView(R.id.rl_main);
            rl_main.setVisibility(View.INVISIBLE);
            rl_main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rl_main.setVisibility(View.VISIBLE);
                    ViewAnimator.animate(rl_main)
                            .alpha(0.5f, 1)
                            .dp()
                            .translationX(300f, 0f)
                            .duration(300)
                            .start();

                }
            }, helper.getLayoutPosition() * 100);
        }
    }

    private void startImgAnim() {
        // The submit button grows from half size, fades in and rises 100 dp into place over 500
        // ms.
        ViewAnimator.animate(mTvSubmit)
                .scale(0.5f, 1f)
                .alpha(0.5f, 1f)
                .dp()
                .translationY(100f, 0f)
                .duration(500)
                .start();

    }

    private void forceSuccess() {
        // For each entry not at its correct index, both indices go to sortList. After 300 ms check
        // runs again, so the rows are graded and animated in their new order.
        for (int i = 0; i < list_sort.size(); i++) {
            int now = list_sort.get(i).getPosition_now();
            int before = list_sort.get(i).getPosition_right();
            if (now != before) {
                sortList(now, before);
            }
        }
        mRecy.postDelayed(new Runnable() {
            @Override
            public void run() {
                check();
            }
        }, 300);
    }

    /**
     * Moves the entry found at index finalPosition to index position, renumbers every entry and
     * tells the adapter, with both indices shifted by 1 for the header. It recurses while the
     * entry that landed at position is still wrong. Example: for [B(right 1), A(right 0)],
     * sortList(0, 1) takes A from index 1 and inserts it at 0, giving [A, B]. It notifies a move
     * from 2 to 1 and stops, because A is now right.
     */
    private void sortList(final int position, final int finalPosition) {
        CourseSortEntity myEntity = list_sort.get(finalPosition);
        list_sort.remove(myEntity);
        list_sort.add(position, myEntity);
        for (int i = 0; i < list_sort.size(); i++) {
            list_sort.get(i).setPosition_now(i);
        }
        mAdapter.notifyItemMoved(finalPosition + 1, position + 1);

        int position2 = list_sort.get(position).getPosition_now();
        int finalPosition2 = list_sort.get(position).getPosition_right();
        if (position2 != finalPosition2) {
            sortList(position2, finalPosition2);
        }
    }

    private void startExplainPlay() {
        // Waits 2.5 s after the text appears, and plays nothing if the page has ended meanwhile.
        // The URL joins baseurl, the test's explain_audio name and the .mp3 suffix. Playback
        // starts once prepared, and its finish leads to exitAnim.
        mRlTotal.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEnd) {
                    return;
                }
                String url = baseurl + bean.getExplain_audio() + audio_suffix;

                MediaPlayerUtil.getInstance().makeSound(mContext, url, new MediaPlayerUtil.AudioCallback() {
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
        }, 2500);
    }

    private void exitAnim() {
        // Slides the whole page 1000 to the left in 300 ms. Only the first stop posts
        // CourseTestEvent(0), because isEnd is set right after.
        ViewAnimator.animate(mRlTotal)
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                check();
                break;
            case R.id.rl_notice:
                mRlNotice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 检验
     */
    private void check() {
        boolean result = true;
        // Every entry is graded, not only the rows on screen; each laid-out row is also marked
        // green or shaken.
        for (CourseSortEntity entity : list_sort) {
            boolean right = entity.getPosition_now() == entity.getPosition_right();
            if (!right) {
                result = false;
            }
            // The header takes adapter position 0. An entry whose row is not laid out, above or
            // below the visible part, is graded above but not animated.
            View child = layoutManager.findViewByPosition(entity.getPosition_now() + 1);
            if (child == null) {
                continue;
            }
            BaseViewHolder viewHolder = (BaseViewHolder) mRecy.getChildViewHolder(child);
            if (right) {
                startSuccess(viewHolder.getView(R.id.rl_sort_back));
            } else {
                startShake(viewHolder.getView(R.id.rl_sort_back));
            }
        }
        // All correct: play the right-answer feedback, store the score, then start the success
        // transition after 1 s.
        if (result) {
            CourseUtil.getInstance().startAnswerRight(mContext);
            setTestScore();
            mRecy.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startSuccessAnim();
                }
            }, 1000);
        } else {
            CourseUtil.getInstance().startAnswerWrong(mContext);
            // Each wrong submission counts. From the second one on, the list is reordered
            // automatically after 1 s, and forceSuccess then checks again.
            times++;
            if (times >= 2) {
                mRecy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forceSuccess();
                    }
                }, 1000);
            }
        }
    }

    /**
     * 成功动画
     */
    private void startSuccessAnim() {
        // Fades the draggable block out and removes it from layout, then fades in the ordered
        // answer text. The explanation audio begins only after that.
        ViewAnimator.animate(mRlNormal)
                .alpha(1, 0)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        mRlNormal.setVisibility(View.GONE);
                    }
                })
                .duration(300)
                .thenAnimate(mTvTrans)
                .alpha(0f, 1f)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        mTvTrans.setVisibility(View.VISIBLE);
                    }
                })
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        startExplainPlay();
                    }
                })
                .duration(300)
                .start();
    }

    /**
     * 错误动画
     */
    private void startShake(final View view) {
        // Shakes the row sideways with shrinking offsets over 1 s; the row keeps its background.
        ViewAnimator.animate(view)
                .translationX(0, 30, -30, 30, -30, 20, -20, 10, -10, 5, -5, 1, 0)
                .duration(1000)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                    }
                })
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                    }
                })
                .start();
    }

    /**
     * 正确显示动画
     */
    private void startSuccess(final View view) {
        // Shows the correct background, then uses a 1 s scale from 1 to 1, which changes nothing
        // on screen, as a timer that restores the normal background when it stops.
        view.setBackgroundResource(R.drawable.corner_course_type_1_correct);
        ViewAnimator.animate(view)
                .scale(1, 1)
                .duration(1000)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                    }
                })
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        view.setBackgroundResource(R.drawable.corner_course_type_sort);
                    }
                })
                .start();
    }

    /**
     * 设置测试成绩
     */
    private void setTestScore() {
        // Called only from check's all-correct branch, so after an automatic reorder times is at
        // least 2 here.
        int score = 0;
        // 100 is stored only when no submission was wrong. Every other case stores 0.
        if (times == 0) {       // 一次就成功
            score = 100;
        }
        bean.setScore(score);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Marks the page as ended so the delayed explanation playback and the finish event do not
        // run after detach, and stops any sound already playing.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }


    private void startEnterAnim() {
    }

}
