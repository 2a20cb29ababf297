package com.ixbefen.elrivio;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.ixbefen.elrivio.backend.BackendServer;
import java.lang.reflect.Method;
import java.net.URI;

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

    /** Call after the application was created (ARouter.init ran in its onCreate). */
    public static void registerRoutes() throws Exception {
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
}
