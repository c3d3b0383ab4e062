/*
 * Empties the calculator's formula field in place, through its Editable, at the moment the
 * attached animation starts rather than when it ends.
 */
package cache.wind.money.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FormulaClearListener extends AnimatorListenerAdapter {

    FormulaClearListener(CalculatorActivity calculator) {
        this.calculator = calculator;
    }

    final CalculatorActivity calculator;

    @Override
    public void onAnimationStart(Animator animation) {
        calculator.mFormulaEditText.getEditableText().clear();
    }
}
