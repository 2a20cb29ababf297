/*
 * Shows a circular badge with a teacher image, an optional live label and a repeating ring
 * animation, which can be dragged and snaps to the nearest side edge. A caller creates a Builder,
 * which can register the view as a lifecycle observer, fills in options and passes the builder to
 * setBuilder. setBuilder gets the teacher bitmap, either directly or through ImageLoadFactory, and
 * then calls execute, which places the view, sets its visibility, bounds and gap, and can start
 * the animator. The animator's update listener writes animPadding and paintColor, and onDraw reads
 * them. The left, top, right and bottom fields hold the view's position and are shared by execute,
 * onTouchEvent and the layout override.
 */
package com.zalravia.universal.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalravia.common.factory.ImageLoadFactory;
import com.zalravia.common.util.ViewUtils;
import com.zalravia.universal.R;

public class DragLiveView extends View implements LifecycleObserver {
    /**
     * Pixels added to the gap, so the ring and teacher image sit slightly further inside the view.
     */
    private static final int extraGap = 2;
    private static final String TAG = "DragLiveView";
    private Paint paint;
    private int gap;//背景圆与中间正方形的距离
    private int tchWidth, tchHeight;//教师显示区域
    private int tipWidth, tipHeight;//直播中显示区域
    private Bitmap defaultBitmap;
    private Bitmap teacherBitmap;
    // 绘制的内容根据动画的值改变状态
    private volatile int animPadding;//动画绘制的内边距
    /**
     * animPadding and paintColor are written by the animator's update listener and read by
     * drawCircleBg during onDraw, which is why both are volatile.
     */
    private volatile int paintColor;//动画绘制的颜色透明度
    private ValueAnimator animator;//不断从内至外的动画
    // 控件宽、高、四个顶点
    private int width, height, left, right, top, bottom;
    // 最大宽高
    private int maxWidth;
    private int maxHeight;
    // 满足吸附到右侧的距离
    private int standardTouchSlop;
    /**
     * Scaled system touch slop: a move larger than this on either axis starts a drag.
     */
    private int touchSlop;
    private float downX, downY;

    /**
     * Main-looper handler that runs the delayed execute posted by setBuilder. onDestroy clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isLivingLabelVisibly = false;
    private boolean hasDrawBitmap = false;
    private boolean isHardDrawBitmap = false;
    private boolean isDragEnable = false;
    /**
     * Whether the view was visible at ON_PAUSE, so ON_RESUME shows it again only in that case.
     */
    private boolean isVisibly;

    private Builder builder;

