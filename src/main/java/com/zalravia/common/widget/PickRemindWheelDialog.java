/*
 * Wraps a plain Dialog that shows the wheels of dialog_wheel_remind along the bottom of the
 * screen. Callers fill the wheels with setNPicker, may set cyclic mode and start positions, then
 * call show. The submit button reads each wheel's current position, passes the three to the
 * listener and dismisses; cancel only dismisses.
 */
package com.zalravia.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zalravia.common.R;
import com.zalravia.common.widget.pickerview.WheelView;

import java.util.List;

/**
 * A bottom dialog with up to three linked wheels (dialog_wheel_remind), e.g. 上午/下午, hour and
 * minute of the learning reminder. "确定" reports the selected positions and closes it.
 */
public class PickRemindWheelDialog<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    private final Dialog dialog;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private OnOptionsSelectListener listener;

    public PickRemindWheelDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with a null parent drops the root's layout params; the window size set below
        // decides the dialog's width.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_wheel_remind, null);
        root.setBackgroundColor(Color.WHITE);
        dialog.setContentView(root);
        wheel1 = root.findViewById(R.id.options1);
        wheel2 = root.findViewById(R.id.options2);
        wheel3 = root.findViewById(R.id.options3);
        root.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        // The listener gets all three positions, including that of a wheel hidden by a null list,
        // and the dialog closes whether or not a listener is set.
        root.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem());
            }
            dialog.dismiss();
        });
        // A transparent background, bottom gravity and full width make the dialog sit as a sheet
        // along the screen's bottom edge.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The items of the three wheels; a null list hides its wheel. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        fill(wheel1, options1);
        fill(wheel2, options2);
        fill(wheel3, options3);
    }

    /**
     * A missing wheel is skipped. Otherwise a null list sets the wheel GONE and any other list
     * sets it VISIBLE, and the list is handed to the wheel as it is.
     */
    private static void fill(WheelView wheel, List<?> items) {
        if (wheel == null) return;
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setItems(items);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheel1.setCyclic(cyclic1);
        wheel2.setCyclic(cyclic2);
        wheel3.setCyclic(cyclic3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        wheel2.setCurrentItem(option2);
        wheel3.setCurrentItem(option3);
    }

    /**
     * Read at the time of the submit tap, so it can be set before or after show.
     */
    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
