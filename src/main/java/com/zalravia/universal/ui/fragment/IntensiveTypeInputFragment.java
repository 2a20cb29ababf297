/*
 * Builds a fill-in-the-blank exercise from the current sentence of the hosting
 * ListeningIntensiveActivity. The English text is split into items, and a random share of the word
 * items is drawn as input boxes while the rest is drawn as plain text in a flow layout. Each
 * IntensiveSelectEntity in list_data holds both the answer and its solved state, and getView reads
 * that state back, so any redraw keeps solved blanks filled. Two RxBus subscriptions drive the
 * page after creation: a sentence-change event rebuilds list_data, and intensive events reveal
 * everything, toast a hint, hide the notice or toggle the translation. Subscriptions are
 * registered in onCreateView before the first sentence is loaded.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zalravia.universal.databinding.FragmentIntensiveTypeInputBinding;
import com.zalravia.universal.ui.activity.ListeningIntensiveActivity;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.common.util.MathsUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 精听填空Fragment
 */
public class IntensiveTypeInputFragment extends BaseFragment implements View.OnClickListener {

    // 绑定的UI实例
    private FragmentIntensiveTypeInputBinding binding;

    // 上下文对象
    private Context mContext;

    // 布局填充器
    private LayoutInflater mInflater;

    /**
     * Bus subscriptions; each is removed before being replaced, so re-creating the view never
     * leaves two handlers listening for the same event.
     */
    private Subscription sb;
    private Subscription sb_intensive;

    // 当前句子数据
    private LrcEntity.BaseMessageEntity entity;

    // 精听待选项目数据类，主要是对英文句子的解析
    List<IntensiveSelectEntity> list_data = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the root is returned from this method instead.
        binding = FragmentIntensiveTypeInputBinding.inflate(inflater, container, false);

        mContext = getActivity();

        mInflater = inflater;

        // 初始化事件订阅
        initEvent();

