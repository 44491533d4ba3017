package com.brivolin.gtsestate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.solberel.web.handle.LaunchOwnerJumpProtocolHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProtocolHandleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LaunchOwnerJumpProtocolHandle handle = new LaunchOwnerJumpProtocolHandle();

    @Test
    public void ownerJumpOpensTheNamedPage() {
        String page = "com.gmiles.cleaner.wxclean.WxCleanMiniActivity";
        assertTrue(handle.doLaunchSelf(app, "{\"type\":\"ownerJumpProtocol\",\"param\":{\"page\":\"" + page + "\"}}"));
        assertEquals(page, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherRequestsAreNotClaimedAndBadParamsOpenNothing() {
        assertFalse(handle.doLaunchSelf(app, "{\"type\":\"other\",\"param\":{}}"));
        assertFalse(handle.doLaunchSelf(app, "{\"param\":{}}"));
        assertFalse(handle.doLaunchSelf(app, "{not json"));
        assertTrue(handle.doLaunchSelf(app, "{\"type\":\"ownerJumpProtocol\"}"));
        assertTrue(handle.doLaunchSelf(app, "{\"type\":\"ownerJumpProtocol\",\"param\":\"page\"}"));
        assertTrue(handle.doLaunchSelf(app, "{\"type\":\"ownerJumpProtocol\",\"param\":{\"page\":\"no.such.Page\"}}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
