/*
 * Signs a user in, empties the event table, records sixteen play events and checks that no service
 * has started, then records a seventeenth and checks that this one starts EventStatisticsService.
 * The started intent is run by hand through a Robolectric ServiceController, and the test waits
 * until the table count drops to zero before inspecting the backend's "events" list. That list is
 * fetched before the service runs and read afterwards, so the assertions depend on it being the
 * live list that the backend appends to.
 */
package com.zalravia.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.persistence.database.CommonDatabase;
import com.zalravia.common.util.BuriedPointUtil;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Analytics: each play start/end of a podcast, video or lesson is stored as an event
 * (BuriedPointUtil.addEventBuriedPoint, as AudioService/VideoLearningActivity call it); once more
 * than 15 wait, EventStatisticsService is started to upload them to app/ana/data/add and then
 * drops the uploaded rows. Signed in through PhoneSession.signIn.
 */
@RunWith(RobolectricTestRunner.class)
public class EventStatisticsServiceTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void storedEventsAreUploadedOnceMoreThanFifteenWait() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String userNo = PhoneSession.signIn("13900007101");
        // Leftover rows would move the point at which the upload starts, so the table is emptied
        // first.
        CommonDatabase.Companion.eventStatisticsInfoDao().deleteEventStatisticsInfo();
        // Only services started by the events below should be seen by getNextStartedService.
        shadowOf(app).clearStartedServices(); // the start's own (InitIntentService)

        for (int i = 0; i < 16; i++) {
            // Even i gives eventId "1000" and odd i gives "1001", with itemIds item-0 to item-15.
            BuriedPointUtil.INSTANCE.addEventBuriedPoint(i % 2 == 0 ? "1000" : "1001", "BOKE", "item-" + i, "p");
        }
        assertNull("sixteen events wait without an upload", shadowOf(app).getNextStartedService());
        BuriedPointUtil.INSTANCE.addEventBuriedPoint("1000", "SPX", "video-16", "");
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(EventStatisticsService.class.getName(), started.getComponent().getClassName());

        List<JsonObject> received = Host.backend().state().user(userNo).list("events");
        // Robolectric records started services but does not run them, so the service is created
        // and given its start command here.
        ServiceController<EventStatisticsService> service = Robolectric.buildService(EventStatisticsService.class, started).create();
        service.startCommand(0, 1);
        // The upload runs asynchronously; the wait ends when the dropped row count reaches zero.
        Host.await("the uploaded rows dropped", () -> CommonDatabase.Companion.eventStatisticsInfoDao().getEventStatisticsCount() == 0);
        service.destroy();

        // One upload carries all seventeen events in the order they were added: index 0 is item-0
        // and index 16 is the SPX video event.
        assertEquals(1, received.size());
        JsonArray data = received.get(0).getAsJsonArray("data");
        assertEquals(17, data.size());
        assertEquals("item-0", data.get(0).getAsJsonObject().get("itemId").getAsString());
        assertEquals("BOKE", data.get(0).getAsJsonObject().get("moduleId").getAsString());
        assertEquals("video-16", data.get(16).getAsJsonObject().get("itemId").getAsString());
        assertEquals("1000", data.get(16).getAsJsonObject().get("eventId").getAsString());
    }
}
