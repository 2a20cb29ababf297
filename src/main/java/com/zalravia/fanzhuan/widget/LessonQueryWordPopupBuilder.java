/*
 * Builds and shows a full-width popup pinned to the bottom of a window that displays one word's
 * spelling, phonetic symbol and interpretation, with buttons for audio, search, collect, copy and
 * close. The nested Builder creates a single instance, forwards its setters to it and returns
 * itself for chaining, then offers show, isShowing, update and dismiss. Every click is routed
 * through onClick to the listener registered for that view, together with whatever word was last
 * passed to setWordInfo or update, or null if none was. The collect listener also receives the
 * popup itself, so it can later call changeCollectState to reflect the outcome.
 */
package com.zalravia.fanzhuan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.zalravia.fanzhuan.R;
import com.zalravia.library_model.db.UnitWordsTab;

public class LessonQueryWordPopupBuilder implements View.OnClickListener {
    private static final String TAG = "LessonWordPopup";
    /**
     * Public because Builder sets outside-touch behaviour and the dismiss listener on it directly,
     * and checks its showing state.
     */
    public PopupWindow popupWindow;
    private Context context;
    private UnitWordsTab wordInfo;
    private View rootView;
    private OnListener audioListener;
    private OnListener searchListener;
    private OnListener copyListener;
    private OnCollectListener collectListener;

