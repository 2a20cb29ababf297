/*
 * Sends a GET through the flip service's sendGetRequests to the server that Host.backend() sets
 * up, and checks both the HTTP code and a status field in the JSON body; after each test the phone
 * session is ended.
 */
package com.zalravia.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.http.NetWorkConfig;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** sendGetRequests sends its GET to the flipped server and hands back the reply. */
@RunWith(RobolectricTestRunner.class)
public class FlipRetrofitApisTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void sendGetRequestsReachesTheServer() throws Exception {
        // The backend is set up before the service is created, so the request has a server to
        // answer it.
        Host.backend();
        Response<ResponseBody> reply = NetWorkConfig.INSTANCE.createFlipService()
                .sendGetRequests("albumClassify/checkRCCourseEntrance").execute();
        assertEquals(200, reply.code());
        // The reply body is read once as text and searched for the status pair, not parsed as
        // JSON.
        assertTrue(reply.body().string().contains("\"status\":\"1001\""));
    }
}