        // Loads the sentence the activity holds right now; later sentences arrive through the
        // change subscription registered just above.
        getMessage();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are dropped before binding is cleared, because both handlers write to
        // binding views.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(sb_intensive);
        binding = null;
    }

    /**
     * 获取句子解析数据
     */
    private void getMessage() {
        // The cast expects the host to be ListeningIntensiveActivity; a null entity or empty
        // English text leaves the flow layout without an adapter.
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
        // 注册监听,监听切换句子事件
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance()
                .toObservable(IntensiveMessageChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntensiveMessageChangeEvent>() {
                    @Override
                    public void call(IntensiveMessageChangeEvent intensiveMessageChangeEvent) {
                        // Each sentence switch replaces entity and rebuilds list_data and the
                        // adapter, so answers typed for the previous sentence are discarded.
                        entity = intensiveMessageChangeEvent.getEntity();
                        initIntensiveData(entity.getEnglish());
                    }
                });
        RxSubscriptions.add(sb);

        // 注册监听精听事件
        RxSubscriptions.remove(sb_intensive);
        sb_intensive = RxBus.getInstance()
                .toObservable(IntensiveEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntensiveEvent>() {
                    @Override
                    public void call(IntensiveEvent intensiveEvent) {
                        // The event types are handled only by their effects: 4 reveals every item,
                        // 3 toasts the next unsolved blank, 2 hides the notice and 5 re-applies
                        // the translation visibility setting. Any other type is ignored.
                        switch (intensiveEvent.getType()) {
                            case 4:
                                showTotal();
                                break;
                            case 3:
                                showNotice();
                                break;
                            case 2:
                                binding.fragmentIntensiveTypeInputTvNotice.setVisibility(View.GONE);
                                break;
                            case 5:
                                binding.fragmentIntensiveTypeInputTvTranslate.setVisibility(TypeConstant.getIntensiveCn(mContext) ? View.VISIBLE : View.GONE);
                                break;
                        }
                    }
                });
        RxSubscriptions.add(sb_intensive);
    }

    /**
     * 准备数据刷新UI
     */
    private void initIntensiveData(String str_english) {

        // 显示中文句子
        String str_chinese = entity.getChinese();
        // The translation text is always reset, so a sentence without Chinese never keeps showing
        // the previous one.
        if (!TextUtils.isEmpty(str_chinese)) {
            binding.fragmentIntensiveTypeInputTvTranslate.setText(str_chinese);
        } else {
            binding.fragmentIntensiveTypeInputTvTranslate.setText("");
        }
        binding.fragmentIntensiveTypeInputTvTranslate.setVisibility(TypeConstant.getIntensiveCn(mContext) ? View.VISIBLE : View.GONE);


        // Splitting on single spaces yields empty strings for repeated spaces; the trim check
        // below drops those and whitespace-only tokens.
        String[] strings = str_english.split(" ");
        // 重新添加数据之前需要清空
        list_data.clear();
        for (String str : strings) {
            if (!TextUtils.isEmpty(str.trim())) {
                // Tokens that FileUtil treats as English become one word item. Other tokens are
                // split further, and only the piece at index 0 is flagged as a word, so the later
                // pieces can never become blanks. If piece 0 is empty, it is skipped and that
                // token adds no word item.
                if (FileUtil.strIsEnglish(str)) {
                    // This local shadows the entity field only inside the loop; the sentence
                    // entity is left untouched.
                    IntensiveSelectEntity entity = new IntensiveSelectEntity();
                    entity.setContent(str);
                    entity.setIsWord(true);
                    // trueHide starts true for every item and later flips to false when a blank is
                    // answered or everything is revealed.
                    entity.setTrueHide(true);
                    list_data.add(entity);
                } else {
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
        // 准备待隐藏项目
        int lvl = (int) (list_data.size() * TypeConstant.getIntensiveHardLevelValue(getActivity()));
        // 返回包含整个list待选区间内的随机arrays
        int[] arrays = MathsUtil.randomArray(0, list_data.size() - 1, lvl);
        // lvl is the item count times the hardness value, truncated; for example, 7 items and a
        // value of 0.5 give 3. Picked indices that land on non-word items are skipped, so fewer
        // blanks than lvl may appear, and a null array leaves no blanks at all.
        if (arrays != null) {
            for (int i : arrays) {
                if (list_data.get(i).isWord()) {
                    list_data.get(i).setShouldHide(true);
                }
            }
        }

        // The adapter is built over list_data itself, so changing entries and calling onChanged on
        // the flow layout redraws every item with its new state.
        binding.fragmentIntensiveTypeInputTflFlow.setAdapter(new TagAdapter<IntensiveSelectEntity>(list_data) {
            @Override
            public View getView(FlowLayout parent, int position, final IntensiveSelectEntity s) {
                RelativeLayout relativeLayout = null;
                TextView tv_view = null;
                if (s.isShouldHide()) {
                    // Blank items use the text-plus-input layout. The TextView still receives the
                    // answer at the end of getView, but it stays invisible so the box keeps the
                    // word's width.
                    relativeLayout = (RelativeLayout) mInflater.inflate(R.layout.intensive_tv_edt, binding.fragmentIntensiveTypeInputTflFlow, false);
                    tv_view = (TextView) relativeLayout.findViewById(R.id.tv_content);
                    tv_view.setVisibility(View.INVISIBLE);//保持空间大小给EditText

                    EditText edt = (EditText) relativeLayout.findViewById(R.id.edt_input);
                    edt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence string, int start, int before, int count) {
                            // 动态检查比对并纠正颜色显示
                            edt.setTextColor(ContextCompat.getColor(getActivity(), checkStatus(s.getContent(), string.toString()) ? R.color.ranran_blue : R.color.ranran_orange));
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // The position is kept on the tag so the focus listener can find its list_data
                    // entry.
                    edt.setTag(Integer.valueOf(position));
                    edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            try {
                                // Runs on both gaining and losing focus. A full case-insensitive
                                // match clears trueHide, which marks the blank solved so it is
                                // refilled on redraw; a mismatch sets trueHide back to true.
                                int pos = (int) v.getTag();
                                // Skips a tag that points past the end of list_data.
                                if (pos < list_data.size()) {
                                    // 检查是否通过比对
                                    boolean is_solt = checkStatusTotal(list_data.get(pos).getContent(), ((EditText) v).getText().toString());
                                    if (is_solt) {
                                        list_data.get(pos).setTrueHide(false);
                                    } else {
                                        list_data.get(pos).setTrueHide(true);
                                    }
                                    edt.setTextColor(ContextCompat.getColor(getActivity(), is_solt ? R.color.ranran_blue : R.color.ranran_orange));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // 恢复选项状态
                    if (!list_data.get(position).isTrueHide()) {
                        // Solved or revealed blanks get their answer filled in; this setText also
                        // fires the watcher, which colors the text blue.
                        edt.setText(s.getContent());
                    }
                } else {
                    relativeLayout = (RelativeLayout) mInflater.inflate(R.layout.intensive_tv_normal, binding.fragmentIntensiveTypeInputTflFlow, false);
                    tv_view = (TextView) relativeLayout.findViewById(R.id.tv_content);
                    tv_view.setVisibility(View.VISIBLE);
                }

                relativeLayout.setTag(Integer.valueOf(position));
                // Copied into an effectively final variable so the anonymous listener can read it.
                TextView finalTv_view = tv_view;
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                        // 非隐藏项目或已显示项目，获取文本查询单词
                        if (!list_data.get(pos).isShouldHide() || !list_data.get(pos).isTrueHide()) {
                            // Only plain items or solved blanks start a vocabulary lookup, so
                            // tapping an unanswered blank never reveals its answer. The word is
                            // read from the TextView, which holds the answer text even while
                            // invisible.
                            String word = finalTv_view.getText().toString();
                            if (getActivity() instanceof ListeningIntensiveActivity) {
                                ((ListeningIntensiveActivity) getActivity()).showVocabulary(word);
                            }
                        }
                    }
                });
                // Set for both layouts; for blanks, this hidden text is what the click lookup
                // reads.
                finalTv_view.setText(s.getContent());
                return relativeLayout;
            }
        });
        binding.fragmentIntensiveTypeInputTvNotice.setVisibility(View.VISIBLE);

    }

    /**
     * 逐词比对
     *
     * @return
     */
    private boolean checkStatus(String str_origin, String str_compare) {
        // Prefix check used while typing, ignoring case on both sides.
        if (str_origin.toLowerCase().startsWith(str_compare.toLowerCase())) {
            return true;
        } else
            return false;
    }

    /**
     * 整体比对
     *
     * @param str_origin
     * @param str_compare
     * @return
     */
    private boolean checkStatusTotal(String str_origin, String str_compare) {
        // Whole-word check used on focus change; both sides are compared ignoring case.
        if (str_origin.toLowerCase().equalsIgnoreCase(str_compare.toLowerCase())) {
            return true;
        } else
            return false;
    }

    /**
     * 逐个提示单词
     */
    private void showNotice() {
        // Toasts only the first blank, in sentence order, that is still unsolved; once every blank
        // is solved, nothing is shown.
        for (int i = 0; i < list_data.size(); i++) {
            if (list_data.get(i).isShouldHide() && list_data.get(i).isTrueHide()) {
                ToastUtils.showShort(list_data.get(i).getContent());
                break;
            }
        }
    }

    /**
     * 显示全部
     */
    private void showTotal() {
        //修改数据源
        for (int i = 0; i < list_data.size(); i++) {
            // Clears trueHide on every item, plain ones included, so the redraw fills each blank
            // with its answer.
            list_data.get(i).setTrueHide(false);
        }
        // With no adapter, no sentence has been loaded, so neither the redraw nor the translation
        // happens.
        if (binding.fragmentIntensiveTypeInputTflFlow.getAdapter() != null) {
            // 普通刷新，不带动画
            binding.fragmentIntensiveTypeInputTflFlow.onChanged();
            // The translation is shown even when the Chinese-display setting is off.
            binding.fragmentIntensiveTypeInputTvTranslate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // These subscriptions are removed with the view and set up again in onCreateView.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(sb_intensive);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }
}
