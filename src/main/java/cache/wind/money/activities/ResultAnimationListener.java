/*
 * Framework-animator counterpart of the compatibility result listener. The result text appears
 * when the animation starts. At the end the result field's color, scale and translation and the
 * formula's translation are reset, the result is copied into the formula, the state becomes RESULT
 * and mCurrentAnimator is cleared.
 */
package cache.wind.money.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;

class ResultAnimationListener extends AnimatorListenerAdapter {

    ResultAnimationListener(CalculatorActivity calculator, String result, int resultTextColor) {
        super();
        this.calculator = calculator;
        this.result = result;
        this.resultTextColor = resultTextColor;
    }

    final CalculatorActivity calculator;
    final String result;
    final int resultTextColor;

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onAnimationEnd(Animator animation) {
        // Setting resultTextColor undoes whatever color the animation left on the field.
        calculator.mResultEditText.setTextColor(resultTextColor);
        calculator.mResultEditText.setScaleX(1.0f);
        calculator.mResultEditText.setScaleY(1.0f);
        calculator.mResultEditText.setTranslationX(0f);
        calculator.mResultEditText.setTranslationY(0f);
        calculator.mFormulaEditText.setTranslationY(0f);
        // Show the result as the new formula
        calculator.mFormulaEditText.setText(result);
        calculator.setState(CalculatorState.RESULT);
        // The reference is cleared last, after all view and state changes are done.
        calculator.mCurrentAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        calculator.mResultEditText.setText(result);
    }
}
