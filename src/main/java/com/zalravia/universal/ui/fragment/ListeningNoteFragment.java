/*
 * Looks up a selected word or phrase on the server and shows its spelling, phonetic symbol and
 * translation in a bottom sheet, with buttons to open details, copy, collect or uncollect, play
 * audio and close. A caller passes the selection to setWordNote, which starts queryWordInfo; the
 * response goes either to showWordInfo or to showDefult, and both end in initNoteShow, which sets
 * the collect button. onClick sends each tap to its action, and queryCollect flips the server-side
 * collected state based on wordInfo. An event-bus key, "word_collect_state", can also set the
 * button. The response callbacks write into injected views, so onCreateView must have run before
 * setWordNote is called.
 */
package com.zalravia.universal.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalravia.common.config.FlipRetrofitApis;
import com.zalravia.common.http.HttpRequestUtil;
import com.zalravia.common.http.NetWorkConfig;
import com.zalravia.common.util.NetworkUtil;
import com.zalravia.common.util.ToastUtils;
import com.zalravia.common.util.ViewUtils;
import com.zalravia.common.util.eventbus.XEventBus;
import com.zalravia.common.util.logger.L;
import com.zalravia.common.util.player.OnlineMusicPlayer;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.NoteEvent;
import com.zalravia.library_model.base.CommonResponse;
import com.zalravia.library_model.bean.CollectWordDatas;
import com.zalravia.library_model.db.UnitWordsTab;
import com.zalravia.universal.R;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.dialog.WordDetailsDialog;
import com.zalravia.universal.ui.activity.ListeningActivity;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.skin.SkinManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 单词笔记
 */

@ContentView(R.layout.fragment_listening_note)
public class ListeningNoteFragment extends BottomSheetDialogFragment implements View.OnClickListener{

    private static final String TAG = "ListeningNote";

    @ViewInject(R.id.tv_word)
    TextView mTvWord;

    @ViewInject(R.id.tv_pronu_uk)
    TextView mTvUk;

    @ViewInject(R.id.fragment_intensive_type_input_tv_translate)
    TextView mTvTrans;

    @ViewInject(R.id.rl_detail)
    RelativeLayout mRlDetail;
    @ViewInject(R.id.rl_close)
    ImageView mRlClose;
    @ViewInject(R.id.rl_note)
    RelativeLayout mRlNote;
    @ViewInject(R.id.rl_copy)
    RelativeLayout mRlCopy;
    @ViewInject(R.id.tv_note_img)
    TextView mTvNoteImg;
    @ViewInject(R.id.tv_note)
    TextView mTvNote;
    @ViewInject(R.id.activity_main_lanren_rl_bottom)
    RelativeLayout mRlBottom;

    /**
     * Subscription of the collect or uncollect request in flight. A new tap disposes it first, and
     * onDestroyView disposes it too.
     */
    private Disposable disposable;
    /**
     * Subscription of the latest word lookup, disposed in onDestroyView.
     */
    private Disposable queryDispose;

    private Context mContext;
    private OnlineMusicPlayer player;
    /**
     * The raw selected text. It is the fallback word for the detail dialog when the lookup failed
     * or returned no word.
     */
    private String word_selected_no_found;
    /**
     * The looked-up word, or null after a failed lookup. The note, play and detail actions check
     * it.
     */
    private UnitWordsTab wordInfo;
    /**
     * Set only from a selection without spaces. It decides which NoteEvent the close button posts.
     */
    private boolean isStopPlayerUnderVocabulary = false;
    private FlipRetrofitApis flipRetrofitApis = NetWorkConfig.INSTANCE.createFlipService();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the layout from @ContentView and fills the injected fields, so it must come before
        // initView and initOnclick, which use those fields.
        View view = x.view().inject(this, inflater, container);
        initView();
        initOnclick();

