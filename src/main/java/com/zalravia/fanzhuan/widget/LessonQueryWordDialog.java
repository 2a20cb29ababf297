/*
 * Shows a bottom word-lookup dialog for a UnitWordsTab with the word, its phonetic symbol, its
 * meaning and a collect state, plus buttons for audio, search, collect, copy and close. The
 * constructor inflates the layout and routes each button's click to the single onClick, which
 * dispatches by view id to the caller's listeners and passes them the current word. Data and
 * listeners can be set from outside only through the nested Builder, which forwards to private
 * setters. setWordInfo must run before a tap on audio, search, collect or copy, or the listeners
 * receive null. Collect does not dismiss: its listener gets the dialog, so it can call
 * changeCollectState once the result is known.
 */
package com.zalravia.fanzhuan.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalravia.common.R;
import com.zalravia.library_model.db.UnitWordsTab;

public class LessonQueryWordDialog extends AppCompatDialog implements View.OnClickListener {
    private static final String TAG = "LessonQuery";

    private View contentView;
    private UnitWordsTab wordInfo;

    private OnListener audioListener, searchListener, copyListener;
    private OnCollectListener collectListener;

    public LessonQueryWordDialog(Context context) {
        this(context, R.style.Dialog_Bottom);
    }

    public LessonQueryWordDialog(Context context, int themeResId) {
        super(context, themeResId);
        // A window feature must be requested before the content view is set, so this call comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater factory = LayoutInflater.from(getContext());
        // Inflating with a null root drops the root's layout params. The window size is set in
        // onCreate instead.
        contentView = factory.inflate(com.zalravia.fanzhuan.R.layout.flip_dialog_lesson_query_word, null);
        super.setContentView(contentView);

        // These lookups succeed here because the content view was set just above.
        findViewById(com.zalravia.fanzhuan.R.id.iv_btn_audio).setOnClickListener(this);
        findViewById(com.zalravia.fanzhuan.R.id.iv_btn_close).setOnClickListener(this);

        findViewById(com.zalravia.fanzhuan.R.id.rl_search).setOnClickListener(this);
        findViewById(com.zalravia.fanzhuan.R.id.rl_collect).setOnClickListener(this);
        findViewById(com.zalravia.fanzhuan.R.id.rl_copy).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The height comes from a fixed dimension resource rather than from the content size.
        int height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_214);
        if (window == null) {
            return;
        }
        // Clearing the dim flag leaves the screen behind the sheet undarkened while the dialog is
        // open.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawableResource(com.zalravia.common.R.color.windowBackground);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Returns null if there is no content view, or if the view is missing or not an
     * AppCompatTextView, so callers must null-check. setWordInfo repeats the lookup for each use
     * instead of caching the result.
     */
    private AppCompatTextView getText(int viewID) {
        if (contentView == null) {
            return null;
        }

        View view = contentView.findViewById(viewID);
        if (view instanceof AppCompatTextView) {
            return (AppCompatTextView) view;
        }

        return null;
    }

    private void setWordInfo(UnitWordsTab wordInfo) {
        this.wordInfo = wordInfo;

        if (getText(com.zalravia.fanzhuan.R.id.tv_word) != null) {
            getText(com.zalravia.fanzhuan.R.id.tv_word).setText(wordInfo.getWord());
        }
        // With an empty audio URL the button is disabled, so the audio branch of onClick cannot be
        // reached by a tap.
        findViewById(com.zalravia.fanzhuan.R.id.iv_btn_audio).setEnabled(!TextUtils.isEmpty(wordInfo.getWordAudioUrl()));

        if (getText(com.zalravia.fanzhuan.R.id.tv_symbol) != null) {
            // An empty symbol hides the view, and it is shown again if a later word has one.
            getText(com.zalravia.fanzhuan.R.id.tv_symbol).setVisibility(TextUtils.isEmpty(wordInfo.getWordPhoneticSymbol()) ? View.GONE : View.VISIBLE);
            getText(com.zalravia.fanzhuan.R.id.tv_symbol).setText(wordInfo.getWordPhoneticSymbol());
        }

        if (getText(com.zalravia.fanzhuan.R.id.tv_word_cn) != null) {
            getText(com.zalravia.fanzhuan.R.id.tv_word_cn).setText(!TextUtils.isEmpty(wordInfo.getWordInterpretation()) ? wordInfo.getWordInterpretation() : "没有释义");
        }
        // Without an interpretation, collect is disabled and shows a grey not-collected look,
        // whatever the word's stored collect flag says.
        findViewById(com.zalravia.fanzhuan.R.id.rl_collect).setEnabled(!TextUtils.isEmpty(wordInfo.getWordInterpretation()));

        if (TextUtils.isEmpty(wordInfo.getWordInterpretation())) {
            AppCompatTextView collectView = getText(com.zalravia.fanzhuan.R.id.tv_collect);
            collectView.setCompoundDrawablesWithIntrinsicBounds(com.zalravia.library_res.R.drawable.svg_flip_nu_collect, 0, 0, 0);
            collectView.setText("收藏");
            collectView.setTextColor(ContextCompat.getColor(getContext(), R.color.base_text_color_gray_999));
        } else {
            // Otherwise the stored collect flag decides the look.
            changeCollectState(wordInfo.getCollect());
        }
    }

