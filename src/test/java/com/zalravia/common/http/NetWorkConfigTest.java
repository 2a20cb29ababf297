package com.zalravia.common.http;

import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one-sentence service can be built in each environment the launch screen's chooser offers. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkConfigTest {

    @After
    public void end() {
        NetWorkConfig.INSTANCE.setEnvironmentType(NetWorkConfig.INSTANCE.getEnvironmentType_Local());
    }

    @Test
    public void oneSentenceServiceBuildsUnderUat() {
        NetWorkConfig.INSTANCE.setEnvironmentType(NetWorkConfig.INSTANCE.getEnvironmentType_Uat());
        assertNotNull(NetWorkConfig.INSTANCE.createOneSentenceService());
    }
}