    public DragLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read before init so it is set for every constructor path, since the shorter constructors
        // delegate here.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        init(context);
    }


    public DragLiveView(Context context) {
        this(context, null);
    }

    public DragLiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        paint = new Paint();
        paintColor = getColorAlpha(255);
        paint.setAntiAlias(true);
        paint.setColor(paintColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_1));
        paint.setStyle(Paint.Style.STROKE);
        // Until the first animation update, the ring is inset by one stroke width, so its stroke
        // stays inside the view.
        animPadding = (int) paint.getStrokeWidth();

        // The teacher bitmap is scaled to tchWidth by tchHeight, and gap is derived from the
        // larger of the two.
        tchWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_60);
        tchHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_60);
        tipWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_60);
        tipHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
        defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_living_teacher);
    }
    /* -------------------------- 生命周期回调start ----------------------------*/
    /** 生命周期 */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (isVisibly) setVisibility(VISIBLE);
    }

    /** 生命周期 */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        isVisibly = getVisibility() == VISIBLE;
        if (isVisibly) setVisibility(GONE);
    }

    /** 生命周期 */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops the delayed execute that setBuilder may still have pending.
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            // With animator null, onAttachedToWindow no longer restarts the animation. A later
            // startAnim call would build a new animator.
            animator.pause();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
    /* ========================= 生命周期回调end ============================*/

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Caches the size and screen bounds used by drawing, dragging and snapping. left and top
        // come from the current position, so right and bottom follow from the measured size.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        left = getLeft();
        top = getTop();
        right = width + left;
        bottom = height + top;
        maxHeight = ViewUtils.getScreenHeight(getContext());
        maxWidth = ViewUtils.getScreenWidth(getContext());
        updateGapAndStandardTouchSlop();
    }

    private void updateGapAndStandardTouchSlop() {
        // Half of the free horizontal travel. For example, maxWidth 1080 and width 200 give 440: a
        // drag released with left above 440 snaps right.
        standardTouchSlop = (maxWidth - width) / 2;
        // Example: width and height 200, with tchWidth and tchHeight 160, give (200 - 160) / 2 + 2
        // = 22, so the image is drawn 22 px in from the top-left corner.
        gap = (Math.max(width, height) - Math.max(tchWidth, tchHeight)) / 2 + extraGap;
    }

    public boolean isInitialized() {
        return builder != null;
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
        // Without a URL, execute runs 250 ms later on the main looper with the builder's own
        // bitmap, which may be null, in which case the default image is drawn. With a URL, execute
        // runs from the loader callback.
        if (TextUtils.isEmpty(builder.imageUrl)) {
            handler.postDelayed(() -> {
                teacherBitmap = builder.tchBitmap;
                execute(builder);
            }, 250L);
            return;
        }
        ImageLoadFactory.getBitmap(getContext(), builder.imageUrl, new ImageLoadFactory.ImageCallBack<Bitmap>() {
            @Override
            public void submit(Bitmap bitmap) {
                teacherBitmap = bitmap;
                execute(builder);
            }
        });
    }

    private void execute(Builder builder) {
        isDragEnable = builder.dragEnable;
        // Falls back to the measured size when onMeasure has not yet cached a width or height.
        int width = this.width == 0 ? getMeasuredWidth() : this.width;
        int height = this.height == 0 ? getMeasuredHeight() : this.height;
        // Draggable badges are pinned flush to the left edge, or to the right edge at the builder's
        // maximum width (the screen width when it is 0).
        if (isDragEnable) {
            // The builder's top and left are offsets added to the view's current position.
            top = builder.top + getTop();
            bottom = top + height;
            if (builder.isLeft) {
                left = 0;
                right = width;
            } else {
                right = builder.maxWidth == 0 ? ViewUtils.getScreenWidth(getContext()) : builder.maxWidth;
                left = right - width;
            }
        } else {
            left = builder.left + getLeft();
            // Non-draggable badges keep their own width, starting at left.
            right = left + width;
            top = builder.top + getTop();
            bottom = top + height;
        }
        // The arguments are ignored by the layout override, so the fields set above are what place
        // the view.
        layout(left, top, right, bottom);
        isLivingLabelVisibly = builder.isLivingLabelVisibly;
        isHardDrawBitmap = builder.isHardDrawBitmap;
        setVisibility(builder.visibly ? View.VISIBLE : View.GONE);
        // The builder's limits replace the values cached in onMeasure. They bound dragging and set
        // the snap threshold through updateGapAndStandardTouchSlop.
        this.maxHeight = builder.maxHeight == 0 ? ViewUtils.getScreenHeight(getContext()) : builder.maxHeight;
        this.maxWidth = builder.maxWidth == 0 ? ViewUtils.getScreenWidth(getContext()) : builder.maxWidth;
        updateGapAndStandardTouchSlop();
        if (builder.autoAnim) {
            startAnim();
        }
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        // Always lays out at the left, top, right and bottom fields, whatever arguments are
        // passed. Callers must update those fields before calling layout.
        super.layout(left, top, right, bottom);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animation after a reattach, but only if startAnim already created an
        // animator and the builder asked for auto animation.
        if (builder != null && builder.autoAnim && animator != null) startAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling leaves the animator neither running nor started, so startAnim's guard lets it
        // start again on reattach.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    private int getColorAlpha(int alpha) {
        if (alpha > 255) {
            alpha = 255;
        } else if (alpha < 0) {
            alpha = 0;
        }
        // Alpha is clamped to 0..255 (for example, 300 becomes 255) and applied to a fixed dark
        // grey.
        return Color.argb(alpha, 51, 51, 51);
    }

    private void initLifeCycle(Lifecycle lifecycle) {
        // Registers this view for the ON_RESUME, ON_PAUSE and ON_DESTROY callbacks above.
        lifecycle.addObserver(this);
    }

    private void startAnim() {
        //根据动画的数据绘制界面内容
        if (animator == null) {
            // Alpha scales with padding. With gap 22, alphaStep is 255 / 22 = 11: padding 22 gives
            // alpha 242, and padding 1 gives alpha 11. The ring grows outward while it fades.
            final int alphaStep = 255 / gap;
            animator = ValueAnimator.ofInt(gap, 1);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animPadding = (Integer) animation.getAnimatedValue();
                    paintColor = getColorAlpha(animPadding * alphaStep);
                    DragLiveView.this.postInvalidate();
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(500);
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationResume(Animator animation) {
                    super.onAnimationResume(animation);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }
            });
        }
        // Starts the animator only when it is idle, so repeated calls from execute and
        // onAttachedToWindow don't restart it mid-cycle. It loops from gap down to 1 every 500 ms.
        if (!animator.isRunning() && !animator.isStarted()) {
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are drawn in order: ring, teacher image, then the live label on top.
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // 圆环
        drawCircleBg(canvas);
        // 绘制教师图像
        drawTeacherBp(canvas);
        if (isLivingLabelVisibly) {
            drawLiveBp(canvas);
        }
        hasDrawBitmap = true;
    }

    /*--------------------------- 圆环-----------------------------------------*/

    /**
     * 圆环
     */
    private void drawCircleBg(Canvas canvas) {
        // 圆环
        paint.setColor(paintColor);
        // For a 200 by 200 view with gap 22, the radius grows from 100 - 22 = 78 to 99 over each
        // cycle.
        int radius = Math.min(width / 2, height / 2) - animPadding;
        // 画小圆
        canvas.drawCircle(width / 2f, height / 2f, radius, paint);
    }
    /* -------------------------- 教师头像或直播中指示 ----------------------------*/

    /**
     * 重新调整teacherBitmap
     */
    private Bitmap getTeacherBitmap() {
        float originWidth = teacherBitmap.getWidth();
        float originHeight = teacherBitmap.getHeight();
        // Separate factors stretch the source to exactly tchWidth by tchHeight. For example, a 120
        // px wide source with tchWidth 180 scales by 1.5.
        float scaleWidth = ((float) tchWidth) / originWidth;
        float scaleHeight = ((float) tchHeight) / originHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // A new scaled bitmap is created on every call, and so on every draw.
        return Bitmap.createBitmap(teacherBitmap, 0, 0, (int) originWidth, (int) originHeight, matrix, false);
    }

    /**
     * 绘制教师图像
     */
    private void drawTeacherBp(Canvas canvas) {
        paint.setColor(ContextCompat.getColor(getContext(), R.color.base_text_color_black_333));
        // The image is drawn at (gap, gap), inside the ring.
        int left = gap;
        int top = gap;
        Bitmap bitmap = teacherBitmap != null ? getTeacherBitmap() : defaultBitmap;
        canvas.drawBitmap(bitmap, left, top, paint);
    }

    /**
     * 绘制直播
     */
    private void drawLiveBp(Canvas canvas) {
        paint.setColor(ContextCompat.getColor(getContext(), R.color.base_text_color_black_333));
        // Centred horizontally and aligned to the bottom edge. For example, width 200 with
        // tipWidth 60 gives left 70.
        int left = (width - tipWidth) / 2;
        int top = height - tipHeight;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_living);
        canvas.drawBitmap(bitmap, left, top, paint);
    }

    private boolean isDragging = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dragging disabled, every event is consumed here, so the view takes all touches
        // without passing them to View's default handling.
        if (!isDragEnable) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "ACTION_UP | ACTION_CANCEL: isDragging = " + isDragging);
                if (isDragging) {
                    isDragging = false;
                    // 满足吸附
                    if (Math.abs(left) > standardTouchSlop) {
                        right = maxWidth;
                        left = right - width;
                    }
                    // 不足吸附
                    else {
                        left = 0;
                        right = width;
                    }
                    layout(left, top, right, bottom);
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Coordinates relative to the view. The view moves by each delta, so the finger
                // stays near this same relative point during the drag.
                downX = event.getX();
                downY = event.getY();
                Log.d(TAG, "ACTION_DOWN: isDragging = " + isDragging);
                break;
            case MotionEvent.ACTION_MOVE:
                // Offset from the down point within the view, equal to how far the view should
                // move this step.
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                Log.d(TAG, "ACTION_MOVE: isDragging = " + isDragging);
                // Once dragging has started, every later move is applied even below the slop,
                // until up or cancel.
                if (isDragging || (Math.abs(moveX) > touchSlop || Math.abs(moveY) > touchSlop)) {
                    isDragging = true;
                    int tempLeft = getLeft() + (int) moveX;
                    int tempTop = getTop() + (int) moveY;
                    int tempRight = width + tempLeft;
                    int tempBottom = height + tempTop;
                    // Keeps the view inside 0..maxWidth and 0..maxHeight. For example, tempLeft
                    // -30 becomes 0 and tempRight becomes width.
                    if (tempLeft < 0) {
                        tempLeft = 0;
                        tempRight = width;
                    } else if (tempRight > maxWidth) {
                        tempRight = maxWidth;
                        tempLeft = tempRight - width;
                    }
                    if (tempTop < 0) {
                        tempTop = 0;
                        tempBottom = height;
                    } else if (tempBottom > maxHeight) {
                        tempBottom = maxHeight;
                        tempTop = tempBottom - height;
                    }
                    left = tempLeft;
                    top = tempTop;
                    right = tempRight;
                    bottom = tempBottom;
                    layout(tempLeft, tempTop, tempRight, tempBottom);
                    return true;
                }
                break;
            default:
                break;

        }
        // Taps and moves below the slop reach View's default handling, such as click listeners.
        return super.onTouchEvent(event);
    }

    /**
     * Collects options for setBuilder. Nothing takes effect until setBuilder runs, except the
     * lifecycle registration.
     */
    public static class Builder {
        private DragLiveView dragLiveView;
        /**
         * Defaults: auto animation on, dragging off, hidden, no live label. Zero limits mean the
         * ViewUtils screen size is used.
         */
        private boolean autoAnim = true;
        private boolean dragEnable;
        private boolean isLeft;
        private int top, left;
        private boolean visibly;
        private boolean isLivingLabelVisibly;
        private boolean isHardDrawBitmap;
        private Bitmap tchBitmap;
        private String imageUrl;
        private int maxWidth;
        private int maxHeight;

        public Builder(DragLiveView dragLiveView) {
            this.dragLiveView = dragLiveView;
        }

        public Builder withActivity(AppCompatActivity activity) {
            // Registers the view as an observer right away, not when the builder is applied.
            dragLiveView.initLifeCycle(activity.getLifecycle());
            return this;
        }

        public Builder withFragment(Fragment fragment) {
            dragLiveView.initLifeCycle(fragment.getLifecycle());
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setAlignLeft(boolean left) {
            isLeft = left;
            return this;
        }

        public Builder setTop(int top) {
            this.top = top;
            return this;
        }

        public Builder setLeft(int left) {
            this.left = left;
            return this;
        }

        public Builder setVisibly(boolean visibly) {
            this.visibly = visibly;
            return this;
        }

        public Builder hardDrawBitmap(boolean isHardDrawBitmap) {
            this.isHardDrawBitmap = isHardDrawBitmap;
            return this;
        }

        public Builder setLivingLabelVisibly(boolean isLivingLabelVisibly) {
            this.isLivingLabelVisibly = isLivingLabelVisibly;
            return this;
        }

        public Builder setTeacherBitmap(Bitmap bitmap) {
            this.tchBitmap = bitmap;
            return this;
        }

        public Builder setTeacherImageUrl(String url) {
            this.imageUrl = url;
            return this;
        }

        public Builder setAutoAnim(boolean autoAnim) {
            this.autoAnim = autoAnim;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        /**
         * Returns the same builder. Pass it to setBuilder to apply it.
         */
        public Builder build() {
            return this;
        }
    }
}
