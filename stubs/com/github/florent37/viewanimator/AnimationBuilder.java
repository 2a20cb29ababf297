// Stand-in for ViewAnimator (com.github.florent37.viewanimator): collects the property animations of some views
// (values in px, or in dp after dp()); andAnimate adds views that play at the same time, thenAnimate starts a group
// that plays after this one.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animatorList = new ArrayList<>();
    private boolean nextValueWillBeDp = false;

    public AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    public AnimationBuilder dp() {
        nextValueWillBeDp = true;
        return this;
    }

    private float toPx(float value, View view) {
        return value * view.getContext().getResources().getDisplayMetrics().density;
    }

    private float[] values(float[] values, View view) {
        if (!nextValueWillBeDp) return values;
        float[] out = new float[values.length];
        for (int i = 0; i < values.length; i++) out[i] = toPx(values[i], view);
        return out;
    }

    public AnimationBuilder property(String propertyName, float... values) {
        for (View view : views) {
            animatorList.add(ObjectAnimator.ofFloat(view, propertyName, values(values, view)));
        }
        return this;
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    public AnimationBuilder alpha(float... alpha) {
        for (View view : views) {
            animatorList.add(ObjectAnimator.ofFloat(view, "alpha", alpha));
        }
        return this;
    }

    public AnimationBuilder scaleX(float... scaleX) {
        for (View view : views) {
            animatorList.add(ObjectAnimator.ofFloat(view, "scaleX", scaleX));
        }
        return this;
    }

    public AnimationBuilder scaleY(float... scaleY) {
        for (View view : views) {
            animatorList.add(ObjectAnimator.ofFloat(view, "scaleY", scaleY));
        }
        return this;
    }

    public AnimationBuilder scale(float... scale) {
        scaleX(scale);
        scaleY(scale);
        return this;
    }

    public AnimationBuilder rotation(float... rotation) {
        for (View view : views) {
            animatorList.add(ObjectAnimator.ofFloat(view, "rotation", rotation));
        }
        return this;
    }

    private AnimationBuilder size(final boolean width, float... values) {
        for (final View view : views) {
            ValueAnimator animator = ValueAnimator.ofFloat(values(values, view));
            animator.addUpdateListener(a -> {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp == null) return;
                int v = (int) (float) (Float) a.getAnimatedValue();
                if (width) lp.width = v;
                else lp.height = v;
                view.setLayoutParams(lp);
            });
            animatorList.add(animator);
        }
        return this;
    }

    public AnimationBuilder width(float... width) {
        return size(true, width);
    }

    public AnimationBuilder height(float... height) {
        return size(false, height);
    }

    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration(duration);
        return this;
    }

    public AnimationBuilder startDelay(long startDelay) {
        viewAnimator.startDelay(startDelay);
        return this;
    }

    public AnimationBuilder repeatCount(int repeatCount) {
        viewAnimator.repeatCount(repeatCount);
        return this;
    }

    public AnimationBuilder repeatMode(int repeatMode) {
        viewAnimator.repeatMode(repeatMode);
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        viewAnimator.onStart(startListener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.onStop(stopListener);
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        viewAnimator.interpolator(interpolator);
        return this;
    }

    public AnimationBuilder accelerate() {
        return interpolator(new AccelerateInterpolator());
    }

    public AnimationBuilder decelerate() {
        return interpolator(new DecelerateInterpolator());
    }

    public ViewAnimator start() {
        viewAnimator.start();
        return viewAnimator;
    }

    List<Animator> createAnimators() {
        return animatorList;
    }
}
