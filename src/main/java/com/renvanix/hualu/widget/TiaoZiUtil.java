package com.renvanix.hualu.widget;

/**
 * Typewriter helper; the screens that hold it only declare the field (TypeTextView does the
 * typing).
 */
public class TiaoZiUtil {
}
