// Stand-in for SpiderMan, the crash-screen library (com.simple.spiderman): logs the crash instead
// of opening a crash page.
package com.simple.spiderman;

import android.util.Log;

public class SpiderMan {
    public static void show(Throwable e) {
        Log.e("SpiderMan", "crash", e);
    }
}
