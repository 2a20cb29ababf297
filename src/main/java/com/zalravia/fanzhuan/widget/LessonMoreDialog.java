/*
 * Shows a bottom-sheet dialog of lesson options: a switch, a text with the current font size label
 * that opens a font size dialog, and a cancel button. The nested Builder creates the dialog, and
 * its content view is set in the constructor, so child views can be found and wired straight away.
 * Tapping the font label sets a flag, dismisses this dialog and shows a LessonTextSizeDialog that
 * takes over the caller's dismiss listener. The flag keeps this dialog's own dismissal from
 * reaching the caller, and show() clears it before each display.
 */
package com.zalravia.fanzhuan.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalravia.common.R;
import com.zalravia.common.widget.SwitchButton;

import java.util.ArrayList;

public class LessonMoreDialog extends AppCompatDialog {
    public LessonMoreDialog(Context context) {
        this(context, 0);
    }

    public LessonMoreDialog(Context context, int themeResId) {
        super(context, R.style.Dialog_Bottom);
        // The content is set in the constructor rather than in onCreate, so the Builder can look
        // up child views right after construction and before show().
        super.setContentView(com.zalravia.fanzhuan.R.layout.flip_dialog_lesson_more);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on first show. If there is no window, the default window layout is kept.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(com.zalravia.common.R.color.windowBackground);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height and bottom gravity together give the bottom-sheet placement.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public static class Builder {
        private Context context;
        private LessonMoreDialog dialog;

        /**
         * True while the switch to the font size dialog is under way. It silences the caller's
         * dismiss callback for this dialog and is reset in show().
         */
        private boolean isShowFontSize = false;

        private DialogInterface.OnDismissListener dismissListener;
        /**
         * Handed to the font size dialog only when the label is tapped, so setFontSizeList can be
         * called before or after setOnFontSizeClickListener, as long as it comes before the tap.
         */
        private ArrayList<String> fontList;


        public Builder(Context context) {
            this.context = context;
            this.dialog = new LessonMoreDialog(context);
            // The cast assumes the cancel view is an AppCompatTextView. The null check covers a
            // lookup that finds nothing.
            AppCompatTextView closeView = (AppCompatTextView) findChildViewById(com.zalravia.fanzhuan.R.id.tv_btn_cancel);
            if (closeView != null) {
                closeView.setOnClickListener(v -> dialog.dismiss());
            }

        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            // One flag controls both back-button cancel and cancel on an outside touch.
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public Builder setSwitchButton(boolean checked) {
            SwitchButton switchBtn = (SwitchButton) findChildViewById(com.zalravia.fanzhuan.R.id.switch_btn_app);
            if (switchBtn != null) {
                switchBtn.setChecked(checked);
            }
            return this;
        }

        public Builder setSelectedText(String selectedItem) {
            AppCompatTextView selectedView = (AppCompatTextView) findChildViewById(com.zalravia.fanzhuan.R.id.tv_text_style);
            if (selectedView != null) {
                selectedView.setText(selectedItem);
            }
            return this;
        }

        public Builder setFontSizeList(ArrayList<String> list) {
            this.fontList = list;
            return this;
        }

        public Builder setOnSwitchButtonChangeCheckedListener(SwitchButton.OnCheckedChangeListener onCheckedChangeListener) {
            SwitchButton switchBtn = (SwitchButton) findChildViewById(com.zalravia.fanzhuan.R.id.switch_btn_app);
            if (switchBtn != null) {
                switchBtn.setOnCheckedChangeListener(onCheckedChangeListener);
            }
            return this;
        }

        public Builder setOnFontSizeClickListener(View.OnClickListener listener) {
            // This is the same view that setSelectedText fills. Its text is read at click time and
            // used to preselect an entry in the font dialog.
            AppCompatTextView layoutStyle = (AppCompatTextView) findChildViewById(com.zalravia.fanzhuan.R.id.tv_text_style);
            if (layoutStyle != null) {
                layoutStyle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is set before dismiss() so the wrapped dismiss listener sees it
                        // and stays silent. For example, tapping the label with a listener set
                        // gives one callback, when the font dialog closes, not two.
                        isShowFontSize = true;
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        LessonTextSizeDialog fontDialog = new LessonTextSizeDialog(context);
                        fontDialog.setFontSizeList(fontList);
                        fontDialog.initSelected(layoutStyle.getText().toString());
                        fontDialog.setOnItemClickListener(listener);
                        // dismissListener is read when the tap happens, so a listener set after
                        // this method is still passed on.
                        if (dismissListener != null) {
                            fontDialog.setOnDismissListener(dismissListener);
                        }
                        fontDialog.show();
                    }
                });
            }
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            if (dialog != null) {
                // The wrapper filters out the dismissal caused by moving to the font dialog. Every
                // other dismissal is forwarded.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!isShowFontSize) {
                            if (listener != null) {
                                listener.onDismiss(dialog);
                            }
                        }
                    }
                });
            }
            return this;
        }

        /**
         * Lookups go through the dialog, whose content view was set in its constructor, so they
         * work before show().
         */
        private View findChildViewById(int id) {
            return dialog != null ? dialog.findViewById(id) : null;
        }

        public void show() {
            // The flag is reset here so that, after a trip to the font dialog, the next plain
            // dismissal of this dialog is reported again.
            isShowFontSize = false;
            dialog.show();
        }

    }
}
