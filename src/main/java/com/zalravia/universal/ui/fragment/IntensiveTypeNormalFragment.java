/*
 * Shows the current sentence of the hosting ListeningIntensiveActivity as a flow of items in which
 * word items are hidden and revealed by tapping, with no typing. Views are bound by xUtils
 * injection rather than a binding class. list_data holds each item's text and hidden state, and
 * getView reads it back on every redraw. A sentence-change event rebuilds the items, an intensive
 * event reveals them all or toggles the translation, and a long press on a shown item asks
 * CommonViewModel for the word, whose LiveData result opens a translation bottom sheet.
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

import androidx.lifecycle.ViewModelProvider;

import com.zalravia.common.base.mvvm.CommonViewModel;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.IntensiveEvent;
import com.zalravia.common.util.rx.event.IntensiveMessageChangeEvent;
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog;
import com.zalravia.library_model.bean.WordsTranslateData;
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

/**
 * Names the layout that x.view().inject inflates in onCreateView.
 */
@ContentView(R.layout.fragment_intensive_type_normal)
public class IntensiveTypeNormalFragment extends BaseFragment {

    // 上下文对象
    private Context mContext;

    // 布局填充器
    private LayoutInflater mInflater;

    /**
     * Bus subscriptions; each is removed before being replaced in initEvent.
     */
    private Subscription sb;
    private Subscription sb_intensive;

    // 当前句子数据
    private LrcEntity.BaseMessageEntity entity;

    // 精听待选项目数据类，主要是对英文句子的解析
    List<IntensiveSelectEntity> list_data = new ArrayList<>();

    /**
     * These three views are assigned by x.view().inject in onCreateView and are null before that
     * call.
     */
    @ViewInject(R.id.fragment_intensive_type_input_tfl_flow)
    TagFlowLayout mFlowLayout;
    @ViewInject(R.id.fragment_intensive_type_input_tv_notice)
    TextView mTvNotice;
    @ViewInject(R.id.fragment_intensive_type_input_tv_translate)
    TextView mTvTranslate;

    // 声明ViewModel
    private CommonViewModel commonViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用ViewModelProvider获取viewModel实例
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // Scoped to this fragment, so query results are not shared with the activity or with other
        // fragments.
        commonViewModel = viewModelProvider.get(CommonViewModel.class);

        // 注入布局和视图
        View view = x.view().inject(this, inflater, container);

        mInflater = inflater;

        mContext = getActivity();

        // 初始化事件订阅
        initEvent();

        // Runs after initEvent, so the subscriptions already exist when the first sentence is
        // drawn.
        getMessage();

