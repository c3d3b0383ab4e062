/*
 * Evaluates a calculator expression and reports it to an EvaluationListener as three values: the
 * normalized expression, the formatted result or null, and an error string id or -1. The
 * ExpressionFormatter normalizes the text and trailing operators are stripped. Empty input and
 * plain numbers come back unevaluated. Anything else goes through arity's Symbols, and its result
 * is formatted back through the same formatter.
 */
package cache.wind.money.utils;

import cache.wind.money.R;
import cache.wind.money.faces.ExpressionFormatter;

public class CalcEvaluator {
    /**
     * Evaluates to 5 and is passed as the last argument of Util.doubleToString.
     */
    private static final int MAX_PRECISION = Math.max(5, 0);
    private final org.javia.arity.Symbols expressionParser = new org.javia.arity.Symbols();
    private final ExpressionFormatter formatter;

    public CalcEvaluator(ExpressionFormatter formatter) {
        this.formatter = formatter;
    }

    public void evaluate(CharSequence charSequence, EvaluationListener listener) {
        evaluateExpression(charSequence.toString(), listener);
    }

    public void evaluateExpression(String text, EvaluationListener listener) {
        String expression = this.formatter.normalize(text);
        // Drop trailing operators before evaluating
        while (expression.length() > 0 && "+-/*".indexOf(expression.charAt(expression.length() - 1)) != -1) {
            expression = expression.substring(0, expression.length() - 1);
        }
        try {
            // Double.valueOf either throws or returns non-null, so this branch is taken only for
            // empty input or a plain number. For example, "12+" is trimmed to "12" and reported as
            // ("12", null, -1).
            if (expression.length() == 0 || Double.valueOf(expression) != null) {
                listener.onEvaluated(expression, null, -1);
                return;
            }
        } catch (NumberFormatException e) {
            // Not a plain number, evaluate it as an expression
        }
        try {
            double result = this.expressionParser.eval(expression);
            if (Double.isNaN(result)) {
                listener.onEvaluated(expression, null, R.string.error_nan);
            } else {
                listener.onEvaluated(expression, this.formatter.format(org.javia.arity.Util.doubleToString(result, 12, MAX_PRECISION)), -1);
            }
        } catch (org.javia.arity.SyntaxException e) {
            listener.onEvaluated(expression, null, R.string.error_syntax);
        }
    }
}
