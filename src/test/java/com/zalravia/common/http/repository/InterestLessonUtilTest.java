package com.zalravia.common.http.repository;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalravia.common.bean.LrcBean;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lesson's subtitle is reset to its start when the lesson has played through. */
@RunWith(RobolectricTestRunner.class)
public class InterestLessonUtilTest {

    @Test
    public void subtitleWithNoLinesIsResetToNoWindow() {
        LrcBean lrc = new LrcBean();
        lrc.setList_message(new ArrayList<>());
        assertTrue(new InterestLessonUtil().initLrcBeanToStart(lrc));
        assertNull(lrc.getStart_time());
    }
}
