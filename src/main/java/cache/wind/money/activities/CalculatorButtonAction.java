/*
 * Adapts an RxJava Action1 to one calculator key. Each emitted value is cast to Void and ignored,
 * and the bound button is handed to the calculator's onButtonClick.
 */
package cache.wind.money.activities;

import android.support.v7.widget.AppCompatButton;

class CalculatorButtonAction implements rx.functions.Action1 {

    CalculatorButtonAction(CalculatorActivity calculator, AppCompatButton button) {
        this.calculator = calculator;
        this.button = button;
    }

    final CalculatorActivity calculator;
    final AppCompatButton button;

    @Override
    public void call(Object value) {
        onClick((Void) value);
    }

    public void onClick(Void unused) {
        calculator.onButtonClick(button);
    }
}