    /**
     * Public so that the collect listener can update the view after its own work. Collected gives
     * the collected icon with grey text, and not collected gives the plain icon with black text.
     */
    public void changeCollectState(boolean isCollect) {
        AppCompatTextView collectView = getText(com.zalravia.fanzhuan.R.id.tv_collect);
        if (collectView == null) {
            return;
        }

        if (isCollect) {
            collectView.setCompoundDrawablesWithIntrinsicBounds(com.zalravia.library_res.R.drawable.svg_flip_has_collect, 0, 0, 0);
            collectView.setText("已收藏");
            collectView.setTextColor(ContextCompat.getColor(getContext(), R.color.base_text_color_gray_999));
        } else {
            collectView.setCompoundDrawablesWithIntrinsicBounds(com.zalravia.library_res.R.drawable.svg_flip_collect, 0, 0, 0);
            collectView.setText("收藏");
            collectView.setTextColor(ContextCompat.getColor(getContext(), R.color.base_text_color_black_333));
        }
    }

    //音频操作
    private void setOnAudioListener(OnListener listener) {
        this.audioListener = listener;
    }

    //搜索
    private void setOnSearchListener(OnListener listener) {
        this.searchListener = listener;
    }

    private void setOnCopyListener(OnListener listener) {
        this.copyListener = listener;
    }

    //收藏操作
    private void setOnCollectListener(OnCollectListener listener) {
        this.collectListener = listener;
    }

    /**
     * The showing check means a second close path cannot call dismiss on a dialog that is already
     * closed.
     */
    private void cancelDialog() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == com.zalravia.fanzhuan.R.id.iv_btn_close) {
            cancelDialog();
        } else if (viewId == com.zalravia.fanzhuan.R.id.iv_btn_audio) {
            
            if (audioListener != null) {
                // Audio leaves the dialog open so the word can be played again.
                audioListener.onCall(wordInfo);
            }
        } else if (viewId == com.zalravia.fanzhuan.R.id.rl_search) {
            
            if (searchListener != null) {
                searchListener.onCall(wordInfo);
            }
            // The listener runs before the dismissal, so it sees the dialog still showing. Copy
            // below follows the same order.
            cancelDialog();
        } else if (viewId == com.zalravia.fanzhuan.R.id.rl_collect) {
            
            if (collectListener != null) {
                // The dialog itself is passed so the listener can call changeCollectState when
                // done.
                collectListener.onCall(this, wordInfo);
            }
        } else if (viewId == com.zalravia.fanzhuan.R.id.rl_copy) {
            
            if (copyListener != null) {
                copyListener.onCall(wordInfo);
            }
            cancelDialog();
        }
    }

    public interface OnListener {
        void onCall(UnitWordsTab wordInfo);
    }

    public interface OnCollectListener {
        void onCall(LessonQueryWordDialog dialog, UnitWordsTab wordInfo);
    }

    /**
     * Because the dialog's setters are private, the Builder is the only way to supply a word and
     * listeners.
     */
    public static class Builder {
        private LessonQueryWordDialog dialog;

        public Builder(Context context) {
            dialog = new LessonQueryWordDialog(context);
        }

        public Builder setWordInfo(UnitWordsTab wordInfo) {
            dialog.setWordInfo(wordInfo);
            return this;
        }

        public Builder setOnAudioPlayListener(OnListener listener) {
            dialog.setOnAudioListener(listener);
            return this;
        }

        public Builder setOnSearchListener(OnListener listener) {
            dialog.setOnSearchListener(listener);
            return this;
        }

        public Builder setOnCopyListener(OnListener listener) {
            dialog.setOnCopyListener(listener);
            return this;
        }

        public Builder setOnCollectListener(OnCollectListener listener) {
            dialog.setOnCollectListener(listener);
            return this;
        }

        public Builder setCancelable(boolean canCancel) {
            dialog.setCancelable(canCancel);
            dialog.setCanceledOnTouchOutside(canCancel);
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            // Unlike LessonMoreDialog, the listener is set directly and is called on every
            // dismissal, including those caused by search, copy and close.
            dialog.setOnDismissListener(listener);
            return this;
        }

        public void show() {
            dialog.show();
        }

    }
}
