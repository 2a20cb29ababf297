/*
 * A PopupWindow that, when shown below an anchor, resizes itself to fill the space from the anchor
 * down to the bottom of the display. Depending on the path and on whether the root view reports a
 * notch, it adds the status bar height. The one-argument showAsDropDown always resizes, while the
 * offset version resizes only when the height is MATCH_PARENT or at least the screen height.
 */
package com.zalravia.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUINotchHelper;

public class MyPopupWindow extends PopupWindow {
    public MyPopupWindow() {
    }

    public MyPopupWindow( View panelview) {
        super(panelview);
    }
    public MyPopupWindow( View panelview, int w, int h) {
        super(panelview, w, h);
    }
    public MyPopupWindow( View panelview, int w, int h, boolean touchable) {
        super(panelview, w, h, touchable);
    }

    public MyPopupWindow( Context context) {
        super(context);
    }

    /**
     * 使PopupWindow 适配 底部虚拟操作栏
     */
    @Override
    public void showAsDropDown(View anchorView) {
        View rootView = anchorView.getRootView();

        Rect rect = new Rect();
        // rect.bottom is the anchor's visible lower edge in root-view coordinates; for example, a
        // display height of 2000 and a bottom of 300 give 1700, or 1780 on a notched screen with
        // an 80 px status bar.
        anchorView.getGlobalVisibleRect(rect);
        int h = anchorView.getResources().getDisplayMetrics().heightPixels - rect.bottom;

        if (QMUINotchHelper.hasNotch(rootView)) {//是否是刘海屏
            setHeight(h + QMUIDisplayHelper.getStatusBarHeight(anchorView.getContext()));
        } else {
            setHeight(h);
        }

        super.showAsDropDown(anchorView);
    }

    @Override
    public void showAsDropDown(View anchorView, int xoff, int yoff) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        int popupwindow_height = this.getHeight();

        // 高度为 MATCH_PARENT 或不小于屏幕高度时重设高度
        if (popupwindow_height == -1 || getScreenHeight(anchorView.getContext()) <= popupwindow_height) {
            if (QMUINotchHelper.hasNotch(anchorView.getRootView())) {
                this.setHeight(getScreenHeight(anchorView.getContext()) - location[1] - anchorView.getHeight());

            } else {
                this.setHeight(getScreenHeight(anchorView.getContext()) - location[1] - anchorView.getHeight() + QMUIDisplayHelper.getStatusBarHeight(anchorView.getContext()));
            }
        }

        super.showAsDropDown(anchorView, xoff, yoff);
        super.update();
    }

    public int getScreenHeight(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.heightPixels;
    }

    public int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.widthPixels;
    }
}
