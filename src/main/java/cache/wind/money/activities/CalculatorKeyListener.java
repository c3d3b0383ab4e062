package cache.wind.money.activities;

import android.view.KeyEvent;
import android.view.View;

/**
 * Perform action when ENTER key is released (pressed and released).
 * (Do not perform action when ENTER key is pressed to be released)
 */
class CalculatorKeyListener implements View.OnKeyListener {

    CalculatorKeyListener(CalculatorActivity calculator) {
        this.calculator = calculator;
    }

    final CalculatorActivity calculator;

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                // Only key-up evaluates, but key-down is still consumed, so ENTER never reaches
                // the view's own handling.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    calculator.onEquals();
                }
                return true;

            default:
                break;
        }
        // All other keys are left to the view.
        return false;
    }
}
