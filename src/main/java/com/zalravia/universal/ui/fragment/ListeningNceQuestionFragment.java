/*
 * Shows multiple-choice listening questions for the programme currently loaded in AudioService,
 * one question at a time. initData finds the current item in the NCE index and takes its
 * comma-separated question ids. It loads those questions from the local question DAO, and if the
 * DAO returns fewer rows than there are ids, it fetches them over HTTP and writes the result back.
 * initQuestionData then starts at the first question with every answer cleared, and reFreshUI
 * rebuilds the options for the current position. Picks are recorded in list_history, so a
 * revisited question shows its stored answer and explanation.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.ListeningChangeEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.NceEntity;
import com.zalravia.library_model.lanren_entity.NceQuestionEntity;
import com.zalravia.library_model.lanren_entity.NceSimpleSelectExtendEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.adapter.NceQuestionAdapter;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.question.IQuestionDao;
import com.zalravia.universal.db.material.question.IQuestionFactory;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.ui.activity.ListeningActivity;
import com.zalravia.universal.utils.NceUtil;
import com.zalravia.universal.utils.encrypt.EncryptFile;
import com.zalravia.universal.utils.skin.SkinManager;
import com.zalravia.universal.view.ListViewWithMeasure;
import com.zalravia.universal.view.ToastNormal;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 新概念听力选择题 子模块
 */
