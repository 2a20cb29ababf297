/*
 * Builds one Collin entry with two Example sentences and shows it through
 * WordTranslateDictInfoAdapter in a RecyclerView on a Robolectric activity. The main looper is
 * idled so the row is laid out and bound, and then the children of the row's sentence container
 * are counted against the number of examples.
 */
package com.zalravia.common.translate.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zalravia.common.R;
import com.zalravia.library_model.bean.Collin;
import com.zalravia.library_model.bean.Example;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A dictionary entry's row shows each of its example sentences under the definition. */
@RunWith(RobolectricTestRunner.class)
public class WordTranslateDictInfoAdapterTest {

    @Test
    public void everyExampleOfAnEntryIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WordTranslateDictInfoAdapter adapter = new WordTranslateDictInfoAdapter();
        // Two examples are given, so the sentence container is expected to end up with two
        // children.
        Collin run = new Collin("to move fast on foot", Arrays.asList(
                new Example("I run every morning.", "我每天早上跑步。", null, null),
                new Example("She ran to the bus.", "她跑向公共汽车。", null, null)), "v.", "跑", false);
        adapter.setNewData(Collections.singletonList(run));
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layout = new LinearLayoutManager(activity);
        list.setLayoutManager(layout);
        list.setAdapter(adapter);
        // Until the list is on screen and the looper has run a layout, findViewByPosition(0) has
        // no view to return.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup sentences = layout.findViewByPosition(0).findViewById(R.id.itemWordsTranslateSentenceLayout);
        // Two children means one view per example, with none dropped or repeated.
        assertEquals(2, sentences.getChildCount());
    }
}
