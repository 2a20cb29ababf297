package com.zalravia.common.util;

import static org.junit.Assert.assertNull;

import com.ixbefen.elrivio.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dubbing rows are kept per material and position once the user has dubbed that position. */
@RunWith(RobolectricTestRunner.class)
public class DBUtilTest {

    @Test
    public void positionNotDubbedYetHasNoRow() {
        Host.backend();
        assertNull(DBUtil.INSTANCE.queryDubbingDataByPosition("M1", 0));
    }
}
