// Stand-in for the uni-app runtime (the host that runs the app's uni-app pages, such as
// "pages/ipa_home/redirect/redirect?path=..."): no package of it is named or served, so no page
// runs; open() is handed the page path and its container and draws nothing into it.
package uniapp.runtime;

import android.view.ViewGroup;

public final class UniAppRuntime {
    private UniAppRuntime() {}

    public static void open(ViewGroup container, String pagePath) {
    }
}
