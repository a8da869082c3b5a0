/*
 * Builds styled text in which one substring gets its own colour, size and typeface style, ready to
 * set on a TextView.
 */
package com.soltatix.ipess.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

public class TextUtil {

    /**
     * Gives the first occurrence of highlighted in content the colour resource, the size in sp and
     * the Typeface style.
     */
    public static CharSequence changeTextStyle(Context context, String content, String highlighted,
                                               int colorRes, int textSize, int style) {
        SpannableString text = new SpannableString(content);
        // If highlighted is absent, start is -1 and setSpan throws. For example, content "Total
        // 12" with highlighted "12" styles indexes 6 to 8.
        int start = content.indexOf(highlighted);
        int end = start + highlighted.length();
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