        return view;
    }

    /**
     * 获取句子解析数据
     */
    private void getMessage() {
        entity = ((ListeningIntensiveActivity) getActivity()).getEntity();
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getEnglish())) { // 将英文句子解析成流式布局逐个Item
                initIntensiveData(entity.getEnglish());
            }
        }
    }

    /**
     * 初始化事件订阅
     */
    private void initEvent() {
        // Observed with the view lifecycle owner, so a result opens the dialog only while the view
        // exists; each new result opens another dialog.
        commonViewModel.getWordInfo().observe(getViewLifecycleOwner(), data -> showTranslateDialog(data));

        // 注册监听,监听切换句子事件
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance()
                .toObservable(IntensiveMessageChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntensiveMessageChangeEvent>() {
                    @Override
                    public void call(IntensiveMessageChangeEvent intensiveMessageChangeEvent) {
                        entity = intensiveMessageChangeEvent.getEntity();
                        // Rebuilds list_data and the adapter, so words revealed in the previous
                        // sentence are hidden again.
                        initIntensiveData(entity.getEnglish());
                    }
                });
        RxSubscriptions.add(sb);

        // 注册监听精听事件
        RxSubscriptions.remove(sb_intensive);
        sb_intensive = RxBus.getInstance()
                .toObservable(IntensiveEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intensiveEvent -> {
                    // Only types 4 and 5 act here; any other type is ignored.
                    switch (intensiveEvent.getType()) {
                        case 4:
                            showTotal();
                            break;
                        case 5:
                            mTvTranslate.setVisibility(TypeConstant.getIntensiveCn(mContext) ? View.VISIBLE : View.GONE);
                            break;
                    }
                });
        RxSubscriptions.add(sb_intensive);
    }
    /**
     * 显示弹出框
     */
    private void showTranslateDialog(WordsTranslateData wordsTranslateData) {
        // The dialog is shown through the parent fragment manager under a fixed tag.
        WordTranslateBottomFragmentDialog wordTranslateSheetDialog = WordTranslateBottomFragmentDialog.Companion.newInstance(wordsTranslateData, false);
        wordTranslateSheetDialog.show(getParentFragmentManager(), "IntensiveTranslateDialog");
    }


    /**
     * 准备数据刷新UI
     */
    private void initIntensiveData(String str_english) {


        // 显示中文句子
        String str_chinese = entity.getChinese();
        if (!TextUtils.isEmpty(str_chinese)) {
            mTvTranslate.setText(str_chinese);
        } else {
            mTvTranslate.setText("");
        }
        // The translation follows the Chinese-display setting each time a sentence is loaded.
        mTvTranslate.setVisibility(TypeConstant.getIntensiveCn(mContext) ? View.VISIBLE : View.GONE);

        String[] strings = str_english.split(" ");
        // 重新添加数据之前需要清空
        list_data.clear();
        for (String str : strings) {
            if (!TextUtils.isEmpty(str.trim())) {
                if (FileUtil.strIsEnglish(str)) {//字母
                    IntensiveSelectEntity entity = new IntensiveSelectEntity();
                    entity.setContent(str);
                    entity.setIsWord(true);
                    entity.setTrueHide(true);
                    list_data.add(entity);
                } else {//非字母
                    // As in the input fragment, only piece 0 of a split token is flagged as a word
                    // and can be hidden.
                    String[] splites = FileUtil.getIntensiveSplite(str);
                    for (int i = 0; i < splites.length; i++) {
                        if (!TextUtils.isEmpty(splites[i])) {
                            IntensiveSelectEntity entity = new IntensiveSelectEntity();
                            entity.setContent(splites[i]);
                            entity.setIsWord(i == 0 ? true : false);
                            entity.setTrueHide(true);
                            list_data.add(entity);
                        }
                    }
                }
            }
        }

        // 准备待隐藏项目;返回包含整个list待选区间内的Arrays
        int lvl = list_data.size();
        // Requests as many indices as there are items, with no hardness factor; for 5 items it
        // asks for 5 indices in 0..4. Picked indices on non-word items are skipped.
        int[] arrays = MathsUtil.randomArray(0, list_data.size() - 1, lvl);
        if (arrays != null) {
            for (int i : arrays) {
                if (list_data.get(i).isWord()) {
                    list_data.get(i).setShouldHide(true);
                }
            }
        }

        mFlowLayout.setAdapter(new TagAdapter<IntensiveSelectEntity>(list_data) {
            @Override
            public View getView(FlowLayout parent, int position, IntensiveSelectEntity s) {
                RelativeLayout relativeLayout = null;
                TextView tv_view = null;
                if (s.isShouldHide()) {
                    // Hidden items use the select layout. The TextView holds the answer but stays
                    // invisible while trueHide is set, keeping the word's width.
                    relativeLayout = (RelativeLayout) mInflater.inflate(R.layout.intensive_tv_select, mFlowLayout, false);
                    tv_view = (TextView) relativeLayout.findViewById(R.id.tv_content);
                    tv_view.setVisibility(list_data.get(position).isTrueHide() ? View.INVISIBLE : View.VISIBLE);//隐藏时保持空间大小
                } else {
                    relativeLayout = (RelativeLayout) mInflater.inflate(R.layout.intensive_tv_normal, mFlowLayout, false);
                    tv_view = (TextView) relativeLayout.findViewById(R.id.tv_content);
                    tv_view.setVisibility(View.VISIBLE);
                }

                // The position tag lets both listeners find the matching list_data entry.
                relativeLayout.setTag(position);
                // 点击显示
                relativeLayout.setOnClickListener(v -> {
                    int pos = (int) v.getTag();
                    // A tap reveals only a word that is still hidden; onChanged then rebuilds
                    // every item view from list_data.
                    if (list_data.get(pos).isShouldHide() && list_data.get(pos).isTrueHide()) {//可隐藏项目--是隐藏
                        list_data.get(pos).setTrueHide(false);//关闭隐藏
                        mFlowLayout.onChanged();
                    }
                });
                // 长按查询
                relativeLayout.setOnLongClickListener(v -> {
                    int pos = (int) v.getTag();
                    // Queries only items whose trueHide is false, which a tap reveal or showTotal
                    // sets; items parsed as plain keep trueHide true from parsing. Returning true
                    // consumes the long press so it is not also handled as a click.
                    if (!list_data.get(pos).isTrueHide()) {
                        // 是显示字段，我们对显示的字段进行查询
                        queryWord(s.getContent());
                    }
                    return true;
                });
                tv_view.setText(s.getContent());

                return relativeLayout;
            }
        });

        mTvNotice.setVisibility(View.VISIBLE);
    }

    /**
     * 调用viewModel查询单词
     */
    private void queryWord(String content) {
        // Empty content is never sent to the ViewModel.
        if (!TextUtils.isEmpty(content)) {
            commonViewModel.queryWordInfo(content);
        }
    }

    /**
     * 显示全部
     */
    private void showTotal() {
        //修改数据源
        for (int i = 0; i < list_data.size(); i++) {
            // Only hidden words are revealed; plain items keep their trueHide flag.
            if (list_data.get(i).isShouldHide() && list_data.get(i).isTrueHide()) {
                list_data.get(i).setTrueHide(false);
            }
        }
        if (mFlowLayout.getAdapter() != null) {
            // 普通刷新，不带动画
            mFlowLayout.onChanged();

            // The translation is shown even when the Chinese-display setting is off.
            mTvTranslate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Both bus subscriptions are removed here, when the fragment itself is destroyed.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(sb_intensive);
        super.onDestroy();
    }

}
