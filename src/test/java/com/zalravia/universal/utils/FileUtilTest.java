package com.zalravia.universal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbefen.elrivio.Host;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.db.material.program.IProgramFactory;
import java.io.File;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The offline lists read a programme's downloaded lessons from its download folder. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    @Before
    public void start() {
        Host.backend();
    }

    @Test
    public void courseListOfAProgrammeWithNothingDownloadedIsEmpty() throws Exception {
        // the programme's catalogue is stored, but none of its lessons has been downloaded yet
        CategoryProgramItemEntity.DatasBean lesson = new CategoryProgramItemEntity.DatasBean();
        lesson.setPrefix("P77");
        lesson.setFilename("lesson_1");
        IProgramFactory.getInstance().get().setList(Collections.singletonList(lesson));
        assertTrue(Host.waitFor(() -> !IProgramFactory.getInstance().get().getAllList("P77", "").isEmpty()));
        assertEquals(0, FileUtil.Companion.getCourseListData("P77").size());
    }
}
