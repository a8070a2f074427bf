/*
 * Holds three permission name strings as constants in the nested permission class, so code can
 * refer to them by field instead of by literal.
 */
package com.renvanix.hualu;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.renvanix.hualu.permission.C2D_MESSAGE";
        public static final String MESSAGE="com.renvanix.hualu.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="com.renvanix.hualu.permission.MIPUSH_RECEIVE";
    }
}
