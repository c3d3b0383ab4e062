// Stand-in for Arity (org.javia.arity), which is not served on Maven Central: only the members the
// app calls. The evaluation is handed to exp4j (net.objecthunter:exp4j:0.4.8).
package org.javia.arity;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class Util {
    // As Arity: keep 16 - rounding significant digits (all 17 for rounding 0 or above 13), drop trailing
    // zeros, use an exponent only outside 1E-6..1E10, then cut digits until the text fits in maxLen.
    public static String doubleToString(double x, int maxLen, int rounding) {
        if (Double.isNaN(x) || Double.isInfinite(x)) {
            return Double.toString(x);
        }
        if (x == 0) {
            return "0";
        }
        String sign = x < 0 ? "-" : "";
        int digits = rounding <= 0 || rounding > 13 ? 17 : 16 - rounding;
        BigDecimal value = new BigDecimal(Double.toString(Math.abs(x)))
                .round(new MathContext(digits, RoundingMode.HALF_UP)).stripTrailingZeros();
        for (boolean scientific : new boolean[]{false, true}) {
            for (int precision = value.precision(); precision >= 1; precision--) {
                BigDecimal cut = value.round(new MathContext(precision, RoundingMode.DOWN)).stripTrailingZeros();
                String text = sign + toString(cut, scientific);
                if (text.length() <= maxLen) {
                    return text;
                }
            }
        }
        return sign + toString(value.round(new MathContext(1, RoundingMode.DOWN)), true);
    }

    private static String toString(BigDecimal value, boolean scientific) {
        int exponent = value.precision() - value.scale() - 1;
        if (!scientific && exponent >= -6 && exponent <= 9) {
            return value.toPlainString();
        }
        String digits = value.unscaledValue().toString();
        return digits.charAt(0) + (digits.length() > 1 ? "." + digits.substring(1) : "") + "E" + exponent;
    }
}
