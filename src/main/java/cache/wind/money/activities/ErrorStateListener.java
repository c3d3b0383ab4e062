/*
 * When the error animation starts, switches the calculator to the ERROR state and then puts the
 * string resource resId into the result field, so the message appears as the animation begins.
 */
package cache.wind.money.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ErrorStateListener extends AnimatorListenerAdapter {

    ErrorStateListener(CalculatorActivity calculator, int resId) {
        super();
        this.calculator = calculator;
        this.resId = resId;
    }

    final CalculatorActivity calculator;
    final int resId;

    @Override
    public void onAnimationStart(Animator animation) {
        calculator.setState(CalculatorState.ERROR);
        calculator.mResultEditText.setText(resId);
    }
}
