/*
 * Shows a toast built from the toast_normal layout, centred on screen, and adjusts its window
 * through reflection. The constructor inflates the layout and sets the message and duration.
 * setToastWindowParams then reaches the Toast's private mTN and its mParams to change animations,
 * flags and size and, with overlay permission, the window type. Builder starts from an empty
 * instance and edits that same Toast; show displays it. If construction fails before mToast is
 * set, show and the Builder setters do nothing.
 */
package com.zalravia.universal.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravia.universal.R;
import com.zalravia.universal.view.Permission.OpPermissionUtils;

import java.lang.reflect.Field;

public class ToastNormal {
    private Toast mToast;

    public ToastNormal(Context context) {
        this(context, null, 0);
    }

    public ToastNormal(Context context, CharSequence msg, int show) {
        try {
            View view_ = View.inflate(context, R.layout.toast_normal, null);
            // An empty message keeps the layout's own text.
            if (!TextUtils.isEmpty(msg)) {
                TextView content = view_.findViewById(R.id.tv_content);
                content.setText(msg);
            }
            mToast = new Toast(context);
            // 0 keeps the Toast default, which equals Toast.LENGTH_SHORT.
            if (show != 0) {
                mToast.setDuration(show);
            }
            mToast.setView(view_);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            setToastWindowParams(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static ToastNormal makeText(Context context, CharSequence msg, int show) {
        return new ToastNormal(context, msg, show);
    }

    private void setToastWindowParams(Context context_) {
        try {
            // getDeclaredField throws when the runtime class lacks the field; the catch then
            // leaves the window params as they were.
            Object mTN = getField(mToast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null &&
                        mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = -1;
                    // These flags replace whatever the Toast had rather than adding to it; the
                    // toast takes no focus or touches and keeps the screen on while shown.
                    params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // The type changes only when OpPermissionUtils.checkPermission passes; from
                    // API 26 apps cannot use TYPE_SYSTEM_ALERT, so TYPE_APPLICATION_OVERLAY is
                    // used there.
                    if (OpPermissionUtils.checkPermission(context_)) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                        } else {
                            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private Object getField(Object object, String fieldName)
            throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField sees only fields declared by that exact class, and setAccessible opens
        // private ones for reading.
        Field field = object.getClass().getDeclaredField(fieldName);
        if (field != null) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }

    public void show() {
        if (null != mToast) {
            mToast.show();
        }
    }

    public static class Builder {
        /**
         * Every setter edits this one instance, and build returns it, so edits made after build
         * still change the toast.
         */
        private ToastNormal toastNormal;

        public Builder(Context mContext) {
            toastNormal = new ToastNormal(mContext);
        }

        public Builder setText(CharSequence mText) {
            // Works on the already inflated view, so a null toast or view makes it a no-op.
            View view = findToastView(R.id.tv_content);
            if (view != null) {
                ((TextView) view).setText(mText);
            }
            return this;
        }

        public Builder setDuration(int mDuration) {
            if (null != toastNormal.mToast) {
                toastNormal.mToast.setDuration(mDuration);
            }
            return this;
        }


        public Builder setGravity(int mGravity) {
            if (null != toastNormal.mToast) {
                toastNormal.mToast.setGravity(mGravity, 0, 0);
            }

            return this;
        }

        public Builder setOnDismissListener(final onDismissListener listener) {
            if (null != toastNormal.mToast) {
                View toastView = toastNormal.mToast.getView();
                if (null != toastView) {
                    // Attach maps to onShow and detach to onDismiss; each call adds another
                    // listener, so calling twice fires both.
                    toastView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            if (listener != null) {
                                listener.onShow();
                            }
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            if (listener != null) {
                                listener.onDismiss();
                            }
                        }
                    });
                }
            }
            return this;
        }

        private View findToastView(int id) {
            if (null != toastNormal.mToast) {
                View view = toastNormal.mToast.getView();
                if (view != null) {
                    return view.findViewById(id);
                }
            }
            return null;
        }

        public ToastNormal build() {
            return toastNormal;
        }
    }

    /**
     * Notified when the toast view attaches to and detaches from its window.
     */
    public interface onDismissListener {
        void onDismiss();

        void onShow();
    }
}
