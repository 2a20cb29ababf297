/*
 * Shows one sentence's English tokens in a flow layout, with a random share of the word tokens
 * blanked, and has no answer bubbles: the blanks stay hidden until a reveal event. The sentence
 * comes from the host activity on view creation and is rebuilt on every sentence-change bus event.
 * An exercise event of type 4 reveals the blanks and type 5 applies the translation setting; any
 * other type is ignored. The list list_data is the only sentence state, and the adapter reads it
 * directly, so it must be changed before onChanged is called.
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
import rx.functions.Action1;

@ContentView(R.layout.fragment_intensive_type_write)
public class IntensiveTypeWriteFragment extends BaseFragment {

    private Context mContext;
    /**
     * Bus subscriptions, removed before subscribing again and in onDestroy.
     */
    private Subscription sb, sb_intensive;
    @ViewInject(R.id.fragment_intensive_type_input_tv_translate)
    TextView mTvTranslate;
    @ViewInject(R.id.fragment_intensive_type_input_tv_notice)
    TextView mTvNotice;
    @ViewInject(R.id.fragment_intensive_type_input_tfl_flow)
    TagFlowLayout mFlowLayout;

    private LayoutInflater mInflater;
    private LrcEntity.BaseMessageEntity entity;

    /**
     * Tokens of the current sentence in order. isShouldHide marks a blank, and isTrueHide marks a
     * blank still hidden.
     */
    List<IntensiveSelectEntity> list_data = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run first because it fills the @ViewInject view fields used everywhere below.
        View view = x.view().inject(this, inflater, container);

        mInflater = inflater;
        mContext = getActivity();

        // Subscribing before reading the current sentence lets later sentence changes reach this
        // fragment.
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
        // Clears any earlier subscription so a repeated onCreateView does not leave two active.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(IntensiveMessageChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntensiveMessageChangeEvent>() {
                    @Override
                    public void call(IntensiveMessageChangeEvent intensiveMessageChangeEvent) {
                        // Set before the rebuild because initIntensiveData reads the translation
                        // from this field.
                        entity = intensiveMessageChangeEvent.getEntity();
                        initIntensiveData(entity.getEnglish());
                    }
                });
        RxSubscriptions.add(sb);

        RxSubscriptions.remove(sb_intensive);
        sb_intensive = RxBus.getInstance().toObservable(IntensiveEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntensiveEvent>() {
                    @Override
                    public void call(IntensiveEvent intensiveEvent) {
                        switch (intensiveEvent.getType()) {
                            case 4:
                                showTotal();
                                break;
                            case 5:
                                mTvTranslate.setVisibility(TypeConstant.getIntensiveCn(mContext) ? View.VISIBLE : View.GONE);
                                break;
                        }
                    }
                });
        RxSubscriptions.add(sb_intensive);
    }

    /**
     * 设置数据到流式布局上
     *
     * @param str 句子的英文内容
     */
    private void initIntensiveData(String str) {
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

        for (int p = 0; p < strArr.length; p++) {
            if (TextUtils.isEmpty(strArr[p].trim())) continue;
            // Whole English tokens are marked as words and can be blanked.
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
        // Indices range from 0 to size-1. A null array leaves the sentence without blanks.
        int[] rRandomArr = MathsUtil.randomArray(0, list_data.size() - 1, rNum);
        if (rRandomArr != null) {
            for (int i = 0; i < rRandomArr.length; i++) {
                if (list_data.get(rRandomArr[i]).isWord())
                    list_data.get(rRandomArr[i]).setShouldHide(true);
            }
        }
        mFlowLayout.setAdapter(new TagAdapter<IntensiveSelectEntity>(list_data) {
            @Override
            public View getView(FlowLayout parent, int position, IntensiveSelectEntity s) {
                RelativeLayout rl;
                final TextView tv;
                // A blank keeps its text but is INVISIBLE, so its width matches the hidden word
                // until it is revealed.
                if (s.isShouldHide()) {
                    rl = (RelativeLayout) mInflater.inflate(R.layout.intensive_tv_select, mFlowLayout, false);
                    tv = rl.findViewById(R.id.tv_content);
                    tv.setVisibility(list_data.get(position).isTrueHide() ? View.INVISIBLE : View.VISIBLE);
                } else {
                    rl = (RelativeLayout) mInflater.inflate(R.layout.intensive_tv_normal, mFlowLayout, false);
                    tv = rl.findViewById(R.id.tv_content);
                    tv.setVisibility(View.VISIBLE);
                }
                // The position is stored in the tag because the click listener reads it back.
                rl.setTag(position);
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        // Opens the vocabulary only for tokens whose text is visible, so tapping a
                        // hidden blank gives nothing away.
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

    private void showTotal() {
        //显示总结果
        for (int p = 0; p < list_data.size(); p++) {
            if (!list_data.get(p).isShouldHide() || !list_data.get(p).isTrueHide()) continue;
            list_data.get(p).setTrueHide(false);
        }
        mFlowLayout.onChanged();
        // The translation is shown on reveal even when the user setting hides it.
        mTvTranslate.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Subscriptions end in onDestroy rather than when the view is destroyed.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(sb_intensive);
        super.onDestroy();
    }
}
