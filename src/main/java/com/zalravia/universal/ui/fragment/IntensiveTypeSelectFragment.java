/*
 * Builds a fill-in-the-blank exercise for one sentence. The sentence's English text is split into
 * tokens and shown in one flow layout, with a random share of the word tokens blanked out. The
 * blanked words are offered as answer bubbles in a second flow layout. On view creation it
 * subscribes to two bus events and then loads the sentence the host activity already holds. A
 * sentence-change event rebuilds everything, and an exercise event re-shows the options, toasts
 * the next blank, reveals all answers, or applies the translation setting. Both adapters read the
 * shared lists list_data and list_empty, so any change to them is followed by onChanged on the
 * affected layout.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravia.common.util.ToastUtils;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.IntensiveEvent;
import com.zalravia.common.util.rx.event.IntensiveMessageChangeEvent;
import com.zalravia.library_model.lanren_entity.IntensiveSelectEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.ui.activity.ListeningIntensiveActivity;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.common.util.MathsUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 精听单元-逐句精听选择模式
 *
 */
@ContentView(R.layout.fragment_intensive_type_select)
public class IntensiveTypeSelectFragment extends BaseFragment implements View.OnClickListener {


    private Context mContext;
    /**
     * Bus subscriptions, kept so they can be removed before subscribing again and in onDestroy.
     */
    private Subscription sb, sb_intensive;
    @ViewInject(R.id.fragment_intensive_type_input_tv_translate)
    TextView mTvTranslate;
    @ViewInject(R.id.fragment_intensive_type_input_tv_notice)
    TextView mTvNotice;
    @ViewInject(R.id.fragment_intensive_type_input_tfl_flow)
    TagFlowLayout mFlowLayout;
    @ViewInject(R.id.flow_answer)
    TagFlowLayout mFlowAnswer;
    private LayoutInflater mInflater;
    private LrcEntity.BaseMessageEntity entity;

    /**
     * Answer bubbles still to be placed. It holds the same objects as the blanked entries of
     * list_data, in the order the random picks come. An entry is removed when it is answered
     * correctly.
     */
    List<IntensiveSelectEntity> list_empty = new ArrayList<>();//需要挑选的单词个数集合
    /**
     * Every token of the current sentence, in sentence order. isShouldHide marks a token chosen as
     * a blank, and isTrueHide marks one not yet answered or revealed.
     */
    List<IntensiveSelectEntity> list_data = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // xUtils inflates the content view and fills the @ViewInject fields, so this must run
        // before any of those views is touched.
        View view = x.view().inject(this, inflater, container);

        mContext = getActivity();
        mInflater = inflater;

        // Subscribing before getMessage means events posted after view creation reach this
        // fragment. getMessage then draws the sentence the activity already has.
        initEvent();

        getMessage();

