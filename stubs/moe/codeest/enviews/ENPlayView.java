// Stand-in for ENViews' play button (moe.codeest.enviews): a round button drawn as a triangle
// (paused) or two bars (playing); play()/pause() switch the state.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;
    public static final int DEFAULT_DURATION = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int currentState = STATE_PAUSE;
    private int duration = DEFAULT_DURATION;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public int getCurrentState() {
        return currentState;
    }

    public void play() {
        if (currentState == STATE_PLAY) return;
        currentState = STATE_PLAY;
        invalidate();
    }

    public void pause() {
        if (currentState == STATE_PAUSE) return;
        currentState = STATE_PAUSE;
        invalidate();
    }

    /**
     * The stored duration is never read in this stub, so play() and pause() switch the drawing at
     * once, whereas the ENViews view animates the change over this duration.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float size = Math.min(w, h) / 2f;
        float cx = w / 2f, cy = h / 2f;
        if (currentState == STATE_PLAY) {
            float barW = size / 4f;
            canvas.drawRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + barW, cy + size / 2f, paint);
            canvas.drawRect(cx + size / 2f - barW, cy - size / 2f, cx + size / 2f, cy + size / 2f, paint);
        } else {
            path.reset();
            path.moveTo(cx - size / 3f, cy - size / 2f);
            path.lineTo(cx + size / 2f, cy);
            path.lineTo(cx - size / 3f, cy + size / 2f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
