/*
 * Opens the word video page in Robolectric with a Gson-encoded video record and taps the word so
 * its speech player is created. It then drives the activity through pause, stop and destroy, and
 * checks that the player manager the page held no longer has a media player.
 */
package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import com.google.gson.Gson;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.fanzhuan.media.FlipAudioExoPlayerManager;
import com.zalravia.library_model.bean.WordDetailsVideoInfo;
import com.zalravia.universal.R;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The word's video page: the word's speech, played on a tap on the word, goes with the page. */
@RunWith(RobolectricTestRunner.class)
public class WordPlayActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.consentGiven();
    }

    @Test
    public void wordSpeechPlayerIsReleasedWhenThePageCloses() throws Exception {
        // The video URL is built from the local backend's base URL. The record goes into the
        // intent as JSON under the videoInfo extra.
        WordDetailsVideoInfo info = new WordDetailsVideoInfo("V1", "", Host.backend().baseUrl() + "/video/V1.mp4",
                "I like coffee", "我喜欢咖啡", "coffee", null, "ˈkɒfi", null);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WordPlayActivity.class)
                .putExtra("videoInfo", new Gson().toJson(info));
        ActivityController<WordPlayActivity> page = Robolectric.buildActivity(WordPlayActivity.class, open).setup();
        page.get().findViewById(R.id.tv_word).performClick();
        // The player manager is a private field, so reflection reads it. The reference is kept in
        // speech so the check after destroy looks at the very object the page used.
        Field audio = WordPlayActivity.class.getDeclaredField("mExoPlayerManager");
        audio.setAccessible(true);
        FlipAudioExoPlayerManager speech = (FlipAudioExoPlayerManager) audio.get(page.get());
        // A non-null media player shows that the tap created the speech player. Without this
        // check, the null check after destroy would prove nothing.
        assertNotNull(speech.getMediaPlayer());

        // The steps follow a real close: pause, then stop, then destroy.
        page.pause().stop().destroy();
        assertNull(speech.getMediaPlayer());
    }
}