    public LessonQueryWordPopupBuilder(Context context) {
        this.context = context;
        // Inflated without a parent, so the size comes from the PopupWindow constructor below:
        // full width and dp_214 high.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.flip_dialog_lesson_query_word, null);
        this.rootView.findViewById(R.id.iv_btn_audio).setOnClickListener(this);
        this.rootView.findViewById(R.id.iv_btn_close).setOnClickListener(this);
        this.rootView.findViewById(R.id.rl_search).setOnClickListener(this);
        this.rootView.findViewById(R.id.rl_collect).setOnClickListener(this);
        this.rootView.findViewById(R.id.rl_copy).setOnClickListener(this);
        int dp214 = context.getResources().getDimensionPixelOffset(com.zalravia.common.R.dimen.dp_214);
        // Only a QMUIRelativeLayout root gets the shadow (elevation dp_50, alpha 1); otherwise the
        // view is wrapped plainly, with the same size and animation in both branches.
        if (rootView instanceof QMUIRelativeLayout) {
            int dp50 = context.getResources().getDimensionPixelOffset(com.zalravia.common.R.dimen.dp_50);
            QMUIRelativeLayout relativeLayout = (QMUIRelativeLayout) rootView;
            relativeLayout.setShadowElevation(dp50);
            relativeLayout.setShadowAlpha(1f);
            popupWindow = new PopupWindow(relativeLayout, ViewGroup.LayoutParams.MATCH_PARENT, dp214);
            this.popupWindow.setAnimationStyle(com.zalravia.common.R.style.DialogAnimation);
        } else {
            popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, dp214);
            this.popupWindow.setAnimationStyle(com.zalravia.common.R.style.DialogAnimation);
        }
    }

    /**
     * Returns null when the root is gone, the id is missing, or the view is not an
     * AppCompatTextView, so each caller checks the result before using it.
     */
    private AppCompatTextView getText(int resId) {
        if (rootView != null) {
            View v = rootView.findViewById(resId);
            if (v instanceof AppCompatTextView) {
                return (AppCompatTextView) v;
            }
        }
        return null;
    }

    /**
     * Bottom gravity with zero offsets pins the popup to the bottom edge of the window holding
     * parent; parent only identifies that window.
     */
    private void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void setOnAudioListener(OnListener listener) {
        this.audioListener = listener;
    }

    private void setOnSearchListener(OnListener listener) {
        this.searchListener = listener;
    }
    private void setOnCopyListener(OnListener listener) {
        this.copyListener = listener;
    }
    private void setOnCollectListener(OnCollectListener listener) {
        this.collectListener = listener;
    }

    /**
     * wordInfo must be non-null, because its getters are called without a check; later clicks pass
     * this same object to the listeners.
     */
    private void setWordInfo(UnitWordsTab wordInfo) {
        this.wordInfo = wordInfo;
        if (getText(R.id.tv_word) != null) {
            getText(R.id.tv_word).setText(wordInfo.getWord());
        }
        // The audio button is enabled only when there is an audio URL, so playback is never
        // offered for a word without one.
        rootView.findViewById(R.id.iv_btn_audio).setEnabled(!TextUtils.isEmpty(wordInfo.getWordAudioUrl()));
        if (getText(R.id.tv_symbol) != null) {
            // An empty symbol hides the view, so no blank line is shown.
            getText(R.id.tv_symbol).setVisibility(TextUtils.isEmpty(wordInfo.getWordPhoneticSymbol())? View.GONE: View.VISIBLE);
            getText(R.id.tv_symbol).setText(wordInfo.getWordPhoneticSymbol());
        }
        if (getText(R.id.tv_word_cn) != null ) {
            // An empty interpretation shows fixed placeholder text instead of nothing.
            getText(R.id.tv_word_cn).setText(TextUtils.isEmpty(wordInfo.getWordInterpretation()) ? "没有释义" : wordInfo.getWordInterpretation());
        }
        // Without an interpretation, collecting is disabled and the grey unavailable icon is shown
        // whatever getCollect returns; for example an empty interpretation with collect true still
        // shows the grey state, while a non-empty one with collect true goes to
        // changeCollectState(true).
        rootView.findViewById(R.id.rl_collect).setEnabled(!TextUtils.isEmpty(wordInfo.getWordInterpretation()));
        if (TextUtils.isEmpty(wordInfo.getWordInterpretation())) {
            AppCompatTextView textView = getText(R.id.tv_collect);
            textView.setCompoundDrawablesWithIntrinsicBounds(com.zalravia.library_res.R.drawable.svg_flip_nu_collect, 0, 0, 0);
            textView.setText("收藏");
            textView.setTextColor(ContextCompat.getColor(context, com.zalravia.common.R.color.base_text_color_gray_999));
        } else {
            changeCollectState(wordInfo.getCollect());
        }
    }

    /**
     * Collected shows the has_collect icon in grey 999; not collected shows the collect icon in
     * black 333. Public so the collect listener can update the label after its own work finishes.
     */
    public void changeCollectState(boolean isCollect) {
        AppCompatTextView textView = getText(R.id.tv_collect);
        if (textView != null) {
            if (isCollect) {
                textView.setCompoundDrawablesWithIntrinsicBounds(com.zalravia.library_res.R.drawable.svg_flip_has_collect, 0, 0, 0);
                textView.setText("已收藏");
                textView.setTextColor(ContextCompat.getColor(context, com.zalravia.common.R.color.base_text_color_gray_999));
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(com.zalravia.library_res.R.drawable.svg_flip_collect, 0, 0, 0);
                textView.setText("收藏");
                textView.setTextColor(ContextCompat.getColor(context, com.zalravia.common.R.color.base_text_color_black_333));
            }
        }
    }

    /**
     * Does nothing when the popup is already hidden, so close clicks and Builder.dismiss can be
     * repeated.
     */
    private void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Audio and collect leave the popup open; search and copy call their listener and then
     * dismiss; close only dismisses.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_btn_close) {
            dismiss();
        } else if (vId == R.id.iv_btn_audio) {
            if (audioListener != null) {
                audioListener.onCall(wordInfo);
            }
        } else if (vId == R.id.rl_search) {
            if (searchListener != null) {
                searchListener.onCall(wordInfo);
            }
            dismiss();
        } else if (vId == R.id.rl_collect) {
            if (collectListener != null) {
                collectListener.onCall(LessonQueryWordPopupBuilder.this, wordInfo);
            }
        } else if (vId == R.id.rl_copy) {
            if (copyListener != null) {
                copyListener.onCall(wordInfo);
            }
            dismiss();
        }
    }

    public interface OnListener {
        void onCall(UnitWordsTab tab);
    }

    public interface OnCollectListener {
        void onCall(LessonQueryWordPopupBuilder builder, UnitWordsTab tab);
    }

    /**
     * setCancelable and setOnDismissListener act on popupWindow directly, so they can be called in
     * any order relative to the other setters.
     */
    public static class Builder {
        private LessonQueryWordPopupBuilder popupBuilder;

        public Builder(Context context) {
            popupBuilder = new LessonQueryWordPopupBuilder(context);
        }

        public Builder setWordInfo(UnitWordsTab wordInfo) {
            popupBuilder.setWordInfo(wordInfo);
            return this;
        }

        public Builder setOnAudioPlayListener(OnListener listener) {
            popupBuilder.setOnAudioListener(listener);
            return this;
        }

        public Builder setOnSearchListener(OnListener listener) {
            popupBuilder.setOnSearchListener(listener);
            return this;
        }

        public Builder setOnCopyListener(OnListener listener) {
            popupBuilder.setOnCopyListener(listener);
            return this;
        }

        public Builder setOnCollectListener(OnCollectListener listener) {
            popupBuilder.setOnCollectListener(listener);
            return this;
        }

        /**
         * Controls whether touches outside the popup are delivered to it, which PopupWindow uses
         * to dismiss it.
         */
        public Builder setCancelable(boolean isCancelable) {
            popupBuilder.popupWindow.setOutsideTouchable(isCancelable);
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            popupBuilder.popupWindow.setOnDismissListener(listener);
            return this;
        }

        /**
         * PopupWindow ignores showAtLocation while it is already showing, so an open popup is
         * dismissed first to let it re-show against the new parent.
         */
        public void show(View parent) {
            if (popupBuilder.popupWindow.isShowing()) {
                popupBuilder.popupWindow.dismiss();
            }
            popupBuilder.show(parent);
        }

        public boolean isShowing() {
            return popupBuilder.popupWindow.isShowing();
        }

        /**
         * Refreshes the content in place without re-showing; the collect label is recomputed from
         * the new word.
         */
        public void update(UnitWordsTab wordInfo) {
            popupBuilder.setWordInfo(wordInfo);
        }

        public void dismiss() {
            popupBuilder.dismiss();
        }
    }
}
