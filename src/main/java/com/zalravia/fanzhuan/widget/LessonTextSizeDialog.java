/*
 * Shows a bottom dialog with three font-size options and a cancel button, marks the chosen option
 * with an orange tick on its right, forwards that click to a listener and closes itself 250 ms
 * later. Views are looked up and wired in the constructor, so setFontSizeList and initSelected
 * work before the dialog is shown; call setFontSizeList first, since initSelected searches the
 * list it stores. The three labels map in order to super large, large and normal.
 */
package com.zalravia.fanzhuan.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalravia.common.R;
import com.zalravia.common.util.ListUtil;

import java.util.ArrayList;

public class LessonTextSizeDialog extends AppCompatDialog implements View.OnClickListener {

    private View.OnClickListener listener;
    private View rootView;

    public LessonTextSizeDialog(Context context) {
        this(context, 0);
    }

    public LessonTextSizeDialog(Context context, int themeResId) {
        super(context, R.style.Dialog_Bottom);
        // The layout is inflated and its click handlers attached before setContentView, so every
        // field is set before any method below runs.
        this.rootView = LayoutInflater.from(context).inflate(com.zalravia.fanzhuan.R.layout.flip_dialog_lesson_textsize, null);
        this.initView();
        this.initClick();
        this.setContentView(rootView);
    }

    private AppCompatTextView tvSuperLarge;
    private AppCompatTextView tvLarge;
    private AppCompatTextView tvNormal;
    private AppCompatTextView tvCancel;
    private ArrayList<String> fontList;
    private void initView() {
        this.tvSuperLarge = rootView.findViewById(R.id.tv_size_super_large);
        this.tvLarge = rootView.findViewById(R.id.tv_size_large);
        this.tvNormal = rootView.findViewById(R.id.tv_size_normal);
        this.tvCancel = rootView.findViewById(R.id.tv_btn_cancel);
    }

    private void initClick() {
        tvSuperLarge.setOnClickListener(this);
        tvLarge.setOnClickListener(this);
        tvNormal.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setBackgroundDrawableResource(R.color.windowBackground);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * Removes the drawables from all four views, so that at most the newly clicked option shows a
     * tick.
     */
    private void clear() {
        tvSuperLarge.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        tvLarge.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        tvNormal.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        tvCancel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
    }

    /**
     * The list is stored even when it does not have exactly three entries, but labels are set only
     * when it has three; for example, with A, B and C, A goes on super large and C on normal.
     */
    protected void setFontSizeList(ArrayList<String> mFontList) {
        this.fontList = mFontList;
        if (!ListUtil.isEmpty(mFontList) && fontList.size() == 3) {
            this.tvSuperLarge.setText(mFontList.get(0));
            this.tvLarge.setText(mFontList.get(1));
            this.tvNormal.setText(mFontList.get(2));
        }
    }

    /**
     * A size not in the list gives index -1, and no tick is drawn; earlier ticks are not removed
     * here.
     */
    protected void initSelected(String size) {
        if (!ListUtil.isEmpty(fontList)) {
            int pos = fontList.indexOf(size);
            if (pos == 0) {
                this.tvSuperLarge.setCompoundDrawablesWithIntrinsicBounds(0,0, com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
            } else if (pos == 1) {
                this.tvLarge.setCompoundDrawablesWithIntrinsicBounds(0,0, com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
            } else if (pos == 2) {
                this.tvNormal.setCompoundDrawablesWithIntrinsicBounds(0,0, com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
            }
        }
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    /**
     * Dismissal is delayed 250 ms on the root view, so the tick just drawn stays visible briefly.
     */
    private void cancelDialog() {
        rootView.postDelayed(() -> dismiss(), 250);
    }

    /**
     * The listener receives the clicked view, so it can tell the option by its id; the dismiss is
     * already scheduled when it runs. Cancel only clears the ticks and closes, without calling the
     * listener.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        clear();
        if (vId == R.id.tv_size_super_large) {
            this.tvSuperLarge.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
            cancelDialog();
            if (listener != null) listener.onClick(v);

        } else if (vId == R.id.tv_size_large) {
            this.tvLarge.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
            cancelDialog();
            if (listener != null) listener.onClick(v);

        } else if (vId == R.id.tv_size_normal) {
            this.tvNormal.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
            cancelDialog();
            if (listener != null) listener.onClick(v);
        } else if (vId == R.id.tv_btn_cancel) {
            cancelDialog();
        }
    }


}
