/*
 * Stores one programme title through the title factory's DAO and reads it back by its prefix. The
 * check is that sub-prefix and sub-category lists that were never set come back as null rather
 * than as empty lists.
 */
package com.zalravia.universal.db.material.programtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixbefen.elrivio.Host;
import com.zalravia.library_model.lanren_entity.CategoryProgramContentTitleEntity;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The discover page stores the programme titles it is sent, and they are read back by prefix. */
@RunWith(RobolectricTestRunner.class)
public class IProgramTitleDaoImplTest {

    @Test
    public void titleWithoutSubListsReadsBackWithoutLists() {
        Host.backend();
        CategoryProgramContentTitleEntity.DatasBean title = new CategoryProgramContentTitleEntity.DatasBean();
        title.setId("T1");
        title.setPrefix("news_ted");
        title.setTitle("TED");
        // The title is stored with no sub-prefixes and no sub-categories set.
        IProgramTitleFactory.getInstance().get().setList(Collections.singletonList(title));
        List<CategoryProgramContentTitleEntity.DatasBean> back =
                IProgramTitleFactory.getInstance().get().getAllList(Collections.singletonList("news_ted"));
        assertEquals(1, back.size());
        // Both lists must stay null, because code reading them back cannot expect an empty list
        // here.
        assertNull(back.get(0).getSub_prefixs());
        assertNull(back.get(0).getSub_categories());
    }
}
