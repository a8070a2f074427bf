/*
 * Writes a null and a value of each kind (String, Integer, Long, Bundle, List of Bundle) into one
 * Parcel with ParcelUtils, rewinds it, and reads them back in the same order. A Parcel holds no
 * names, so each read must use the method that matches the type written at that point.
 */
package com.renvanix.hualu.utils;

import com.renvanix.hualu.HualuTestRunner;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Models written into a Parcel read back with their nulls, each value in its place.
 */
@RunWith(HualuTestRunner.class)
public class ParcelUtilsTest {

    @Test
    public void valuesAndNullsReadBackInTheirOrder() {
        Bundle inner = new Bundle();
        inner.putString("k", "v");
        List<Bundle> list = new ArrayList<>();
        list.add(inner);
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeToParcel(parcel, (String) null);
        ParcelUtils.writeToParcel(parcel, "花路");
        ParcelUtils.writeToParcel(parcel, (Integer) null);
        ParcelUtils.writeToParcel(parcel, 7);
        ParcelUtils.writeToParcel(parcel, (Long) null);
        ParcelUtils.writeToParcel(parcel, 8L);
        ParcelUtils.writeToParcel(parcel, (Bundle) null);
        ParcelUtils.writeToParcel(parcel, inner);
        ParcelUtils.writeToParcel(parcel, (List<Bundle>) null);
        ParcelUtils.writeToParcel(parcel, list);
        // Rewinds to the start; without this the reads would begin after the last write.
        parcel.setDataPosition(0);

        // Each null comes back as null and the next value is still read in its own place, so the
        // writer records that a value is absent instead of skipping it.
        assertNull(ParcelUtils.readFromParcel(parcel));
        assertEquals("花路", ParcelUtils.readFromParcel(parcel));
        assertNull(ParcelUtils.readIntFromParcel(parcel));
        assertEquals(Integer.valueOf(7), ParcelUtils.readIntFromParcel(parcel));
        assertNull(ParcelUtils.readLongFromParcel(parcel));
        assertEquals(Long.valueOf(8), ParcelUtils.readLongFromParcel(parcel));
        assertNull(ParcelUtils.readFromParcel(parcel, Bundle.class));
        assertEquals("v", ParcelUtils.readFromParcel(parcel, Bundle.class).getString("k"));
        assertNull(ParcelUtils.readListFromParcel(parcel, Bundle.class));
        assertEquals("v", ParcelUtils.readListFromParcel(parcel, Bundle.class).get(0).getString("k"));
        parcel.recycle();
    }
}
