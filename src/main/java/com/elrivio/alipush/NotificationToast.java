/*
 * Shows a banner-style notification inside a Toast whose view is inflated from a custom layout
 * with rounded, shadowed corners. Builder creates the toast right away, then fills its time, title
 * and description text views and sets its duration, gravity and click handler. build() then
 * rewrites the toast's internal window parameters through reflection and returns the instance for
 * show(). If construction throws, mToast stays null and every later call does nothing.
 */
package com.elrivio.alipush;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zalravia.common.util.ViewUtils;

import java.lang.reflect.Field;

public class NotificationToast {
    /**
     * 以下是 toast 自带属性
     */
    private Toast mToast;

    public NotificationToast(Context context) {
        try {
            // Any exception here is caught and leaves mToast null, for example when qmui_layout is
            // missing or is not a QMUIRelativeLayout.
            View mToastView = View.inflate(context, R.layout.layout_ali_push_notification, null);
            QMUIRelativeLayout qmuiLayout = (QMUIRelativeLayout) mToastView.findViewById(R.id.qmui_layout);
            qmuiLayout.setShadowColor(ContextCompat.getColor(context, R.color.base_shadow_bg_back));
            // Sets a 5dp corner radius and an 8dp shadow elevation, both converted to pixels for
            // the screen density, with shadow alpha 0.3.
            qmuiLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(context, 5), QMUIDisplayHelper.dp2px(context, 8), 0.3f);
            mToast = new Toast(context);
            mToast.setView(mToastView);
            mToast.setMargin(0, 0);
            // Starts centred with no offset; Builder.setGravity can replace this.
            mToast.setGravity(Gravity.CENTER,0,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 window 属性
     */
    private void setToastWindowParams(Context context) {
        try {
            // Reads the hidden Toast field mTN and then its mParams. If either field is absent on
            // the running Android version, or mToast is null, an exception is thrown and the catch
            // leaves the window unchanged.
            Object object = getField(mToast, "mTN");
            if (null != object) {
                Object mTNParams = getField(object, "mParams");
                if (mTNParams != null && mTNParams instanceof WindowManager.LayoutParams) {
                    // Replaces the flags outright rather than adding to them. Width is 94% of the
                    // screen: a screen 1080 px wide gives (int)(1080 * 0.94) = 1015 px.
                    WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) mTNParams;
                    // 设置窗口入场和出场动画
                    windowParams.windowAnimations = com.zalravia.common.R.style.CustomToastStyle;
                    /**
                     * FLAG_KEEP_SCREEN_ON:保持屏幕常亮。
                     * FLAG_NOT_FOCUSABLE:不获取焦点，也不接受任何输入事件。
                     **/
                    windowParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    // 窗口宽度
                    windowParams.width = (int) (ViewUtils.getScreenWidth(context) * 0.94);
                    // 窗口高度
                    windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 反射获取 Field
     */
    private static Object getField(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the object's own runtime class. A field declared in a
        // superclass is not found and raises NoSuchFieldException.
        Field field = object.getClass().getDeclaredField(fieldName);
        if (null != field) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }

    /**
     * 显示 Toast
     */
    public void show() {
        if (null != mToast) {
            mToast.show();
        }
    }

    public static class Builder {

        private Context context;
        private NotificationToast toastNormal;

        /**
         * Creates the toast immediately so that the setters can find and change its views before
         * build().
         */
        public Builder(Context context) {
            this.context = context;
            toastNormal = new NotificationToast(context);
        }

        /**
         * Each text setter looks up its view through findToastView and does nothing when the toast
         * or the view is missing. setContext fills tv_dec.
         */
        public Builder setTime(CharSequence text) {
            View view = findToastView(R.id.tv_time);
            if (null != view) {
                TextView textView = (TextView) view;
                textView.setText(text);
            }
            return this;
        }

        public Builder setTitle(CharSequence text) {
            View view = findToastView(R.id.tv_title);
            if (null != view) {
                TextView textView = (TextView) view;
                textView.setText(text);
            }
            return this;
        }

        public Builder setContext(CharSequence text) {
            View view = findToastView(R.id.tv_dec);
            if (null != view) {
                TextView textView = (TextView) view;
                textView.setText(text);
            }
            return this;
        }

        public Builder setDuration(int duration) {
            if (null != toastNormal.mToast) {
                toastNormal.mToast.setDuration(duration);
            }
            return this;
        }

        public Builder setGravity(int gravity) {
            if (null != toastNormal.mToast) {
                toastNormal.mToast.setGravity(gravity, 0, 0);
            }
            return this;
        }

        public Builder setGravity(int gravity, int xOffset, int yOffset) {
            if (null != toastNormal.mToast) {
                toastNormal.mToast.setGravity(gravity, xOffset, yOffset);
            }
            return this;
        }

        /**
         * Wraps the listener so that any tap cancels the toast, even when the listener is null.
         */
        public Builder setOnClickListener(final View.OnClickListener listener) {
            if (null != toastNormal.mToast) {
                View view = toastNormal.mToast.getView();
                if (null != view) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(null != listener){
                                listener.onClick(v);
                            }
                            toastNormal.mToast.cancel();
                        }
                    });
                }
            }
            return this;
        }

        public Builder setBackGroundBlur(){
            return this;
        }

        /**
         * Returns null when construction failed or the toast has no view, which is why every
         * setter checks for null.
         */
        private View findToastView(int id) {
            if (null != toastNormal.mToast) {
                View view = toastNormal.mToast.getView();
                if (null != view) {
                    return view.findViewById(id);
                }
            }
            return null;
        }

        /**
         * Window parameters are applied only here, so build() must run before show(). A toast
         * shown without build() keeps the default window settings.
         */
        public NotificationToast build() {
            if (null != toastNormal) {
                toastNormal.setToastWindowParams(context);
            }
            return toastNormal;
        }
    }
}
