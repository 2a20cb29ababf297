/*
 * Builds a confirm dialog by hand, without a layout file. Builder collects the texts, colors and
 * flags, and each create call makes a new dialog whose content buildContent assembles top to
 * bottom: title, message, a 1px line and a row of buttons. Title and message are left out when
 * empty, and the line and row are left out when no button is shown. A click goes to the given
 * listener with the dialog and a DialogInterface button constant; with no listener the click just
 * dismisses.
 */
package com.zalravia.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's confirm dialog: a title, a message and up to two buttons (negative on the left,
 * positive on the right), built with {@link Builder}. The button listeners decide themselves
 * whether the dialog closes.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Holds the settings only; nothing is built until create, so one Builder can make several
     * dialogs from the settings it has at that time.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        /**
         * Null means the default dark title color.
         */
        private Integer titleColor;
        private CharSequence message;
        /**
         * The message starts at Gravity.START; the title is always centered.
         */
        private int messageGravity = Gravity.START;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * True by default; when false, the back key and outside taps both stay off.
         */
        private boolean cancelable = true;
        private boolean hiddenNegativeButton;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleRes) {
            this.title = context.getText(titleRes);
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageRes) {
            this.message = context.getText(messageRes);
            return this;
        }

        /** Gravity of the message text, e.g. Gravity.CENTER. */
        public Builder setGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /** A positive button that just closes the dialog. */
        public Builder setPositiveButton(CharSequence text) {
            // The null listener makes the button's click just dismiss the dialog.
            return setPositiveButton(text, null);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text) {
            return setNegativeButton(text, null);
        }

        /** true hides the negative button even when one was set. */
        public Builder isHiddenNegativeButton(boolean hidden) {
            // Read only in buildContent, so it overrides a negative button set before or after
            // this call.
            this.hiddenNegativeButton = hidden;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomDialog create() {
            // Outside taps close the dialog here, as long as cancelable is still true.
            return create(true);
        }

        /** canceledOnTouchOutside: whether a tap outside the card closes the dialog. */
        public CustomDialog create(boolean canceledOnTouchOutside) {
            final CustomDialog dialog = new CustomDialog(context);
            // Has to come before setContentView, since window features cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(buildContent(dialog));
            dialog.setCancelable(cancelable);
            // Outside taps close the dialog only when it is cancelable and the caller allows them.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window lets the white card's 10dp round corners show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The card is 80% of the screen width; for example, 1080 pixels gives 864.
                window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * Converts dp to pixels and truncates; for example, 10dp at density 2.75 is 27.5, giving
         * 27.
         */
        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }

        private View buildContent(final CustomDialog dialog) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(10));
            root.setBackground(bg);

            // TextUtils.isEmpty is true for null and for length 0, so an unset or empty title adds
            // no view.
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = new TextView(context);
                tvTitle.setText(title);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                tvTitle.setTextColor(titleColor != null ? titleColor : Color.parseColor("#111111"));
                tvTitle.setGravity(Gravity.CENTER);
                tvTitle.setPadding(dp(20), dp(20), dp(20), 0);
                root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (!TextUtils.isEmpty(message)) {
                TextView tvMessage = new TextView(context);
                tvMessage.setText(message);
                tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvMessage.setTextColor(Color.parseColor("#666666"));
                tvMessage.setGravity(messageGravity);
                // Adds 3dp of extra space between message lines, on top of the font's normal
                // spacing.
                tvMessage.setLineSpacing(dp(3), 1f);
                tvMessage.setPadding(dp(20), dp(14), dp(20), dp(20));
                root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A hidden negative button counts as not set, both for the check below and for the
            // row.
            CharSequence negativeText = hiddenNegativeButton ? null : this.negativeText;
            // With no button there is no line or button row, and the message's 20dp bottom padding
            // ends the card.
            if (positiveText == null && negativeText == null) {
                return root;
            }
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // A 1px-high grey line between the text and the buttons.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The row is 48dp high, and its children fill that height.
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, Color.parseColor("#999999"),
                        negativeListener, DialogInterface.BUTTON_NEGATIVE));
                // The 1px divider goes in only when both buttons exist, so a single button has
                // none.
                if (positiveText != null) {
                    View divider = new View(context);
                    divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            if (positiveText != null) {
                buttons.addView(button(dialog, positiveText, Color.parseColor("#0BAEF5"),
                        positiveListener, DialogInterface.BUTTON_POSITIVE));
            }
            return root;
        }

        private TextView button(final CustomDialog dialog, CharSequence text, int color,
                                final DialogInterface.OnClickListener listener, final int which) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(color);
            button.setGravity(Gravity.CENTER);
            // Zero width with weight 1 makes the buttons share the row equally; a single button
            // takes all of it.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            // A given listener gets the click instead of dismiss, so it must dismiss the dialog
            // itself if the dialog should close.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
            return button;
        }
    }
}