@ContentView(R.layout.fragment_listening_nce_question)
public class ListeningNceQuestionFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    private Context mContext;

    @ViewInject(R.id.lv_question)
    ListViewWithMeasure mLvLOption;
    @ViewInject(R.id.tv_num)
    TextView mTvNum;
    @ViewInject(R.id.tv_detail_title)
    TextView mTvTitle;
    @ViewInject(R.id.tv_explan)
    TextView mTvExplain;
    @ViewInject(R.id.rl_explain_notice)
    RelativeLayout mRlNotice;
    @ViewInject(R.id.rl_last)
    RelativeLayout mRlLast;
    @ViewInject(R.id.rl_next)
    RelativeLayout mRlNext;
    @ViewInject(R.id.scroll)
    ScrollView mScroll;

    /**
     * Both subscriptions are registered in RxSubscriptions by initEvent and removed in
     * onDestroyView.
     */
    private Subscription mSbPlayer, mSbChange;

    private AudioService audioService;
    /**
     * Index of the question on screen; it is -1 until initQuestionData sets it to 0, and onClick
     * keeps it between 0 and questionList.size() - 1.
     */
    private int position = -1;
    private List<NceQuestionEntity.DatasBean> questionList;
    /**
     * One entry per question: -1 means unanswered, otherwise the index of the option the user
     * picked.
     */
    private List<Integer> list_history = new ArrayList<>();
    /**
     * Options of the current question only, rebuilt by reFreshUI; status 0 is neutral, 1 marks the
     * correct answer and 2 the user's pick.
     */
    private List<NceSimpleSelectExtendEntity> list_option = new ArrayList<>();
    private NceQuestionAdapter adapter;

    // 数据库操作
    private IQuestionDao questionDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = x.view().inject(this, inflater, container);
        mContext = getActivity();
        audioService = AudioService.getInstance();

        // initEvent attaches listeners to views that the injection above must already have bound,
        // and initDB must run before initData because initData reads questionDao.
        initEvent();
        initDB();
        initData();

        return contentView;
    }

    private void initEvent() {
        RxSubscriptions.remove(mSbPlayer);
        mSbPlayer = RxBus.getInstance().toObservable(PlayerEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(playerEvent -> {
                    switch (playerEvent.getType()) {
                        case 1:
                            initData();
                            break;
                    }
                });
        RxSubscriptions.add(mSbPlayer);

        RxSubscriptions.remove(mSbChange);
        mSbChange = RxBus.getInstance().toObservable(ListeningChangeEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(playerEvent -> {
            switch (playerEvent.getType()) {
                case 2:
                    // Type 2 change events only repaint: the adapter redraws its current data and
                    // setBottomButton picks day or night backgrounds.
                    if (this.getActivity() != null && !this.getActivity().isFinishing()) {
                        if (null != adapter) {
                            adapter.notifyDataSetChanged();
                        }
                        setBottomButton();
                    }
                    break;
            }
        });
        RxSubscriptions.add(mSbChange);

        mLvLOption.setOnItemClickListener(this);
        mRlLast.setOnClickListener(this);
        mRlNext.setOnClickListener(this);
    }

    private void initDB() {
        questionDao = IQuestionFactory.getInstance().get();
    }

    private void initData() {
        // Both lists are cleared up front so a reload never mixes answers or options from the
        // previous programme.
        list_history.clear();
        list_option.clear();
        CategoryProgramItemEntity.DatasBean article = audioService.getCurrProgramItem();

        final NceEntity totalList = NceUtil.getInstance().getTotalList(getActivity());
        if (totalList == null) {
            ToastNormal.makeText(mContext, "初始化失败...", Toast.LENGTH_SHORT).show();
            return;
        }

        // 找到当前节目对应的数据
        String strQId = "";
        NceEntity.DatasBean that = null;
        // Matches the current programme when its order_no equals the entry's unit and its
        // subcategory equals the volume, all compared as integers; with no current article nothing
        // matches and strQId stays empty.
        for (int i = 0; i < totalList.getDatas().size(); i++) {
            that = totalList.getDatas().get(i);
            if (null != article && article.getOrder_no() == Integer.parseInt(that.getUnit()) && Integer.parseInt(that.getVolume()) == Integer.parseInt(article.getSubcategory())) {
                strQId = that.getQuestions();
                break;
            }
        }

        // 得到问题id
        String[] str_a_id = strQId.split(",");

        // 拼接所有的问题id
        StringBuilder builder = new StringBuilder("||");
        // An empty strQId means no matching unit; in that case any previously loaded questionList
        // is shown again from its first question.
        if(strQId.isEmpty() || str_a_id.length == 0) {
            ToastNormal.makeText(mContext, "当前册并没有相应习题~", Toast.LENGTH_SHORT).show();
            if (null != questionList) {
                initQuestionData();
            }
            return;
        }
        // Builds the query suffix, e.g. ids "12,13" give "||12||13||".
        for (String pId : str_a_id) {
            builder.append(pId).append("||");
        }

        // 先在数据库中看看能否找到想要的数据
        List<NceQuestionEntity.DatasBean> questionEntityList = this.questionDao.getAllList(getFormedList(str_a_id));
        // The cached rows are used only when their count equals the number of ids; a count short
        // by even one triggers the network fetch instead.
        if (questionEntityList.size() == str_a_id.length) {
            this.questionList = questionEntityList;
            initQuestionData();
        } else {
            getQuestionMessage(builder);
        }
    }

    private void getQuestionMessage(StringBuilder builder) {
        String url = UrlConstant.getInstance().getNceQuestion() + builder;
        // Percent-encodes each pipe so the separators survive in the URL, e.g. "||12||" becomes
        // "%7C%7C12%7C%7C".
        url = url.replace("|", "%7C");
        RequestParams params = new RequestParams(url);
        // 设置header
        params.addHeader("Accept", "application/json");
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gs = new Gson();
                NceQuestionEntity entity = gs.fromJson(result, NceQuestionEntity.class);
                // Only status 1001 counts as success. Any other status leaves questionList
                // unchanged and shows it again.
                if (1001 == entity.getStatus()) {
                    // The questions are shown first and then written to the DAO, so a later
                    // initData for the same unit can find them locally.
                    questionList = entity.getDatas();
                    initQuestionData();
                    // 添加到数据库~
                    ListeningNceQuestionFragment.this.questionDao.addOrUpdataList(questionList);
                } else if (null != questionList) {
                    initQuestionData();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                BaseUI.showDefaultTag("getQuestionMessage error");
                // On failure, any previously loaded set is redisplayed from question one; with
                // none, the screen stays as it was.
                if (null != questionList) {
                    initQuestionData();
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 刷新UI
     */
    private void reFreshUI() {
        list_option.clear();
        // 设置题号
        setQuestionTitle();
        // Options arrive as one string separated by double pipes, e.g. "a||b||c" gives three
        // options, each starting at status 0.
        String[] str_options = questionList.get(position).getOptions().split("\\|\\|");

        // The hosting ListeningActivity receives the question text and order id of the question
        // now on screen.
        if (null != mContext && mContext instanceof ListeningActivity) {
            ListeningActivity activity = (ListeningActivity) mContext;
            activity.setError_text(questionList.get(position).getQuestion());
            activity.setOrder_id(questionList.get(position).getOrder_id());
        }
        for (String str_option : str_options) {
            NceSimpleSelectExtendEntity entity = new NceSimpleSelectExtendEntity();
            entity.setStatus(0);
            entity.setStr(str_option);
            list_option.add(entity);
        }

        // A new adapter is created for each question, so later notifyDataSetChanged calls act on
        // the current option list.
        adapter = new NceQuestionAdapter(getActivity(), list_option);
        mLvLOption.setAdapter(adapter);

        // The explanation is stored encrypted. If decryption fails, the view's text is cleared.
        try {
            mTvExplain.setText(new EncryptFile().decrypt(questionList.get(position).getExplan()));
        } catch (Exception e) {
            e.printStackTrace();
            mTvExplain.setText("");
        }
        // The explanation stays hidden until the question has been answered.
        hideBottomExplain();

        // 如果之前回答过了,则显示答案以及解析
        if (position < list_history.size()) {
            // A stored pick is marked 2 again and setRight then marks the correct option, so a
            // revisited question looks as it did just after answering.
            if (-1 != list_history.get(position)) {
                list_option.get(list_history.get(position)).setStatus(2);
                setRight();
                adapter.notifyDataSetChanged();
                showBottomExplain();
            }
        }

        setBottomButton();
    }

    /**
     * Marks the option for the answer letter with status 1 (A is index 0 through G is index 6),
     * then returns false if any option still carries status 2, and true otherwise. Because a right
     * pick is overwritten from 2 to 1, false means the pick was wrong. An answer index beyond the
     * option list, or any other exception, shows a toast and returns true.
     */
    private boolean setRight() {
        try {
            String mT = questionList.get(position).getAnswer();
            if ("A".equalsIgnoreCase(mT)) {
                list_option.get(0).setStatus(1);
            } else if ("B".equalsIgnoreCase(mT)) {
                list_option.get(1).setStatus(1);
            } else if ("C".equalsIgnoreCase(mT)) {
                list_option.get(2).setStatus(1);
            } else if ("D".equalsIgnoreCase(mT)) {
                list_option.get(3).setStatus(1);
            } else if ("E".equalsIgnoreCase(mT)) {
                list_option.get(4).setStatus(1);
            } else if ("F".equalsIgnoreCase(mT)) {
                list_option.get(5).setStatus(1);
            } else if ("G".equalsIgnoreCase(mT)) {
                list_option.get(6).setStatus(1);
            }

            for (int i = 0; i < list_option.size(); i++) {
                if (2 == list_option.get(i).getStatus()) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "数据有误~咱也不知道该咋办~要不咱重进一下？", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * The parameter position is the tapped option and shadows the field; this.position is the
     * current question. Once a pick is stored for the question, further taps are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 如果之前回答过了,则禁止选择
        if (this.position < list_history.size()) {
            if (-1 != list_history.get(this.position)) {
                return;
            }
        }
        // 刷新UI
        for (int i = 0; i < list_option.size(); i++) {
            // All options are reset to 0 before the new pick is marked 2.
            list_option.get(i).setStatus(0);
        }
        list_option.get(position).setStatus(2);
        this.list_history.set(this.position, position);
        setRight();
        adapter.notifyDataSetChanged();
        showBottomExplain();
        // 滚动到最下面
        mScroll.post(() -> {
            // This runs after the posted layout pass, so the newly visible explanation is included
            // when scrolling to the bottom.
            mScroll.fullScroll(ScrollView.FOCUS_DOWN);
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_next) {
            // Next and previous move only within bounds; at either end the tap does nothing, and
            // setBottomButton shows that button in grey.
            if (null != questionList && position < questionList.size() - 1) {
                position++;
                reFreshUI();
            }
        } else if (id == R.id.rl_last) {
            if (null != questionList && position > 0) {
                position--;
                reFreshUI();
            }
        }
    }

    private void setQuestionTitle() {
        // Shows the 1-based index over the total, e.g. position 2 of 5 questions displays "3/5".
        String clount = (position + 1) + "" + "/" + questionList.size();
        mTvNum.setText(clount);
        mTvTitle.setText(questionList.get(position).getQuestion());
    }

    private void showBottomExplain() {
        mRlNotice.setVisibility(View.VISIBLE);
        mTvExplain.setVisibility(View.VISIBLE);
    }

    private void hideBottomExplain() {
        mRlNotice.setVisibility(View.GONE);
        mTvExplain.setVisibility(View.GONE);
    }

    private void setBottomButton() {
        // The previous button is grey on the first question and the next button is grey on the
        // last; otherwise they are green. Each uses the night drawable when the skin manager
        // reports that a change is needed.
        if (position == 0) {
            mRlLast.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.round_coner_grey_background_3dp_night : R.drawable.round_coner_grey_background_3dp);
        } else {
            mRlLast.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.round_coner_green_background_3dp_night : R.drawable.round_coner_green_background_3dp);
        }

        if (questionList != null && position == questionList.size() - 1) {
            mRlNext.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.round_coner_grey_background_3dp_night : R.drawable.round_coner_grey_background_3dp);
        } else {
            mRlNext.setBackgroundResource(SkinManager.getInstance().needChangeSkin() ? R.drawable.round_coner_green_background_3dp_night : R.drawable.round_coner_green_background_3dp);
        }
    }

    /**
     * Converts ids to integers for the DAO and skips any that do not parse, e.g. {"12", "x", "13"}
     * gives [12, 13].
     */
    private List<Integer> getFormedList(String[] str_a_id) {
        List<Integer> idList = new ArrayList<>();
        for (String strId : str_a_id) {
            try {
                idList.add(Integer.parseInt(strId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return idList;
    }

    @Override
    public void onDestroyView() {
        // Removing both subscriptions here stops bus events from touching views after they have
        // been destroyed.
        RxSubscriptions.remove(mSbPlayer);
        RxSubscriptions.remove(mSbChange);
        super.onDestroyView();
    }

    /**
     * Starts the loaded set at question one with every answer cleared to -1; reFreshUI and
     * onItemClick rely on list_history having one entry per question.
     */
    private void initQuestionData() {
        position = 0;
        list_history.clear();
        for (int i = 0; i < questionList.size(); i++) {
            list_history.add(-1);
        }
        reFreshUI();
    }
}
