package com.zalravia.universal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import androidx.work.Data;
import androidx.work.WorkerParameters;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.service.WidgetUpdateWorker;
import java.util.Collections;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The word-of-the-day widget. Signed in through PhoneSession. The launcher binds the widget
 * (LanrenAppWidget.onUpdate queues its worker); the worker fetches the review words and draws the
 * first word; the first tap on the widget opens its meaning, the second moves to the next word.
 * WorkManager is set up by the manifest's startup provider; its scheduling is the host's part: each
 * queued WidgetUpdateWorker is run here as WorkManager would run it.
 */
@RunWith(RobolectricTestRunner.class)
public class LanrenAppWidgetTest {
    private Application app;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900005501");
        app = RuntimeEnvironment.getApplication();
        // the system creates the manifest's providers as the process starts
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    private void runWorker() {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        new WidgetUpdateWorker(app, params).doWork();
    }

    private void tap() {
        Intent refresh = new Intent(app, LanrenAppWidget.class).setAction(LanrenAppWidget.REFRESH_ACTION);
        new LanrenAppWidget().onReceive(app, refresh);
    }

    @Test
    public void showsTheWordThenItsMeaningThenTheNextWord() throws Exception {
        JsonArray words = PhoneSession.post("flipped/wordrecite/book/queryBookReviewWords", new JsonObject()).getAsJsonArray("list");
        String first = words.get(0).getAsJsonObject().get("word").getAsString();
        String second = words.get(1).getAsJsonObject().get("word").getAsString();

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(LanrenAppWidget.class, R.layout.widget_word_layout);
        runWorker();
        Host.await("the first word", () -> first.equals(text(manager, id, R.id.tv_word)));
        assertEquals(View.INVISIBLE, shadowOf(manager).getViewFor(id).findViewById(R.id.tv_paraphrase).getVisibility());

        tap();
        runWorker();
        Host.await("the meaning", () -> shadowOf(manager).getViewFor(id).findViewById(R.id.tv_paraphrase).getVisibility() == View.VISIBLE);
        assertEquals(first, text(manager, id, R.id.tv_word));

        tap();
        runWorker();
        Host.await("the next word", () -> second.equals(text(manager, id, R.id.tv_word)));
    }

    private static String text(AppWidgetManager manager, int id, int view) {
        TextView t = shadowOf(manager).getViewFor(id).findViewById(view);
        return t == null ? null : t.getText().toString();
    }
}
