/*
 * Draws a magnifier: a rounded rectangle above a given point, filled with an enlarged crop of
 * another view. Callers set the source with setMagnifyTextView, then call magnifyPoint for each
 * position, which stores x and y and redraws. onDraw cuts a window around the point from the
 * source's drawing cache, scales it by FACTOR and paints it as the shader of drawable, over the
 * drawableBg frame.
 */
package com.zalravia.universal.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.utils.DensityUtil;

/**
 * 放大镜View
 */
public class ShaderView extends View {

    private int x;
    private int y;
    private final Matrix matrix = new Matrix();
    private final ShapeDrawable drawable;
    private final Drawable drawableBg;
    /**
     * Static, so the pixel sizes set by the last constructed instance apply to every instance.
     */
    private static int WIDTH;
    private static int HEIGHT;
    private static final float FACTOR = 1.5f;
    private View magnifyView;
    private Context mContext;
    int marginLeft;
    int marginBottom;
    int marginHeight;

    public ShaderView(Context context) {
        super(context);
        mContext = context;
        float[] floats = {12f, 12f, 12f, 12f, 12f, 12f, 12f, 12f};
        drawable = new ShapeDrawable(new RoundRectShape(floats, null, null));
        drawable.setBounds(0, 0, (int) (WIDTH * FACTOR), (int) (HEIGHT * FACTOR));
        drawableBg = getResources().getDrawable(R.drawable.zoom_frame);

        WIDTH = DensityUtil.dip2px(context, 80);
        HEIGHT = DensityUtil.dip2px(context, 40);
        marginHeight = DensityUtil.dip2px(getContext(), 45);
        marginBottom = DensityUtil.dip2px(getContext(), 10);
        marginLeft = DensityUtil.dip2px(getContext(), 0);
    }

    /***
     * 放大镜要放大的内容
     */
    public void setMagnifyTextView(View magnifyViewParam) {
        magnifyView = magnifyViewParam;
    }

    public void magnifyPoint(int xLocation, int yLocation) {
        x = xLocation;
        y = yLocation;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View view = magnifyView;
        if (view == null) {
            BaseUI.showDefaultTag("no rootview exist !!!");
            return;
        }
        view.setDrawingCacheEnabled(true);

        // 截取放大位置的坐标
        int left = x - WIDTH + marginBottom * 2;
        int top = y - HEIGHT + marginBottom;
        int right = left + 2 * WIDTH;
        int bottom = top + 2 * HEIGHT;

        // The window is 2*WIDTH by 2*HEIGHT, centred 2*marginBottom right of x and marginBottom
        // below y. With WIDTH 160, HEIGHT 80, marginBottom 20 and a point at (100, 50), left is
        // -20 and top -10, so both clamp to 0.
        if (left < 0) {
            left = 0;
            right = 2 * WIDTH;
        }
        if (top < 0) {
            top = 0;
            bottom = 2 * HEIGHT;
        }
        // Past the right or bottom edge the window is shifted back to end at that edge; a source
        // narrower than 2*WIDTH or shorter than 2*HEIGHT then gives a negative start and nothing
        // is drawn.
        if (right > magnifyView.getWidth()) {
            int width = magnifyView.getWidth();
            left = magnifyView.getWidth() - 2 * WIDTH;
        }
        if (bottom > magnifyView.getHeight()) {
            int height = magnifyView.getHeight();
            top = magnifyView.getHeight() - 2 * HEIGHT;
        }
        if (left < 0 || top < 0) {
            return;
        }

        // The cache is null when the view hasn't been drawn yet; convertViewToBitmap then lays it
        // out at its natural size and builds one.
        Bitmap drawingCache = magnifyView.getDrawingCache();
        if (drawingCache == null) {
            //如果View没有绘制 则返回null
            drawingCache = convertViewToBitmap(magnifyView);
        }
        if (drawingCache == null) {
            BaseUI.showDefaultTag("shader view create fail !!!");
            return;
        }

        // Only 2*HEIGHT - marginBottom rows are cut; a window reaching beyond the cache makes
        // createBitmap throw, which the catch reports instead of drawing.
        try {
            // 截取要放大的区域，宽度为WIDTH*2
            Bitmap areaBitmap = Bitmap.createBitmap(drawingCache, left, top, 2 * WIDTH, 2 * HEIGHT - marginBottom);

            magnifyView.setDrawingCacheEnabled(false);

            //  按照纵向和横向放大FACTOR倍
            int width = (int) (areaBitmap.getWidth() * FACTOR);
            int height = (int) (areaBitmap.getHeight() * FACTOR);

            Bitmap finalBitmap = Bitmap.createScaledBitmap(areaBitmap, width, height, true);

            BitmapShader bitmapShader = new BitmapShader(finalBitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            drawable.getPaint().setShader(bitmapShader);

            // The lens is 2*WIDTH wide and centred on x, with its bottom marginHeight +
            // marginBottom above y so the finger doesn't cover it; the frame is drawn first so the
            // lens sits on top.
            drawable.setBounds(x - WIDTH, y - 2 * HEIGHT - marginHeight, x + WIDTH, y - marginHeight - marginBottom);

            drawableBg.setBounds(
                    x - WIDTH - marginLeft,
                    y - 2 * HEIGHT - marginHeight - marginLeft,
                    x + WIDTH + marginLeft * 2,
                    y - marginHeight + marginLeft * 2);

            drawableBg.draw(canvas);
            drawable.draw(canvas);

        } catch (Exception e) {
            e.printStackTrace();
            BaseUI.showDefaultTag("放大镜出现失败...请后续更新该段代码...");
        }


    }

    /**
     * UNSPECIFIED specs let the view take its preferred size; the returned cache may still be
     * null.
     */
    public Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }


}