        // Skinning is applied only when the skin manager asks for it and the host is a
        // ListeningActivity.
        if (isSkin()){
            SkinManager.getInstance().injectSkin(view);
        }
        return view;
    }

    private void initDB() {
    }

    private void initView() {
        // The copy action later uses this context to get the clipboard service.
        mContext = getActivity();

        // Observation is tied to this fragment's lifecycle. A value of 1 shows the word as
        // collected, 2 shows it as not collected, and any other value is ignored.
        XEventBus.INSTANCE.observe(this, "word_collect_state", false, new Observer<Integer>() {
            @Override
            public void onChanged(Integer word_collect_sta) {
                if (word_collect_sta == 1) {
                    initNoteShow(true);
                } else if (word_collect_sta == 2) {
                    initNoteShow(false);
                }
            }
        });
    }

    private void initOnclick() {
        mRlDetail.setOnClickListener(this);
        mRlCopy.setOnClickListener(this);
        mRlNote.setOnClickListener(this);
        mRlClose.setOnClickListener(this);
        mTvWord.setOnClickListener(this);
    }

    public void setWordNote(boolean isWordPopSop, String selectionString) {
        // A null or empty selection returns before any state changes, so the previous word stays
        // shown.
        if (TextUtils.isEmpty(selectionString)) return; // 如果没有选中字符，则不显示
        // A phrase such as "an apple" leaves the flag as it was, while "apple" with true sets it.
        if (!selectionString.contains(" ")) {//单词
            this.isStopPlayerUnderVocabulary = isWordPopSop;
        }
        // Stored before the request so that failure handling and the detail dialog can fall back
        // to it.
        word_selected_no_found = selectionString;
        queryWordInfo(selectionString);
    }

    private void showWordInfo(UnitWordsTab wordItem) {
        wordInfo = wordItem;
        mTvWord.setText(wordItem.getWord());
        mTvTrans.setText(wordItem.getWordInterpretation());
        mTvUk.setText(wordItem.getWordPhoneticSymbol());
        // The word counts as collected only when wordNo is non-null and collect is exactly
        // Boolean.TRUE; a null collect means not collected.
        boolean isAdd = wordItem.getWordNo() == null ? false : Boolean.TRUE.equals(wordItem.getCollect());
        initNoteShow(isAdd);
        // Autoplay runs after wordInfo is assigned, so playWord passes its null check.
        if (TypeConstant.isWordAutoplay(requireContext()))
            playWord();
    }

    public boolean isSkin() {
        return SkinManager.getInstance().needChangeSkin()
                && getActivity() instanceof ListeningActivity;
    }

    /**
     * Clears wordInfo and puts the error string into the translation before calling initNoteShow,
     * so that method disables the collect button.
     */
    private void showDefult(String str_word) {
        wordInfo = null;
        word_selected_no_found = str_word;
        mTvWord.setText(str_word);
        mTvUk.setText("");
        mTvTrans.setText(getString(R.string.listening_word_error));
        initNoteShow(false);
    }

    private void queryWordInfo(String str_word) {
        JSONObject params = new JSONObject();
        params.put("word", str_word);
        // Results are handled on the main thread because every branch writes to views.
        this.queryDispose = this.flipRetrofitApis.queryWordInfo(HttpRequestUtil.INSTANCE.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    if (commonResponse.isSuccess()) {
                        if (commonResponse.getDatas() != null) {
                            showWordInfo(commonResponse.getDatas());
                            // When the response has no audio URL, one is built from the project
                            // base URL and the word; for "apple" this gives the base followed by
                            // fz/word/queryWordAudioUrl?word=apple. It is set after showWordInfo
                            // returns, so autoplay has already run and only later taps on the word
                            // use it.
                            if (TextUtils.isEmpty(wordInfo.getWordAudioUrl())) {
                                wordInfo.setWordAudioUrl(String.format(Locale.CHINA, "%1$sfz/word/queryWordAudioUrl?word=%2$s",
                                        NetWorkConfig.INSTANCE.getFlipProjectUrl(), wordInfo.getWord()));
                            }
                        } else {
                            // Null data, a non-success response and a request error all end in the
                            // same fallback display.
                            showDefult(str_word);
                        }
                    } else {
                        showDefult(str_word);
                    }
                }, throwable -> {
                    showDefult(str_word);
                    L.e(throwable, throwable.getMessage());
                });
    }

    /**
     * 取消收藏单词
     */
    private io.reactivex.Observable<CommonResponse<Object>> queryCancelWordCollect(String wordNo) {
        // The request body is {"wordNos": [wordNo]}, a list with one element. Uncollecting goes by
        // wordNo, while collecting goes by the word text.
        JSONObject params = new JSONObject();
        ArrayList<String> wordNos = new ArrayList<>();
        wordNos.add(wordNo);
        params.put("wordNos", wordNos);
        return this.flipRetrofitApis.getCancelCollectWord(HttpRequestUtil.INSTANCE
                .getRequestBodyForJson(params));
    }

    /**
     * 收藏单词
     */
    private io.reactivex.Observable<CommonResponse<CollectWordDatas>> queryWordCollect(String word) {
        // The request body is {"word": word}.
        JSONObject params = new JSONObject();
        params.put("word", word);
        return this.flipRetrofitApis.getCollectWord(HttpRequestUtil.INSTANCE
                .getRequestBodyForJson(params));
    }

    private void queryCollect(UnitWordsTab unitWordsTab) {
        // Any earlier request is dropped before the network check, so a tap while offline also
        // cancels a request in flight.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        if (!NetworkUtil.INSTANCE.isNetworkConnected()) {
            ToastUtils.showShort("当前网络不可用");
            return;
        }
        // With no wordNo the method returns silently. initNoteShow already disables the button
        // when wordNo is empty.
        if (unitWordsTab == null || unitWordsTab.getWordNo() == null) {
            return;
        }
        // A null collect value counts as not collected, so a collect request is sent.
        boolean isCollect = Boolean.TRUE.equals(unitWordsTab.getCollect());
        Log.e("ListeningNoteFragment", "是否已经收藏单词：" + isCollect + " , wordNo: " + unitWordsTab.getWordNo() + "  ,word: " + unitWordsTab.getWord());
        // just(isCollect).flatMap picks the uncollect or the collect request. The request runs on
        // a new thread, and the result comes back on the main thread.
        this.disposable = io.reactivex.Observable.just(isCollect)
                .flatMap(finalIsCollect -> {
                    if (finalIsCollect) {
                        return queryCancelWordCollect(unitWordsTab.getWordNo());
                    } else {
                        return queryWordCollect(unitWordsTab.getWord());
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(walletDetailsBeanBaseObjectResponse -> {
                    if (walletDetailsBeanBaseObjectResponse.isSuccess()) {
                        // Flipped from the state that was sent, so the next tap sends the opposite
                        // request.
                        unitWordsTab.setCollect(!isCollect);
                        // Branches on the state that was sent, not on the flipped value.
                        if (isCollect) {
                            initNoteShow(false);
                            ViewUtils.showBlackStyleToast("已从生词本移除");
                        } else {
                            initNoteShow(true);
                            ViewUtils.showBlackStyleToast("已收藏至生词本");
                        }
                    } else {
                        // A non-empty server message is shown first; otherwise a generic failure
                        // text matching the direction of the request is shown.
                        ViewUtils.showBlackStyleToast(TextUtils.isEmpty(walletDetailsBeanBaseObjectResponse.getMessage()) ?
                                isCollect ? "取消收藏失败" : "收藏失败" :
                                walletDetailsBeanBaseObjectResponse.getMessage());
                    }

                }, throwable -> {
                    // Shows the error's message, or a generic retry text when the message is
                    // empty.
                    ViewUtils.showBlackStyleToast(TextUtils.isEmpty(throwable.getMessage()) ?
                            "请求数据失败,请稍后重试~" : throwable.getMessage());
                });
    }

    /**
     * Collected means enabled with the saved icon. Not collected means disabled when the
     * translation is empty, equals the error string, or wordInfo has an empty wordNo, and enabled
     * otherwise. This reads mTvTrans, so callers must set the translation first.
     */
    private void initNoteShow(boolean is_add) {
        if (is_add) {
            mRlNote.setEnabled(true);
            mTvNoteImg.setBackgroundResource(R.drawable.icon_word_saved);
            mTvNote.setText("已收藏");
        } else {
            String trans = mTvTrans.getText().toString();
            mTvNote.setText("收藏");
            if (TextUtils.isEmpty(trans) || TextUtils.equals(trans, getString(R.string.listening_word_error))
                    || (wordInfo != null && TextUtils.isEmpty(wordInfo.getWordNo()))) {
                mRlNote.setEnabled(false);
                mTvNoteImg.setBackgroundResource(R.drawable.icon_word_save);
            } else {
                mRlNote.setEnabled(true);
                mTvNoteImg.setBackgroundResource(R.drawable.icon_word_save);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_detail:
                // Uses wordInfo's word when it is non-null and non-empty; otherwise uses the raw
                // selection.
                String intent_word = wordInfo == null ? word_selected_no_found :
                        wordInfo.getWord() == null ? word_selected_no_found : TextUtils.isEmpty(wordInfo.getWord()) ? word_selected_no_found : wordInfo.getWord();
                if (intent_word == null || TextUtils.isEmpty(intent_word)) {
                    ToastUtils.showShort("单词有误无法查询");
                    return;
                }
                WordDetailsDialog listeningDialogActivity = new WordDetailsDialog(requireActivity(), intent_word, R.style.FullScreenDialogStyle);
                listeningDialogActivity.show();
                break;
            case R.id.rl_close:
                hidFragmentWord();
                // Posts NoteEvent 4 when the flag is set and then clears the flag, so the next
                // close posts 3 unless setWordNote sets the flag again.
                if (isStopPlayerUnderVocabulary) {
                    RxBus.getInstance().postEvent(new NoteEvent(4));
                    isStopPlayerUnderVocabulary = false;
                } else {
                    RxBus.getInstance().postEvent(new NoteEvent(3));
                }
                break;
            case R.id.rl_copy:
                // Copies the trimmed displayed word, using the same text as the clip label.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                String word = mTvWord.getText().toString().trim();
                cmb.setPrimaryClip(ClipData.newPlainText(word, word));
                ToastUtils.showShort("已复制");
                break;
            case R.id.rl_note:
                // Without a looked-up word there is nothing to collect, so the error string is
                // shown instead.
                if (wordInfo == null) {
                    ToastUtils.showShort(getString(R.string.listening_word_error));
                    return;
                }
                queryCollect(wordInfo);
                break;
            case R.id.tv_word:
                playWord();
                break;
        }
    }

    private void playWord() {
        if (wordInfo == null) {
            ToastUtils.showShort("播音出了点问题 您可以尝试重新添加该笔记~");
            return;
        }
        // The analytics event is recorded before the URL check, so a play attempt with no audio is
        // still counted.
        AnalyzeUtil.bindEvent(getActivity(), getActivity().getString(R.string.count_note_prun));
        if (wordInfo.getWordAudioUrl() != null) {
            // Each play creates its own OnlineMusicPlayer, and the completion callback does
            // nothing.
            new OnlineMusicPlayer().playOnlineMusic(wordInfo.getWordAudioUrl(), audioPlayer -> null);
        } else {
            ToastUtils.showShort("音频资源为空~");
        }
    }

    public void hidFragmentWord() {//隐藏起来
        // Does nothing when detached. commitAllowingStateLoss lets the hide go through even after
        // the host has saved its state.
        if (getActivity() == null) return;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_out_to_bottom, 0, 0, R.anim.slide_out_to_bottom);
        ft.hide(this);
        ft.commitAllowingStateLoss();
    }

    public void showFragmentWord() {//显示出来
        if (getActivity() == null) return;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The enter animation slides the sheet up, and the exit animation slides it down.
        ft.setCustomAnimations(R.anim.lanren_slide_in_from_bottom, R.anim.slide_out_to_bottom);
        ft.show(this);
        ft.commitAllowingStateLoss();
        // Also shows the bottom-sheet dialog under the fixed tag when it is not added yet; an added
        // one (hidden by close) is made visible by the transaction alone.
        if (!isAdded()) show(getActivity().getSupportFragmentManager(), "ListeningNoteFragment");
    }

    public void setCourse() {
        // Removes the bottom bar. The injected view must already exist.
        mRlBottom.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions are disposed, and the player is released if it was set, before the
        // view is torn down, so no callback writes to views that are gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        if (queryDispose != null && !queryDispose.isDisposed()) {
            queryDispose.dispose();
            queryDispose = null;
        }
        if (player != null) {
            player.release();
        }
        super.onDestroyView();
    }
}
