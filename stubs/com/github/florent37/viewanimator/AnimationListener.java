// Stand-in for ViewAnimator (com.github.florent37.viewanimator): start and stop callbacks of an animation.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
