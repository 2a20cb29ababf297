/*
 * Drives DownloadRequest through the system downloader without a real network. Robolectric's
 * shadow download manager holds the request, and the test edits that record's size, bytes and
 * status. It then calls notifyChange on the downloads URI so DownloadObserver re-reads the record
 * and reports to the listener, whose calls are recorded in order.
 */
package com.ralsavel.android.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.net.Uri;
import com.ixbefen.elrivio.Host;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/** The system download: DownloadObserver follows the downloads table and reports to the request's listener. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRequestTest {

    @Test
    public void systemDownloadReportsProgressThenTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        new DownloadRequest(app, "https://files.example/lesson.zip", DownloadRequest.DOWNLOADER_SYSTEM)
                .setShowNotificationDisableTip(false)
                .registerListener(new DownloadListener() {
                    @Override public void onDownloadStart() { heard.add("start"); }
                    @Override public void onProgressUpdate(int percent) { heard.add(percent + "%"); }
                    @Override public void onDownloadFailed(Throwable e) { heard.add("failed: " + e.getMessage()); }
                    @Override public void onDownloadComplete(Uri uri) { heard.add("complete " + uri); }
                })
                .startDownload();

        ShadowDownloadManager downloads = shadowOf(app.getSystemService(DownloadManager.class));
        // The request must have been enqueued by the time startDownload returns.
        assertEquals(1, downloads.getRequestCount());
        long id = 0; // the first download the system download manager hands out
        ShadowDownloadManager.ShadowRequest record = Shadow.extract(downloads.getRequest(id));
        assertEquals(Uri.parse("https://files.example/lesson.zip"), record.getUri());

        // This is the URI whose change notifications wake DownloadObserver.
        Uri table = Uri.parse("content://downloads/my_downloads");
        record.setTotalSize(200);
        record.setBytesSoFar(80);
        record.setStatus(DownloadManager.STATUS_RUNNING);
        app.getContentResolver().notifyChange(table, null);
        // 80 of 200 bytes gives 80 * 100 / 200 = 40, so the listener hears "40%"; Host.waitFor
        // runs the main looper until that shows up.
        assertTrue(Host.waitFor(() -> heard.contains("40%")));

        record.setBytesSoFar(200);
        record.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.getContentResolver().notifyChange(table, null);
        // There are four events in all: start, 40%, then 200 of 200 giving 100%, then complete.
        assertTrue(Host.waitFor(() -> heard.size() == 4));
        // the file as the downloads provider hands it out
        assertEquals(List.of("start", "40%", "100%", "complete " + app.getSystemService(DownloadManager.class).getUriForDownloadedFile(id)), heard);
    }
}
