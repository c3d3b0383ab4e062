/*
 * Translates between the internal expression form, made of ASCII operators, parentheses and
 * Infinity, and the display strings read from string resources. normalize maps display strings to
 * internal ones, and format maps the other way. Each applies plain replacements in a fixed order.
 */
package cache.wind.money.faces;

import android.content.Context;

import cache.wind.money.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExpressionFormatter {
    /**
     * Keys are the internal forms and values the display strings. The linked map keeps insertion
     * order, so replacements always run in the same order.
     */
    private final Map<String, String> symbols = new LinkedHashMap<>();

    public ExpressionFormatter(Context context) {
        symbols.put("+", context.getString(R.string.op_add));
        symbols.put("-", context.getString(R.string.op_sub));
        symbols.put("*", context.getString(R.string.op_mul));
        symbols.put("/", context.getString(R.string.op_div));
        symbols.put("(", context.getString(R.string.lparen));
        symbols.put(")", context.getString(R.string.rparen));
        symbols.put("Infinity", context.getString(R.string.inf));
    }

    public String normalize(String expression) {
        for (Map.Entry<String, String> entry : symbols.entrySet()) {
            // Replaces every occurrence of each display string with its internal key, one entry at
            // a time. Text without any display symbol comes back unchanged.
            expression = expression.replace(entry.getValue(), entry.getKey());
        }
        return expression;
    }

    public String format(String expression) {
        for (Map.Entry<String, String> entry : symbols.entrySet()) {
            // Replaces every occurrence of each internal form with its display string, in the same
            // map order.
            expression = expression.replace(entry.getKey(), entry.getValue());
        }
        return expression;
    }
}
