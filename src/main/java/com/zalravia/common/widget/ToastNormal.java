/*
 * Shows a toast that uses the toast_normal layout, with its text in tv_content, centered on screen
 * by default. The constructor builds the Toast and its view. Builder then edits that same Toast
 * before build returns it, and show displays it. If construction throws, the Toast field stays
 * null and every later method quietly does nothing.
 */
package com.zalravia.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravia.common.R;

public class ToastNormal {
    /**
     * Null when construction failed; every method checks it before use.
     */
    private Toast mToast;

    public ToastNormal(Context mContext) {
        this(mContext, null, 0);
    }

    public ToastNormal(Context mContext, CharSequence content, int showTime) {
        try {
            View view = View.inflate(mContext, R.layout.toast_normal, null);
            // Null or empty content leaves the layout's own default text in place.
            if (!TextUtils.isEmpty(content)) {
                ((TextView) view.findViewById(R.id.tv_content)).setText(content);
            }
            mToast = new Toast(mContext);
            // Zero keeps the Toast's default duration instead of setting one explicitly.
            if (showTime != 0)
                mToast.setDuration(showTime);
            mToast.setView(view);
            // Centered with zero offsets; Builder.setGravity can replace this.
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ToastNormal makeText(Context mContext, CharSequence content, int showTime) {
        return new ToastNormal(mContext, content, showTime);
    }

    public void show() {
        if (null != mToast) {
            mToast.show();
        }
    }

    /**
     * Starts from a toast with no text and the default duration, so text has to come through
     * setText.
     */
    public static class Builder {
        private ToastNormal toastNomal;

        public Builder(Context context) {
            toastNomal = new ToastNormal(context);
        }

        public Builder setText(CharSequence text) {
            View toastView = findToastView(R.id.tv_content);
            if (null != toastView) {
                ((TextView) toastView).setText(text);
            }
            return this;
        }

        public Builder setDuration(int duration) {
            if (null != toastNomal.mToast) {
                toastNomal.mToast.setDuration(duration);
            }
            return this;
        }

        public Builder setGravity(int gravity) {
            if (null != toastNomal.mToast) {
                toastNomal.mToast.setGravity(gravity, 0, 0);
            }
            return this;
        }

        /**
         * The custom view attaching to a window signals that the toast appeared, and detaching
         * signals that it disappeared. Each call adds another listener rather than replacing the
         * previous one.
         */
        public Builder setOnDismissListener(final onDismissListener listener) {
            if (null != toastNomal.mToast) {
                View toastView = toastNomal.mToast.getView();
                if (null != toastView) {
                    toastView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View view) {
                            if (null != listener) {
                                listener.onShow();
                            }
                        }

                        @Override
                        public void onViewDetachedFromWindow(View view) {
                            if (null != listener) {
                                listener.onDismiss();
                            }
                        }
                    });
                }
            }
            return this;
        }

        private View findToastView(int res) {
            if (null != toastNomal.mToast) {
                View toastView = toastNomal.mToast.getView();
                if (null != toastView) {
                    return toastView.findViewById(res);
                }
                return null;
            } else {
                return null;
            }
        }

        /**
         * Returns the same instance on every call without showing it.
         */
        public ToastNormal build() {
            return toastNomal;
        }

    }

    public interface onDismissListener {

        void onDismiss();

        void onShow();
    }
}
