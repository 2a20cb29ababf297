package com.zalravia.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "send code" button of the login pages: start() disables it and counts down 60 seconds
 * ("59s", "58s", ...), then it reads "重新发送" and can be tapped again.
 */
public class CountdownView extends AppCompatTextView {

    private static final int TOTAL_SECONDS = 60;
    private CountDownTimer timer;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        stop();
        setEnabled(false);
        setText(TOTAL_SECONDS + "s");
        timer = new CountDownTimer(TOTAL_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                setText("重新发送");
                setEnabled(true);
                timer = null;
            }
        };
        timer.start();
    }

    /** Cancels a running countdown (the text stays as it is). */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
