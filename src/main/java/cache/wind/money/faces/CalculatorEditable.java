/*
 * Editable text for calculator input that filters characters appended at the end. An edit anywhere
 * else passes straight through. A single appended character is converted to its internal form and
 * checked for a second decimal point, a leading operator, or runs of operators. The first
 * non-empty append replaces pre-filled text instead of extending it, and the result is converted
 * back to display symbols through ExpressionFormatter.
 */
package cache.wind.money.faces;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

public class CalculatorEditable extends SpannableStringBuilder {
    private final ExpressionFormatter formatter;
    /**
     * False while the text is still an untouched initial value. It becomes true after any edit
     * away from the end, any operator append, or the first non-empty append.
     */
    private boolean isEdited;

    public CalculatorEditable(CharSequence text, ExpressionFormatter formatter, boolean isEdited) {
        super(text);
        this.formatter = formatter;
        this.isEdited = isEdited;
    }

    @Override
    public SpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
        // Only pure insertions at the very end are filtered. Every other change is applied as
        // given.
        if (start != length() || end != length()) {
            isEdited = true;
            return super.replace(start, end, tb, tbstart, tbend);
        }

        // Converts display symbols to internal operators so the single-character checks can
        // compare against '+', '-', '*' and '/'.
        String appendExpr = formatter.normalize(tb.subSequence(tbstart, tbend).toString());
        if (appendExpr.length() == 1) {
            String expr = formatter.normalize(toString());
            switch (appendExpr.charAt(0)) {
                case '.':
                    // Don't allow two decimal points in the same number
                    int index = expr.lastIndexOf('.');
                    // If everything from just after the last point up to the insertion point is
                    // digits, the current number already has a point. So '3.14' plus '.' and '3.'
                    // plus '.' drop the point, while '3.1+2' plus '.' keeps it.
                    if (index != -1 && TextUtils.isDigitsOnly(expr.substring(index + 1, start))) {
                        appendExpr = "";
                    }
                    break;
                case '+':
                case '*':
                case '/':
                    // Don't allow a leading operator
                    if (start == 0) {
                        appendExpr = "";
                        break;
                    }
                    // Don't allow successive operators
                    while (start > 0 && "+-*/".indexOf(expr.charAt(start - 1)) != -1) {
                        --start;
                    }
                    // fall through
                case '-':
                    // Don't allow -- or +-
                    if (start > 0 && "+-".indexOf(expr.charAt(start - 1)) != -1) {
                        --start;
                    }
                    // Operators are always appended
                    isEdited = true;
                    break;
                default:
                    break;
            }
        }

        // The first edit replaces the whole text
        if (!isEdited && appendExpr.length() > 0) {
            start = 0;
            isEdited = true;
        }

        // The filtered text is converted back to display symbols before insertion.
        appendExpr = formatter.format(appendExpr);
        return super.replace(start, end, appendExpr, 0, appendExpr.length());
    }
}
