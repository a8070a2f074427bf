package com.renvanix.hualu.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes nullable values into a Parcel and reads them back. Each value is preceded by a marker
 * int, 1 for a value and 0 for null, so a null reads back as null. Values must be read in the
 * order they were written, with the read that matches each write.
 */
public class ParcelUtils {

    private static final int VALUE = 1;
    private static final int NULL = 0;

    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(NULL);
        } else {
            out.writeInt(VALUE);
            out.writeString(value);
        }
    }

    public static void writeToParcel(Parcel out, Integer value) {
        if (value == null) {
            out.writeInt(NULL);
        } else {
            out.writeInt(VALUE);
            out.writeInt(value);
        }
    }

    public static void writeToParcel(Parcel out, Long value) {
        if (value == null) {
            out.writeInt(NULL);
        } else {
            out.writeInt(VALUE);
            out.writeLong(value);
        }
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(NULL);
        } else {
            out.writeInt(VALUE);
            out.writeParcelable(value, 0);
        }
    }

    public static void writeToParcel(Parcel out, List<? extends Parcelable> list) {
        if (list == null) {
            out.writeInt(NULL);
        } else {
            out.writeInt(VALUE);
            out.writeList(list);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == VALUE ? in.readString() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == VALUE ? in.readInt() : null;
    }

    public static Long readLongFromParcel(Parcel in) {
        return in.readInt() == VALUE ? in.readLong() : null;
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        return in.readInt() == VALUE ? in.<T>readParcelable(type.getClassLoader()) : null;
    }

    public static <T extends Parcelable> List<T> readListFromParcel(Parcel in, Class<T> type) {
        if (in.readInt() != VALUE) {
            return null;
        }
        List<T> list = new ArrayList<>();
        in.readList(list, type.getClassLoader());
        return list;
    }
}
