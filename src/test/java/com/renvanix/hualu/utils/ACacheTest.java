package com.renvanix.hualu.utils;

import com.renvanix.hualu.HualuTestRunner;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The disk cache that keeps the device id: a text stored once is read back by later caches of the
 * app, so the id stays the same.
 */
@RunWith(HualuTestRunner.class)
public class ACacheTest {

    @Test
    public void storedTextIsReadBackByALaterCacheAndTheDeviceIdStays() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(ACache.get(context).getAsString("uuid"));
        ACache.get(context).put("花路", "值 value");
        assertEquals("值 value", ACache.get(context).getAsString("花路"));
        assertEquals(OsUtil.getUUID(context), OsUtil.getUUID(context));
        assertEquals(OsUtil.getUUID(context), ACache.get(context).getAsString("uuid"));
    }
}
