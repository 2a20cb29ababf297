package com.ixbefen.elrivio;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import android.view.View;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.ixbefen.elrivio.backend.BackendServer;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The host's part of the start under Robolectric: what a device does for the app that the JVM
 * can't. ARouter finds its route tables by scanning the dex files, and there are none here, so the
 * tables that its processor generated are handed to it; the backend stand-in takes the servers' place.
 */
public final class Host {
    private Host() {}

    private static final String[] ROUTE_TABLES = {
        "ARouter$$Root$$app", "ARouter$$Providers$$app", "ARouter$$Interceptors$$app",
        "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
    };

    /**
     * Call after the application was created (ARouter.init ran in its onCreate). Robolectric makes a
     * new application for each test in one JVM, while ARouter initialises once per process, so its
     * context is pointed at the current application as a new process would have it.
     */
    public static void registerRoutes() throws Exception {
        for (String holder : new String[] {"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field context = Class.forName(holder).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : ROUTE_TABLES) {
            try {
                Class.forName("com.alibaba.android.arouter.routes." + table);
            } catch (ClassNotFoundException absent) {
                continue;
            }
            register.invoke(null, "com.alibaba.android.arouter.routes." + table);
        }
        // ARouter.init looked its interceptor service up before the tables were there.
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    /**
     * The next activity the app started. ARouter runs its interceptors on its own thread pool and then
     * posts the start to the main looper, so this waits for that (as long as waitFor does).
     */
    public static Intent nextStartedActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds (answers and ARouter starts come from other threads); at most 15 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Waits as waitFor does, and fails the test naming what it waited for when that never comes. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        if (!waitFor(condition)) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    /**
     * The backend stand-in, started once on the port of the setting that points NetWorkConfig's
     * Local environment at this machine (elrivio.backend.host, set for the tests in pom.xml).
     */
    public static synchronized BackendServer backend() {
        if (BackendServer.current() == null) {
            BackendServer.start(URI.create(System.getProperty("elrivio.backend.host")).getPort());
        }
        return BackendServer.current();
    }

    /**
     * Stops the backend stand-in and holds its port: the app's next request connects and waits
     * until the test accepts and closes that connection, which then fails the request.
     */
    public static ServerSocket holdBackendPort() throws IOException {
        int port = backend().port();
        backend().stop();
        ServerSocket held = new ServerSocket();
        held.setReuseAddress(true);
        held.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        return held;
    }

    /** The first view under root (itself included) that is a TextView with exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** A finger's tap at the centre of what v draws: DOWN and UP on its window, which hands them to whatever lies on top there. */
    public static void touch(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the pages' double-tap guard
        shadowOf(Looper.getMainLooper()).idle();
        Rect drawn = new Rect();
        assertTrue(v + " draws nothing", v.isShown() && v.getGlobalVisibleRect(drawn)
                && !(v instanceof ImageView && ((ImageView) v).getDrawable() == null));
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, drawn.exactCenterX(), drawn.exactCenterY(), 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, drawn.exactCenterX(), drawn.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
