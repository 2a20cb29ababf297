/*
 * Opens the in-app browser on the VIP H5 page through Robolectric and calls its WebViewClient
 * directly to see how it routes links. A link to the app's rank page is claimed and loaded into
 * the same WebView. A link to another site is also claimed, but the last loaded URL stays the rank
 * page.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.config.IntentConfigKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The old in-app browser: a link to one of the app's own H5 pages opens in its page (with the JS bridge), a
 * link to another site is not loaded there.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentWebActivityTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void aLinkToAnotherSiteStaysOutOfTheBridgedPage() throws Exception {
        Host.backend();
        PhoneSession.consentGiven();
        String vip = ApiConfig.Companion.getInstance().getHTML_Flipped_VIP();
        AgentWebActivity web = Robolectric.buildActivity(AgentWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgentWebActivity.class)
                        .putExtra(IntentConfigKt.getINTENTKEY_URL(), vip)).setup().get();
        WebView view = web.getMWebview();
        // The client comes from the Robolectric shadow, so shouldOverrideUrlLoading can be called
        // by hand without a real navigation.
        WebViewClient client = shadowOf(view).getWebViewClient();

        String rank = ApiConfig.Companion.getInstance().getHTML_RANK();
        // True means the client handled the URL itself instead of letting the WebView load it on
        // its own.
        assertTrue(client.shouldOverrideUrlLoading(view, rank));
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().contains("#/flipped/lanren/rank"));

        // Also true, yet the next line finds the rank page still last loaded, so the client
        // claimed the link without loading it.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://elsewhere.example/page"));
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().contains("#/flipped/lanren/rank"));
    }
}
