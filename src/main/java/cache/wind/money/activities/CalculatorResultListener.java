package cache.wind.money.activities;

import android.os.Build;

class CalculatorResultListener extends com.a.a.c_2 {

    CalculatorResultListener(CalculatorActivity calculator, String result, int resultTextColor) {
        super();
        this.calculator = calculator;
        this.result = result;
        this.resultTextColor = resultTextColor;
    }

    final CalculatorActivity calculator;
    final String result;
    final int resultTextColor;

    @Override
    public void a(com.a.a.a_2 animator) {
        calculator.mResultEditText.setText(result);
    }

    @Override
    public void b(com.a.a.a_2 animator) {
        // Restore all the animated values to their natural state
        calculator.mResultEditText.setTextColor(resultTextColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            calculator.mResultEditText.setScaleX(1f);
            calculator.mResultEditText.setScaleY(1f);
            calculator.mResultEditText.setTranslationX(0f);
            calculator.mResultEditText.setTranslationY(0f);
            calculator.mFormulaEditText.setTranslationY(0f);
        } else {
            com.a.c.a_2.b(calculator.mResultEditText, 1.0f);
            com.a.c.a_2.c(calculator.mResultEditText, 1.0f);
            com.a.c.a_2.d(calculator.mResultEditText, 0f);
            com.a.c.a_2.e(calculator.mResultEditText, 0f);
            com.a.c.a_2.e(calculator.mFormulaEditText, 0f);
        }
        // Show the result as the new formula
        calculator.mFormulaEditText.setText(result);

        calculator.setState(CalculatorState.RESULT);
        calculator.mCompatAnimator = null;
    }
}
