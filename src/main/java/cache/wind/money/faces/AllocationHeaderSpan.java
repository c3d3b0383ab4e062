/*
 * Builds styled text for money amounts. The main constructor scans the text for a three-letter
 * currency code followed by a number, shrinks the code to 75% size, and colours the whole match
 * red when a minus appears before the code or the number. The amount constructor formats a signed
 * number into that form and hands it to the scanner. The colour constructor just tints all of the
 * text.
 */
package cache.wind.money.faces;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AllocationHeaderSpan extends SpannableString {

    /**
     * Group 1 is an optional leading minus, group 2 is three capital letters, and group 3 is a
     * number with an optional minus, comma grouping and decimals. For example, -USD1,234.50 gives
     * '-', 'USD' and '1,234.50'.
     */
    private static final Pattern AMOUNT = Pattern.compile("(-?)([A-Z]{3})(-?\\d[\\d,]*(\\.\\d+)?)");

    public AllocationHeaderSpan(Context context, String text) {
        super(text);
        Matcher matcher = AMOUNT.matcher(text);
        // Every match is styled. Text with no match is left plain.
        while (matcher.find()) {
            setSpan(new RelativeSizeSpan(0.75f), matcher.start(2), matcher.end(2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The match is red if either sign position holds a minus. Group 1 is an empty string
            // rather than null when no leading minus is present.
            if (!matcher.group(1).isEmpty() || matcher.group(3).startsWith("-")) {
                setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.holo_red_dark)),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Applies one colour to the whole text without looking for amounts.
     */
    public AllocationHeaderSpan(Context context, String text, int colorRes) {
        super(text);
        setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public AllocationHeaderSpan(Context context, String currencyCode, double amount) {
        // The sign goes before the code, and the absolute value is formatted with thousands
        // separators and two decimals. For example, EUR with -1234.5 gives -EUR1,234.50, which the
        // pattern matches and colours red. Locale.ENGLISH keeps the comma and point the pattern
        // expects, whatever the device locale. A code that is not three capital letters gets no
        // styling.
        this(context, (amount < 0.0d ? "-" : "") + currencyCode + String.format(Locale.ENGLISH, "%,.2f", Math.abs(amount)));
    }
}
