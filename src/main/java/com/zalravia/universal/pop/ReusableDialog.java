/*
 * A general-purpose dialog that shows whatever layout or view the caller supplies, at full width,
 * 80% of the screen height and a chosen gravity. The nested Builder creates the dialog straight
 * away and then fills it. An addView call sets the content, and the set*, setOnClickListener and
 * findView helpers then look up children of that content by id, so they only affect anything once
 * addView has run. Gravity passed through the Builder is stored in the dialog and applied again in
 * onCreate, so it also holds when the window is first built. The Builder never shows the dialog;
 * callers take it from getDialog.
 */
package com.zalravia.universal.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zalravia.common.factory.ImageLoadFactory;
import com.zalravia.universal.R;

public class ReusableDialog extends AppCompatDialog {

    private Context mContext;

    private View contentView;

    /**
     * Last gravity asked for. changeGravity writes it and onCreate reads it, so a dialog that
     * never gets setGravity is centered.
     */
    private int mGravity = Gravity.CENTER;

    /**
     * Uses the QMUI_Dialog style as the theme. The constructor it delegates to already stores the
     * context, so the second assignment sets the same value.
     */
    public ReusableDialog(@NonNull Context context) {
        this(context, R.style.QMUI_Dialog);
        mContext = context;
    }

    public ReusableDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    /**
     * Runs once, when the dialog is first shown or created. The last requested gravity is applied
     * here, center by default, so a Builder.setGravity call made before showing is kept.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 居中显示
        changeGravity(mGravity);
    }

    @Override
    public void setContentView(@NonNull View view) {
        contentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        contentView = view;
        super.setContentView(view, params);
    }


    /**
     * Stores the gravity before touching the window, so the value is kept for onCreate even when
     * there is no window yet. It then sizes the window to full width and 80% of the screen height;
     * for example, a 2000 px tall screen gives a 1600 px tall window.
     */
    private void changeGravity(int centerGravity) {
        mGravity = centerGravity;
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        // Window.getAttributes returns WindowManager.LayoutParams, which is what makes the casts
        // below valid. setAttributes is what pushes the changed values back to the window.
        final ViewGroup.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 高度为屏幕高度的80%
        layoutParams.height = (int) (QMUIDisplayHelper.getScreenHeight(mContext) * 0.8);
        ((WindowManager.LayoutParams) layoutParams).gravity = centerGravity;
        window.setAttributes((WindowManager.LayoutParams) layoutParams);
    }

    /**
     * Callback for findView. It receives the looked-up view, which is null when the content has no
     * child with that id.
     */
    public interface OnViewOptionListener {
        void optionAction(View view);
    }

    /**
     * Click callback that gets both the dialog and the clicked view, so a handler can dismiss or
     * change the dialog itself.
     */
    public interface OnDialogClickListener {
        void onClick(ReusableDialog dialog, View bu);
    }

    /**
     * Every setter returns this builder for chaining. All lookups go through findChildViewById
     * against the one dialog created in the constructor.
     */
    public static class Builder {
        private Context context;

        private ReusableDialog dialog;

        public Builder(Context context) {
            this.context = context;
            this.dialog = new ReusableDialog(context);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.dialog = new ReusableDialog(context, themeResId);
        }

        /**
         * Passes the layout id on, and the dialog inflates it itself. Use the overload that takes
         * params when the root's size must be set explicitly.
         */
        public ReusableDialog.Builder addView(@LayoutRes int layoutId) {
            dialog.setContentView(layoutId);
            return this;
        }

        public ReusableDialog.Builder addView(@LayoutRes int layoutId, ViewGroup.LayoutParams params) {
            // Inflated with the builder's context and no parent, so the root's XML layout_
            // attributes are ignored and the given params are used instead.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            dialog.setContentView(view, params);
            return this;
        }


        public ReusableDialog.Builder addView(View view) {
            dialog.setContentView(view);
            return this;
        }

