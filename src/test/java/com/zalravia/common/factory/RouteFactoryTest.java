/*
 * Feeds route strings to RouteFactory.goPageWithScheme and reads back the activity it started with
 * Host.nextStartedActivity, or, when nothing was started, the toast that was shown. Before each
 * test the backend and the route table are set up and a user is signed in; after each test the
 * session ends. textOf searches a toast's view tree depth-first for the first TextView text.
 */
package com.zalravia.common.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A page opened from a server route (push, ad, banner, H5): an http route opens the web
 * page, a /go/... route opens its page, an unknown route asks the user to update the app.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteFactoryTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        // The routes are registered before any goPageWithScheme call, so /go/ paths have pages to
        // map to.
        Host.registerRoutes();
        PhoneSession.signIn("13900000003"); // pages behind the login interceptor need a user
    }

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void routesOpenTheirPages() throws Exception {
        RouteFactory.goPageWithScheme("https://flipped.service.example/web/#/feedback", null);
        // The http route's intent carries the whole URL, fragment included, unchanged in the "url"
        // extra.
        Intent web = Host.nextStartedActivity();
        assertNotNull(web);
        assertEquals("com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity", web.getComponent().getClassName());
        assertEquals("https://flipped.service.example/web/#/feedback", web.getStringExtra("url"));

        // The query string does not change the page chosen; the path alone selects
        // MessageCenterActivity.
        RouteFactory.goPageWithScheme("/go/messageCenter?from=push", null);
        Intent page = Host.nextStartedActivity();
        assertNotNull(page);
        assertEquals("com.zalravia.universal.ui.activity.MessageCenterActivity", page.getComponent().getClassName());
    }

    @Test
    public void unknownRouteAsksForAnUpdate() throws Exception {
        RouteFactory.goPageWithScheme("/go/noSuchPageYet", null);
        // A null here means no activity was started for the unknown path.
        assertNull(Host.nextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("请更新新版本哦", textOf(ShadowToast.getLatestToast().getView()));
    }

    private static String textOf(View v) {
        // A TextView answers directly; a ViewGroup returns the first non-null text among its
        // children in order; any other view gives null.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = textOf(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
