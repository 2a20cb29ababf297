/*
 * Runs downloads on one lazily built OkHttpClient. download builds the request, records the Call
 * in a shared list and enqueues it. OkHttp's callback then streams the body to disk in 8 KB chunks
 * and reports progress only when the whole percent changes. The Call is removed with forget on
 * every outcome, so destroyDisposable cancels only calls still recorded. The list is guarded by
 * its own monitor, because callbacks run on OkHttp threads while download and cancel run on the
 * caller's thread.
 */
package com.zalravia.common.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file with OkHttp. The listener hears progress in percent while the body
 * is written and failure (the partial file is deleted) on OkHttp's thread, and success with the
 * written file on the main thread, where its callers show the file.
 */
public class DownloadUtil {

    /**
     * Every call site checks for a null listener, so passing null just runs the download silently.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /** progress: 0..100 */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    /**
     * volatile is needed for the double-checked locking in get, so other threads see a fully built
     * instance.
     */
    private static volatile DownloadUtil instance;

    private final OkHttpClient okHttpClient;
    private final List<Call> calls = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadUtil() {
        // 30 seconds to connect and 60 seconds per read wait. No overall call limit is set, so a
        // large, slow file keeps going while data arrives.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static DownloadUtil get() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two clients.
            synchronized (DownloadUtil.class) {
                if (instance == null) instance = new DownloadUtil();
            }
        }
        return instance;
    }

    /**
     * Starts downloading url into savePath (the parent folders are created). A missing or bad
     * URL fails at once through the listener.
     */
    public void download(String url, final String savePath, final OnDownloadListener listener) {
        final Request request;
        try {
            // The builder throws on a null or malformed URL, such as one without an http or https
            // scheme; that is reported at once on the caller's thread.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            if (listener != null) listener.onDownloadFailed(e);
            return;
        }
        final Call call = okHttpClient.newCall(request);
        synchronized (calls) {
            // Recorded before enqueue, so destroyDisposable can cancel the call even before it
            // starts.
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and cancellation both arrive here and are reported on OkHttp's
                // thread.
                forget(call);
                if (listener != null) listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(savePath);
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx reply, such as a 404, becomes IOException "HTTP 404" and takes
                        // the same cleanup path as a read error.
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    if (body == null) throw new IOException("empty body");
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) parent.mkdirs();
                    // contentLength is -1 when the server sends no length; total > 0 then stays
                    // false, and no progress is reported.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Computed in long to avoid overflow: 524288 of 2097152 bytes
                                // gives 52428800 / 2097152 = 25. The check below sends each
                                // percent at most once.
                                int progress = (int) (sum * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    if (listener != null) listener.onDownloading(progress);
                                }
                            }
                        }
                        os.flush();
                    }
                    forget(call);
                    // Only success is posted to the main thread; the other callbacks stay on
                    // OkHttp's thread.
                    if (listener != null) mainHandler.post(() -> listener.onDownloadSuccess(file));
                } catch (Exception e) {
                    forget(call);
                    // The partial file is deleted, so a failed download leaves no truncated file
                    // behind.
                    if (file.exists()) file.delete();
                    if (listener != null) listener.onDownloadFailed(e);
                } finally {
                    // The response is closed on every path, which frees the connection.
                    response.close();
                }
            }
        });
    }

    private void forget(Call call) {
        synchronized (calls) {
            // Does nothing when the call was already removed, for example after destroyDisposable
            // cleared the list.
            calls.remove(call);
        }
    }

    /** Cancels every download still running (their listeners get onDownloadFailed). */
    public void destroyDisposable() {
        synchronized (calls) {
            for (Call call : calls) {
                // Cancelling makes a pending call end in onFailure and a running read throw, so
                // listeners hear onDownloadFailed.
                call.cancel();
            }
            // Cleared right away; the later forget calls from the cancelled callbacks find nothing
            // to remove.
            calls.clear();
        }
    }
}
