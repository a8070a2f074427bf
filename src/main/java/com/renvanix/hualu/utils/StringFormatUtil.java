package com.renvanix.hualu.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours the first occurrence of a highlight inside a text, e.g. "@nick:" in
 * "回复@nick:content".
 */
public class StringFormatUtil {

    private final Context context;
    private final String wholeText;
    private final String highlight;
    private final int colorRes;
    private SpannableStringBuilder result;

    public StringFormatUtil(Context context, String wholeText, String highlight, int colorRes) {
        this.context = context;
        this.wholeText = wholeText;
        this.highlight = highlight;
        this.colorRes = colorRes;
    }

    /** Builds the result; a highlight that is not in the text leaves it uncoloured. */
    public StringFormatUtil fillColor() {
        result = new SpannableStringBuilder(wholeText);
        int start = wholeText.indexOf(highlight);
        if (start >= 0) {
            result.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                    start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder getResult() {
        return result;
    }
}
