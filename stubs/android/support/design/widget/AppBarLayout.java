// Stand-in for the old support design library's AppBarLayout (com.android.support:design, not in the
// offline repository): SmartRefreshLayout's kernel (built on the support library) looks for an app bar
// inside a CoordinatorLayout and listens to its offset. The app's own layouts use the AndroidX/material
// AppBarLayout, so none of these is ever inflated; the type only has to exist for the kernel to load.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }
}
