package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.bean.WordsTranslateData;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.service.AudioService;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Dictation over the lesson the listening page has loaded into AudioService. In input mode
 * at the hardest level every word of the line is a blank; the user types a word, and once it is
 * right a tap on it looks it up at fz/word/queryInfo and shows the backend's entry. The user signs
 * in through PhoneSession (session stored with DBUtil as the app's login does); the AudioService is
 * created as the system creates it and given the lyrics as the listening page's webview fragment
 * hands them over (PlayerEvent 5). Robolectric's media player is told every sound lasts 50 ms.
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningIntensiveActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(50, 0));
        Robolectric.buildService(AudioService.class).create();
    }

    private static LrcEntity lesson() {
        List<LrcEntity.BaseMessageEntity> lines = new ArrayList<>();
        String[][] text = {{"The kite flies high.", "风筝飞得很高。"}, {"The river is wide.", "河很宽。"}, {"Good morning.", "早上好。"}};
        for (int i = 0; i < text.length; i++) {
            LrcEntity.BaseMessageEntity line = new LrcEntity.BaseMessageEntity();
            line.setEnglish(text[i][0]);
            line.setChinese(text[i][1]);
            line.setTime_start(String.valueOf(i * 2000));
            line.setTime_end(String.valueOf(i * 2000 + 1900));
            lines.add(line);
        }
        LrcEntity lrc = new LrcEntity();
        lrc.setList_message(lines);
        return lrc;
    }

    /** The word's translation sheet, if one is shown. */
    private static Fragment translation(ListeningIntensiveActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof WordTranslateBottomFragmentDialog) return f;
        }
        return null;
    }

    /** Signs in with the phone, then opens the input mode at the hardest level from the listening page's "dictation" button. */
    private static ListeningIntensiveActivity openInputMode(String phone) throws Exception {
        return openInputMode(phone, 0);
    }

    /** As above, from the line at the given position of the listening page. */
    private static ListeningIntensiveActivity openInputMode(String phone, int position) throws Exception {
        PhoneSession.signIn(phone);
        RxBus.getInstance().postEvent(new PlayerEvent(5, lesson()));
        shadowOf(Looper.getMainLooper()).idle();
        TypeConstant.setIntensiveType(RuntimeEnvironment.getApplication(), TypeConstant.Intensive_Type_Input);
        TypeConstant.setIntensiveHardLevel(RuntimeEnvironment.getApplication(), TypeConstant.Intensive_HardLevel_6);
        AudioService.Service_Type = 258;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListeningIntensiveActivity.class)
                .putExtra(ListeningIntensiveActivity.Key_Position, position);
        ListeningIntensiveActivity page = Robolectric.buildActivity(ListeningIntensiveActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        return page;
    }

    @Test
    public void aTypedWordIsCheckedAndLookedUp() throws Exception {
        ListeningIntensiveActivity page = openInputMode("13900000261");
        assertEquals("输入模式", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        TagFlowLayout flow = page.findViewById(R.id.fragment_intensive_type_input_tfl_flow);
        assertEquals(5, flow.getChildCount()); // The kite flies high .
        View kite = ((android.view.ViewGroup) flow.getChildAt(1)).getChildAt(0); // the word inside TagFlowLayout's tag view
        EditText blank = kite.findViewById(R.id.edt_input);
        assertNotNull("every word is a blank at the hardest level", blank);
        // a wrong word is not accepted: tapping it looks nothing up
        blank.setText("kit");
        blank.getOnFocusChangeListener().onFocusChange(blank, false);
        kite.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(translation(page));
        blank.setText("Kite");
        blank.getOnFocusChangeListener().onFocusChange(blank, false);
        kite.performClick();

        assertTrue(ListenSteps.waitFor(() -> translation(page) != null));
        Fragment dialog = translation(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ListenSteps.shows(dialog.getView(), "kite"));
        assertTrue(ListenSteps.shows(dialog.getView(), "/kait/")); // the phonetic, in the row that plays the word
        // the backend's entry (a failed lookup would give the sheet only the typed word)
        assertEquals("W1", ((WordsTranslateData) dialog.getArguments().getSerializable("wordsInfo")).getWordNo());
    }

    @Test
    public void theLastLineOpensForDictation() throws Exception {
        ListeningIntensiveActivity page = openInputMode("13900000263", 2);
        assertEquals("输入模式", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        TagFlowLayout flow = page.findViewById(R.id.fragment_intensive_type_input_tfl_flow);
        assertNotNull("the dictation of the last line is shown", flow);
        assertEquals(3, flow.getChildCount()); // Good morning .
    }

    @Test
    public void aClosedTranslationSheetLeavesNoPagesOnTheScreen() throws Exception {
        ListeningIntensiveActivity page = openInputMode("13900000262");
        int before = page.getSupportFragmentManager().getFragments().size();

        TagFlowLayout flow = page.findViewById(R.id.fragment_intensive_type_input_tfl_flow);
        View kite = ((android.view.ViewGroup) flow.getChildAt(1)).getChildAt(0);
        EditText blank = kite.findViewById(R.id.edt_input);
        blank.setText("Kite");
        blank.getOnFocusChangeListener().onFocusChange(blank, false);
        kite.performClick();
        assertTrue(ListenSteps.waitFor(() -> translation(page) != null));
        shadowOf(Looper.getMainLooper()).idle();
        // the user closes the sheet: the page holds what it held before, not the sheet's tabs
        ((androidx.fragment.app.DialogFragment) translation(page)).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(translation(page));
        assertEquals(before, page.getSupportFragmentManager().getFragments().size());
    }
}
