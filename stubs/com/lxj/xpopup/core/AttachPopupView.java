// Stand-in for XPopup's attached popup (com.lxj.xpopup.core): a FrameLayout that inflates the
// subclass's getImplLayoutId() content, calls initPopupContent() once, and shows itself in a
// PopupWindow below (or, when given, at) an anchor view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class AttachPopupView extends FrameLayout {
    private PopupWindow popupWindow;
    private boolean contentInited;
    private View atView;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the content layout is inflated. */
    protected void initPopupContent() {
    }

    public AttachPopupView atView(View view) {
        this.atView = view;
        return this;
    }

    private void ensureContent() {
        if (contentInited) return;
        contentInited = true;
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        initPopupContent();
    }

    public AttachPopupView show() {
        ensureContent();
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
        }
        if (atView != null) popupWindow.showAsDropDown(atView);
        return this;
    }

    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}
