/*
 * Makes each Editable the calculator creates a CalculatorEditable. It is built with the
 * calculator's expression formatter and a flag that is true only while the state is INPUT or
 * ERROR; the state is read at each creation.
 */
package cache.wind.money.activities;

import android.text.Editable;

import cache.wind.money.faces.CalculatorEditable;

/**
 * Editable.Factory that creates CalculatorEditable instances.
 */
class CalculatorEditableFactory extends Editable.Factory {

    CalculatorEditableFactory(CalculatorActivity calculator) {
        this.calculator = calculator;
    }

    final CalculatorActivity calculator;

    @Override
    public Editable newEditable(CharSequence source) {
        return new CalculatorEditable(
                source,
                calculator.mExpressionFormatter,
                calculator.mCurrentState == CalculatorState.INPUT || calculator.mCurrentState == CalculatorState.ERROR
        );
    }
}