        return view;
    }

    private void getMessage() {
        //获取传递过来的内容
        entity = ((ListeningIntensiveActivity) getActivity()).getEntity();
        if (entity != null&&!TextUtils.isEmpty(entity.getEnglish()))
            initIntensiveData(entity.getEnglish());
    }

    /**
     * 初始化rxbus事件
     */
    private void initEvent() {
        // Removing the previous subscription first keeps a repeated onCreateView from leaving an
        // old one active.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(IntensiveMessageChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intensiveMessageChangeEvent -> {
                    // The field is replaced before reloading because initIntensiveData reads the
                    // Chinese text from the field, not from its argument.
                    this.entity = intensiveMessageChangeEvent.getEntity();
                    initIntensiveData(entity.getEnglish());
                }, throwable -> {

                });
        RxSubscriptions.add(sb);

        RxSubscriptions.remove(sb_intensive);
        sb_intensive = RxBus.getInstance().toObservable(IntensiveEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intensiveEvent -> {
                    // Event types not listed here are ignored.
                    switch (intensiveEvent.getType()) {
                        case 2:
                            mTvNotice.setVisibility(View.GONE);
                            showOptions();
                            break;
                        case 3:
                            showNotice();
                            break;
                        case 4:
                            showTotal();
                            break;
                        case 5:
                            mTvTranslate.setVisibility(TypeConstant.getIntensiveCn(mContext) ? View.VISIBLE : View.GONE);
                            break;
                    }
                }, throwable -> {

                });
        RxSubscriptions.add(sb_intensive);

    }

    /**
     * 设置数据到流式布局上
     *
     * @param str 句子的英文内容
     */
    private void initIntensiveData(final String str) {
        //显示翻译
        String chinese = entity.getChinese();
        if (!TextUtils.isEmpty(chinese)) {
            mTvTranslate.setText(chinese);
        } else {
            mTvTranslate.setText("");
        }
        mTvTranslate.setVisibility(TypeConstant.getIntensiveCn(mContext) ? View.VISIBLE : View.GONE);

        //先按间隔进行分割，如果是整单词，直接添加，如果不是整单词（石门"shi，men"），需要去除中间符号进行在做分割处理
        String[] strArr = str.split(" ");
        list_data.clear();
        list_empty.clear();
        // list_empty has just been cleared, so this empties the answer layout. The words picked
        // below are only drawn on a later rebuild, such as the type-2 event.
        showOptions();
        for (int p = 0; p < strArr.length; p++) {
            if (TextUtils.isEmpty(strArr[p].trim())) continue;
            // A purely English token is kept whole and marked as a word, so it can be picked as a
            // blank.
            if (FileUtil.strIsEnglish(strArr[p])) {
                //整单词
                IntensiveSelectEntity entity = new IntensiveSelectEntity();
                entity.setContent(strArr[p]);
                entity.setIsWord(true);
                entity.setTrueHide(true);
                list_data.add(entity);
            } else {
                //不是整单词,去除中间符号
                String[] splite = FileUtil.getIntensiveSplite(strArr[p]);
                for (int i = 0; i < splite.length; i++) {
                    if (TextUtils.isEmpty(splite[i])) continue;
                    IntensiveSelectEntity entity = new IntensiveSelectEntity();
                    entity.setContent(splite[i]);
                    entity.setIsWord(i == 0);
                    entity.setTrueHide(true);
                    list_data.add(entity);
                }
            }
        }
        //需要随机挑选的个数，rNum
        int rNum = (int) (list_data.size() * TypeConstant.getIntensiveHardLevelValue(getActivity()));
        // Indices are drawn from 0 to size-1. A null result means the sentence has no blanks.
        int[] rRandomArr = MathsUtil.randomArray(0, list_data.size() - 1, rNum);
        if (rRandomArr != null) {
            for (int i = 0; i < rRandomArr.length; i++) {
                if (list_data.get(rRandomArr[i]).isWord()) {
                    list_empty.add(list_data.get(rRandomArr[i]));
                    // The same object sits in both lists, so clearing isTrueHide on it later also
                    // affects what the answer check sees.
                    list_data.get(rRandomArr[i]).setShouldHide(true);
                }
            }
        }
        mFlowLayout.setAdapter(new TagAdapter<IntensiveSelectEntity>(list_data) {
            @Override
            public View getView(FlowLayout parent, int position, IntensiveSelectEntity s) {
                RelativeLayout rl;
                final TextView tv;
                // A blank keeps its text but is INVISIBLE until answered, so it still takes up the
                // word's width. Its text is set further down.
                if (s.isShouldHide()) {
                    rl = (RelativeLayout) mInflater.inflate(R.layout.intensive_tv_select, mFlowLayout, false);
                    tv = rl.findViewById(R.id.tv_content);
                    tv.setVisibility(list_data.get(position).isTrueHide() ? View.INVISIBLE : View.VISIBLE);
                } else {
                    rl = (RelativeLayout) mInflater.inflate(R.layout.intensive_tv_normal, mFlowLayout, false);
                    tv = rl.findViewById(R.id.tv_content);
                    tv.setVisibility(View.VISIBLE);
                }
                // The position goes in the tag because the click listener reads it back from the
                // view.
                rl.setTag(position);
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        // Only visible tokens open the vocabulary: non-blanks, or blanks already
                        // answered. Tapping an unanswered blank does nothing, so the word stays
                        // hidden.
                        if (!list_data.get(position).isShouldHide() || !list_data.get(position).isTrueHide()) {
                            String message = tv.getText().toString();
                            if (getActivity() instanceof ListeningIntensiveActivity)
                                ((ListeningIntensiveActivity) getActivity()).showVocabulary(message);
                        }
                    }
                });
                tv.setText(s.getContent());
                return rl;
            }
        });
        mTvNotice.setVisibility(View.VISIBLE);
    }


    private void showOptions() {
        // The bubbles mirror list_empty. Each one is inflated against mFlowLayout for its layout
        // params but is not attached to it.
        mFlowAnswer.setAdapter(new TagAdapter<IntensiveSelectEntity>(list_empty) {
            @Override
            public View getView(FlowLayout parent, int position, IntensiveSelectEntity s) {
                RelativeLayout rl = (RelativeLayout) mInflater.inflate(R.layout.intensive_tv_answer, mFlowLayout, false);
                TextView tv = rl.findViewById(R.id.tv_content);
                if (tv != null) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(s.getContent());
                }
                return rl;
            }
        });
        mFlowAnswer.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Finds the first unanswered blank in sentence order, so answers must be placed
                // left to right. If no blank is left, index stays 0.
                int index = 0;
                for (int p = 0; p < list_data.size(); p++) {
                    if (list_data.get(p).isShouldHide() && list_data.get(p).isTrueHide()) {
                        index = p;
                        break;
                    }
                }
                // The match is on text alone, so two bubbles with the same word are
                // interchangeable.
                if (list_empty.get(position).getContent().equals(list_data.get(index).getContent())) {
                    //答案正确，移除下方答案气泡，背景更换颜色，提示效果
                    list_empty.remove(position);
                    list_data.get(index).setTrueHide(false);

                    mFlowLayout.onChanged();
                    mFlowAnswer.onChanged();
                } else {
                    //答案错误，背景更改颜色  提示效果
                    RelativeLayout rl_answer = view.findViewById(R.id.rl_answer);
                    TextView tv_content = view.findViewById(R.id.tv_content);
                    rl_answer.setBackgroundResource(R.drawable.corner_intensive_answer_3dp);
                    tv_content.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    rl_answer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment may be gone by the time the delayed runnable fires, and
                            // getActivity can then be null.
                            if (getActivity() != null && !getActivity().isDestroyed() && !isDetached()) {
                                rl_answer.setBackgroundResource(R.drawable.play_pic_btn_bg);
                                tv_content.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey));
                            }
                        }
                    }, 1000);
                }
                return false;
            }
        });
    }

    private void showNotice() {
        // The hint is the text of the first unanswered blank in sentence order.
        for (int p = 0; p < list_data.size(); p++) {
            if (!list_data.get(p).isShouldHide() || !list_data.get(p).isTrueHide()) continue;
            ToastUtils.showShort(list_data.get(p).getContent());
            break;
        }
    }


    private void showTotal() {
        //显示总结果
        list_empty.clear();
        mFlowAnswer.onChanged();
        for (int p = 0; p < list_data.size(); p++) {
            list_data.get(p).setTrueHide(false);
        }
        mFlowLayout.onChanged();
        mTvTranslate.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        // Subscriptions end here rather than when the view is destroyed, so events may still
        // arrive while the fragment has no view.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(sb_intensive);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }
}
