/*
 * Dims the screen under a popup. Every show path first adds a full-size half-transparent view as
 * its own window, using the anchor's or parent's window token, and then lets PopupWindow show.
 * dismiss removes that view before the popup closes. maskView is the only shared state: it is set
 * while a mask window is attached, which stops a second show from stacking another layer and makes
 * removal happen once.
 */
package com.zalravia.common.qmui_expande;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow that dims the page behind it: while it shows, a half-transparent mask covers the
 * window of its anchor; the mask goes away when the popup is dismissed. Touches outside close it.
 */
public class PopupWindowWithMask extends PopupWindow {

    private final Context context;
    private final WindowManager windowManager;
    private View maskView;

    public PopupWindowWithMask(Context context) {
        super(context);
        this.context = context;
        // getSystemService can return null; addMask then does nothing, and the popup still shows
        // without a mask.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside-touchable and focusable let outside touches close the popup, and that runs the
        // dismiss override below, which removes the mask.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The mask is added before the popup, so the popup window, added afterwards with the same
        // token, sits on top of it.
        addMask(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The shorter overloads route through here, so every drop-down path adds the mask.
        // TOP|START is PopupWindow's own default anchor gravity.
        showAsDropDown(anchor, xoff, yoff, Gravity.TOP | Gravity.START);
    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addMask(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // removeMask does nothing when no mask is attached, so calling dismiss again is harmless.
        removeMask();
        super.dismiss();
    }

    private void addMask(IBinder token) {
        // Skips adding when a mask already exists, when the view is not attached yet (null token)
        // or when there is no window manager.
        if (maskView != null || token == null || windowManager == null) return;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.format = PixelFormat.TRANSLUCENT;
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // The mask takes neither focus nor touches; input falls through it, and it only paints.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        lp.token = token;
        maskView = new View(context);
        maskView.setBackgroundColor(0x7F000000);
        try {
            windowManager.addView(maskView, lp);
        } catch (RuntimeException e) {
            // If the window manager refuses the view, the field is cleared, so dismiss skips
            // removal and a later show can try again.
            maskView = null;
        }
    }

    private void removeMask() {
        if (maskView == null) return;
        try {
            // A failure here, such as the window already being gone, is swallowed, and the field
            // is cleared anyway.
            windowManager.removeViewImmediate(maskView);
        } catch (RuntimeException ignored) {
        }
        maskView = null;
    }
}
