/*
 * Finishes the compatibility result animation on the calculator. When the nineoldandroids animator
 * starts, the result text is shown. When it ends, the animated properties are put back, the result
 * becomes the new formula, the state moves to RESULT and the calculator's mCompatAnimator
 * reference is dropped.
 */
package cache.wind.money.activities;

import android.os.Build;

class CalculatorResultListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {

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
    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
        calculator.mResultEditText.setText(result);
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        // Restore all the animated values to their natural state
        calculator.mResultEditText.setTextColor(resultTextColor);
        // View property setters exist from Honeycomb on, and older platforms reach the same
        // properties through ViewHelper, so both branches reset the same five values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            calculator.mResultEditText.setScaleX(1f);
            calculator.mResultEditText.setScaleY(1f);
            calculator.mResultEditText.setTranslationX(0f);
            calculator.mResultEditText.setTranslationY(0f);
            calculator.mFormulaEditText.setTranslationY(0f);
        } else {
            com.nineoldandroids.view.ViewHelper.setScaleX(calculator.mResultEditText, 1.0f);
            com.nineoldandroids.view.ViewHelper.setScaleY(calculator.mResultEditText, 1.0f);
            com.nineoldandroids.view.ViewHelper.setTranslationX(calculator.mResultEditText, 0f);
            com.nineoldandroids.view.ViewHelper.setTranslationY(calculator.mResultEditText, 0f);
            com.nineoldandroids.view.ViewHelper.setTranslationY(calculator.mFormulaEditText, 0f);
        }
        // Show the result as the new formula
        calculator.mFormulaEditText.setText(result);

        calculator.setState(CalculatorState.RESULT);
        // Clearing the reference marks that no compatibility animation is running.
        calculator.mCompatAnimator = null;
    }
}