        public ReusableDialog.Builder addView(View view, ViewGroup.LayoutParams params) {
            dialog.setContentView(view, params);
            return this;
        }

        /**
         * Applied at once when the window exists, and stored for onCreate either way.
         */
        public ReusableDialog.Builder setGravity(int gravity) {
            dialog.changeGravity(gravity);
            return this;
        }

        public ReusableDialog.Builder setText(int id, String content) {
            // The found view is cast without a check, so the id must belong to a TextView or a
            // subclass, or a ClassCastException is thrown. An id that is not found is ignored. The
            // other typed setters follow the same rule for their own view types.
            TextView tv = (TextView) findChildViewById(id);
            if (tv != null) {
                tv.setText(content);
            }
            return this;
        }

        public ReusableDialog.Builder setAppCompatText(int id, String content) {
            AppCompatTextView tv = (AppCompatTextView) findChildViewById(id);
            if (tv != null) {
                tv.setText(content);
            }
            return this;
        }

        /**
         * Loading is handed to ImageLoadFactory together with the backdrop_new mipmap. Nothing is
         * loaded when the id is not found.
         */
        public ReusableDialog.Builder setImage(int id, String url) {
            ImageView view = (ImageView) findChildViewById(id);
            if (view != null) {
                ImageLoadFactory.display(context, url, R.mipmap.backdrop_new, view);
            }
            return this;
        }

        public ReusableDialog.Builder setAppCompatImage(int id, String url) {
            AppCompatImageView view = (AppCompatImageView) findChildViewById(id);
            if (view != null) {
                ImageLoadFactory.display(context, url, R.mipmap.backdrop_new, view);
            }
            return this;
        }

        public ReusableDialog.Builder setAppCompatImage(int id, Bitmap drawable) {
            AppCompatImageView view = (AppCompatImageView) findChildViewById(id);
            if (view != null) {
                view.setImageBitmap(drawable);
            }
            return this;
        }

        public ReusableDialog.Builder setAppCompatImage(int id, Drawable drawable) {
            AppCompatImageView view = (AppCompatImageView) findChildViewById(id);
            if (view != null) {
                view.setImageDrawable(drawable);
            }
            return this;
        }

        public ReusableDialog.Builder setButton(int id, String text) {
            Button bt = (Button) findChildViewById(id);
            if (bt != null) {
                bt.setText(text);
            }
            return this;
        }

        public ReusableDialog.Builder setAppCompatButton(int id, String text) {
            AppCompatButton bt = (AppCompatButton) findChildViewById(id);
            if (bt != null) {
                bt.setText(text);
            }
            return this;
        }


        public ReusableDialog.Builder setViewVisibility(int id, int visibility) {
            View view = findChildViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
            return this;
        }

        /**
         * The listener is null-checked only when a click happens, so passing null leaves a view
         * that takes clicks and does nothing. The dialog is not dismissed automatically.
         */
        public ReusableDialog.Builder setOnClickListener(int id, final OnDialogClickListener listener) {
            View bt = findChildViewById(id);
            if (bt != null) {
                bt.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(dialog, v);
                    }
                });
            }
            return this;
        }

        /**
         * One flag controls both cancelling with the back key and cancelling on a touch outside
         * the window.
         */
        public ReusableDialog.Builder setCancelable(boolean cancel) {
            dialog.setCancelable(cancel);
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }


        /**
         * Unlike the setters, this calls the listener even when the lookup returns null.
         */
        public ReusableDialog.Builder findView(int id, final OnViewOptionListener listener) {
            View bt = findChildViewById(id);
            if (listener != null) {
                listener.optionAction(bt);
            }
            return this;
        }

        /**
         * Searches the dialog's current content with Dialog.findViewById and returns null when no
         * view has the id.
         */
        private View findChildViewById(int id) {
            return dialog != null ? dialog.findViewById(id) : null;
        }

        public ReusableDialog getDialog() {
            return dialog;
        }
    }
}
