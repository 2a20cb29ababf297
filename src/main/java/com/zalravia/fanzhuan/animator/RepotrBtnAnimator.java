/*
 * Entrance animation: the target rises from its parent's bottom edge, overshoots and settles at
 * its rest position while fading in.
 */
package com.zalravia.fanzhuan.animator;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class RepotrBtnAnimator extends BaseViewAnimator {

    @Override
    public void prepare(View target) {
        // Parent height 800 and top 600 give 200, so the view starts with its top at the parent's
        // bottom edge.
        int top = ((ViewGroup)target.getParent()).getHeight() - target.getTop();

        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationY", top,-30,10,0),
                ObjectAnimator.ofFloat(target, "alpha", 0, 1,1,1)
        );
    }
}
