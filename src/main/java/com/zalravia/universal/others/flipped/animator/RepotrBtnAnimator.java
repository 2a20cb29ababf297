/*
 * Slides a view up from its parent's bottom edge into its laid-out place with a small bounce,
 * fading it in.
 */
package com.zalravia.universal.others.flipped.animator;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class RepotrBtnAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        //从父布局底部上升到原位置，并带回弹
        int dis = ((ViewGroup)target.getParent()).getHeight() - target.getTop();
        // dis starts the view's top at the parent's bottom; it then overshoots 30px up, dips to
        // 10px and settles at 0.
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target,"translationY",dis,-30,10,0),
                ObjectAnimator.ofFloat(target,"alpha",0,1,1,1));
    }
}
