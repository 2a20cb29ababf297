/*
 * Drives a RecyclerMultipleAdapter inside a RecyclerView hosted by a Robolectric activity, and
 * idles the main looper so that layout passes run before the visible rows are read. Both tests
 * build the adapter through textRows, which registers a single creator that accepts every item and
 * binds each string into one TextView of the row layout. firstVisibleText reads the first row on
 * screen back as text. The order of steps matters: the adapter is attached and filled, the list is
 * put on screen, and only then does idling the looper lay the rows out.
 */
package com.zalravia.common.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zalravia.universal.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A list shown on screen and scrolled down: a row inserted above the visible rows leaves the rows
 * the user is looking at in place, as RecyclerView does for an insertion; a row keeps the size its
 * layout gives its root.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerMultipleAdapterTest {

    @Test
    public void insertAboveTheVisibleRowsKeepsThemInPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layout = new LinearLayoutManager(activity);
        list.setLayoutManager(layout);
        // simple_list_item_1's root view is itself the TextView text1, which is what lets
        // firstVisibleText cast the row view directly.
        RecyclerMultipleAdapter<String> adapter = textRows(android.R.layout.simple_list_item_1, android.R.id.text1);
        adapter.attach(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 40; i++) rows.add("row " + i);
        adapter.setDatas(rows);
        activity.setContentView(list);
        // This asks for adapter position 10 at the top edge with no offset; the scroll only takes
        // effect on the next layout, which the idle below runs.
        layout.scrollToPositionWithOffset(10, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("row 10", firstVisibleText(layout));

        // Inserting at index 0 shifts every row down by one, so position 10 now holds "row 9"; the
        // assertion below passes only if the first visible row followed "row 10" to position 11.
        adapter.insert("new row", 0);
        shadowOf(Looper.getMainLooper()).idle();

        // 40 rows plus the inserted one.
        assertEquals(41, list.getAdapter().getItemCount());
        assertEquals("row 10", firstVisibleText(layout));
    }

    @Test
    public void aRowWhoseLayoutFillsTheWidthSpansTheList() {
        // The search screen's dub and programme row: its root is match_parent wide.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerMultipleAdapter<String> adapter = textRows(R.layout.layout_search_dub_program, R.id.tv_name);
        adapter.attach(list);
        adapter.insert("Programme");
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        // Position 0 is the inserted "Programme" row; its width matching the list's width shows
        // that its root's match_parent width survived inflation.
        assertEquals(list.getWidth(), list.getLayoutManager().findViewByPosition(0).getWidth());
    }

    /**
     * Builds an adapter with one row type whose layout and text view ids are given by the caller,
     * so both tests share the binding.
     */
    private static RecyclerMultipleAdapter<String> textRows(int layoutId, int textId) {
        RecyclerMultipleAdapter<String> adapter = new RecyclerMultipleAdapter<>();
        adapter.addTypeHolder(new ViewHolderCreator<String>() {
            @Override
            public boolean isForViewType(String data, int position) {
                // Claiming every item makes this creator the only view type, so each row uses
                // layoutId.
                return true;
            }

            @Override
            public int getResourceId() {
                return layoutId;
            }

            @Override
            public void bindViewHolder(String data, List<? extends String> items, int position, ViewHolderCreator<String> creator) {
                ((TextView) creator.findViewById(textId)).setText(data);
            }
        });
        return adapter;
    }

    private static String firstVisibleText(LinearLayoutManager layout) {
        // This works only when the row's root is a TextView, as with simple_list_item_1; other
        // layouts would throw ClassCastException here.
        return ((TextView) layout.findViewByPosition(layout.findFirstVisibleItemPosition())).getText().toString();
    }
}
