package cache.wind.money.utils;

import cache.wind.money.faces.ExpressionFormatter;

public class CalcEvaluator {
    private static final int MAX_PRECISION = Math.max(5, 0);
    private final org.a.a.x expressionParser = new org.a.a.x();
    private final ExpressionFormatter formatter;

    public CalcEvaluator(ExpressionFormatter formatter) {
        this.formatter = formatter;
    }

    public void evaluate(CharSequence charSequence, ProgressListener progressListener) {
        evaluateExpression(charSequence.toString(), progressListener);
    }

    public void evaluateExpression(String str, ProgressListener progressListener) {
        String expression = this.formatter.normalize(str);
        // Drop trailing operators before evaluating
        while (expression.length() > 0 && "+-/*".indexOf(expression.charAt(expression.length() - 1)) != -1) {
            expression = expression.substring(0, expression.length() - 1);
        }
        try {
            if (expression.length() == 0 || Double.valueOf(expression) != null) {
                progressListener.onProgress(expression, null, -1);
                return;
            }
        } catch (NumberFormatException e) {
            // Not a plain number, evaluate it as an expression
        }
        try {
            double result = this.expressionParser.a(expression);
            if (Double.isNaN(result)) {
                progressListener.onProgress(expression, null, 2131165307);
            } else {
                progressListener.onProgress(expression, this.formatter.format(org.a.a.ab.a(result, 12, MAX_PRECISION)), -1);
            }
        } catch (org.a.a.y e2) {
            progressListener.onProgress(expression, null, 2131165308);
        }
    }
}
