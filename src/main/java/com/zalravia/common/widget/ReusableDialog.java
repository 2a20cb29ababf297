/*
 * Provides a dialog whose content layout is supplied by the caller. When the dialog is created,
 * its window is stretched to full width, wrapped in height and placed by a stored gravity. The
 * nested Builder creates the dialog up front and installs content through addView. It then finds
 * child views by id inside that content to set text, images, visibility and click handlers, so
 * addView has to come before those setters. The listener interfaces hand the dialog and the
 * touched views back to the caller, including a single-choice group wired by doSimpleCheckOptions.
 */
package com.zalravia.common.widget;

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

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.qmuiteam.qmui.R;
import com.zalravia.common.factory.ImageLoadFactory;
import com.zalravia.common.util.ListUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 通用Dialog，可以设置不同布局
 */


@SuppressWarnings({"unused"})
public class ReusableDialog extends AppCompatDialog {
    // Read only in onCreate, which runs once per dialog instance, so a gravity set after the
    // dialog is first created is not applied.
    private int mGravity = Gravity.CENTER;
    private View mContentView;

    public ReusableDialog(Context context, int theme) {
        super(context, theme);
    }

    public ReusableDialog(Context context) {
        // Falls back to the QMUI library's dialog style when no theme is given.
        this(context, R.style.QMUI_Dialog);
    }

    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Replaces the theme's window background with the app's windowBackground color.
        window.setBackgroundDrawableResource(com.zalravia.common.R.color.windowBackground);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width fills the screen and the height fits the content, so gravity mainly moves the
        // panel vertically; for example, Gravity.BOTTOM pins a full-width strip to the bottom
        // edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = this.mGravity;
        window.setAttributes(lp);
    }

    @Override
    public void setContentView(View view) {
        this.mContentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        this.mContentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.mContentView = view;
        super.setContentView(view, params);
    }

    // Clears dim-behind so the screen under the dialog keeps full brightness; reached only through
    // Builder.setShadow(false).
    private void hideDialogShadow() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    // Holds one dialog created in the constructor, and every setter changes that same instance, so
    // one builder yields only one dialog.
    public static class Builder {
        private Context context;
        private ReusableDialog dialog;

        public Builder(Context context) {
            this.context = context;
            dialog = new ReusableDialog(context);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.dialog = new ReusableDialog(context, theme);
        }

        /**
         * Gravity is stored before onCreate can run, which is the only point where it is applied
         * to the window.
         */
        public Builder(Context context, int theme, int gravity) {
            this.context = context;
            this.dialog = new ReusableDialog(context, theme);
            this.dialog.setGravity(gravity);
        }

        /**
         * Content must be set before the lookup setters below, because they search the dialog's
         * installed content by id and find nothing otherwise.
         */
        public Builder addView(int layoutId) {
            this.dialog.setContentView(layoutId);
            return this;
        }

        /**
         * Inflated without a parent, so the layout root's own layout params are dropped and lp is
         * used instead.
         */
        public Builder addView(int layoutId, ViewGroup.LayoutParams lp) {
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            this.dialog.setContentView(view, lp);
            return this;
        }

        public Builder addView(View view) {
            this.dialog.setContentView(view);
            return this;
        }

        public Builder addView(View view, ViewGroup.LayoutParams lp) {
            this.dialog.setContentView(view, lp);
            return this;
        }


        /**
         * Only false has an effect; passing true does not restore dimming that was already
         * cleared.
         */
        public Builder setShadow(boolean shadow) {
            if (!shadow) {
                this.dialog.hideDialogShadow();
            }
            return this;
        }

        /**
         * Each setter of this kind quietly does nothing when the id is not found, but throws
         * ClassCastException if the found view is not of the cast type.
         */
        public Builder setText(int res, String text) {
            TextView tv = (TextView) findChildViewById(res);
            if (null != tv) {
                tv.setText(text);
            }
            return this;
        }

        public Builder setAppCompatText(int res, String text) {
            AppCompatTextView tv = (AppCompatTextView) findChildViewById(res);
            if (null != tv) {
                tv.setText(text);
            }
            return this;
        }

        /**
         * Loading is handed to ImageLoadFactory, which also receives the fixed backdrop_new mipmap
         * resource.
         */
        public Builder setImage(int res, String url) {
            ImageView iv = (ImageView) findChildViewById(res);
            if (null != iv) {
                ImageLoadFactory.display(context, url, com.zalravia.common.R.mipmap.backdrop_new, iv);
            }
            return this;
        }

        public Builder setAppCompatImage(int res, String url) {
            AppCompatImageView iv = (AppCompatImageView) findChildViewById(res);
            if (null != iv) {
                ImageLoadFactory.display(context, url, com.zalravia.common.R.mipmap.backdrop_new, iv);
            }
            return this;
        }

        public Builder setAppCompatImage(int res, Bitmap bitmap) {
            AppCompatImageView iv = (AppCompatImageView) findChildViewById(res);
            if (null != iv) {
                iv.setImageBitmap(bitmap);
            }
            return this;
        }

        public Builder setAppCompatImage(int res, Drawable drawable) {
            AppCompatImageView iv = (AppCompatImageView) findChildViewById(res);
            if (null != iv) {
                iv.setImageDrawable(drawable);
            }
            return this;
        }

        public Builder setButton(int res, String text) {
            Button btn = (Button) findChildViewById(res);
            if (null != btn) {
                btn.setText(text);
            }
            return this;
        }

        public Builder setAppCompatButton(int res, String text) {
            AppCompatButton btn = (AppCompatButton) findChildViewById(res);
            if (null != btn) {
                btn.setText(text);
            }
            return this;
        }

        public Builder setViewVisibility(int res, int visibility) {
            View v = findChildViewById(res);
            if (null != v) {
                v.setVisibility(visibility);
            }
            return this;
        }

        /**
         * A null listener still installs a click handler that does nothing. The dialog is passed
         * to the listener so the handler can dismiss it.
         */
        public Builder setOnClickListener(int res, final OnDialogClickListener listener) {
            View v = findChildViewById(res);
            if (null != v) {
                v.setOnClickListener(view -> {
                    if (null != listener) {
                        listener.onClick(dialog, view);
                    }
                });
            }
            return this;
        }

        /**
         * One flag controls both cancelling with the back key and cancelling on a touch outside
         * the dialog.
         */
        public Builder setCancelable(boolean flag) {
            this.dialog.setCancelable(flag);
            this.dialog.setCanceledOnTouchOutside(flag);
            return this;
        }

        /**
         * Unlike the other setters, the listener runs even when the id is missing, so it must
         * accept a null view.
         */
        public Builder findView(int res, final OnViewOptionListener listener) {
            View v = findChildViewById(res);
            if (null != listener) {
                listener.optionAction(v);
            }
            return this;
        }

        /**
         * Copies the array into a list; a null array throws at items.length.
         */
        public Builder setOnSimpleCheckedListListener(Integer[] items, String initText, final OnSimpleCheckedListener listener) {
            ArrayList<Integer> itemList = new ArrayList<>(items.length);
            Collections.addAll(itemList, items);
            doSimpleCheckOptions(itemList, initText, listener);
            return this;
        }

        public Builder setOnSimpleCheckedListListener(ArrayList<Integer> items, String initText, final OnSimpleCheckedListener listener) {
            doSimpleCheckOptions(items, initText, listener);
            return this;
        }

        /**
         * Builds itemViewList in item order and keeps null for ids that are not found, so index i
         * always matches item i. For example, ids [a, b, c] with b absent give [viewA, null,
         * viewC]. Each click calls onRestStatus with the whole list before onChecked with the
         * clicked view, so the listener can reset every entry and then mark one. An empty list
         * wires nothing and fires no callback, and a null list throws at items.size().
         */
        private void doSimpleCheckOptions(ArrayList<Integer> items, String initText, final OnSimpleCheckedListener listener) {
            final ArrayList<View> itemViewList = new ArrayList<>(items.size());
            if (!ListUtil.isEmpty(items)) {
                for (Integer item : items) {
                    final View v = findChildViewById(item);
                    itemViewList.add(v);
                    if (null != v) {
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != listener) {
                                    listener.onRestStatus(dialog, itemViewList);
                                    listener.onChecked(dialog, view);
                                }
                            }
                        });
                    }
                }

                // Runs once, after every handler is wired, with initText so the listener can mark
                // the starting choice.
                if (null != listener) {
                    listener.onInitChecked(dialog, initText, itemViewList);
                }
            }
        }

        /**
         * Uses AppCompatDialog.findViewById, which looks through the content installed by addView.
         */
        private View findChildViewById(int res) {
            if (null != dialog) {
                return dialog.findViewById(res);
            } else {
                return null;
            }
        }

        /**
         * Returns the same instance on every call without showing it; the caller must call show().
         */
        public ReusableDialog create() {
            return dialog;
        }
    }

    public interface OnDialogClickListener {
        void onClick(ReusableDialog dialog, View v);
    }

    public interface OnViewOptionListener {
        void optionAction(View v);
    }

    public interface OnSimpleCheckedListener {
        void onInitChecked(ReusableDialog dialog, String selected, ArrayList<View> lists);

        void onChecked(ReusableDialog dialog, View v);

        void onRestStatus(ReusableDialog dialog, ArrayList<View> lists);
    }

}
