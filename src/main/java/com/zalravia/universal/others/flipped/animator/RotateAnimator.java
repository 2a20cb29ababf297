/*
 * Spins a view one full clockwise turn, from 0 to 360 degrees, through the base class's animator
 * agent.
 */
package com.zalravia.universal.others.flipped.animator;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class RotateAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target,"rotation",0.0f,360.0f)
        );
    }
}
