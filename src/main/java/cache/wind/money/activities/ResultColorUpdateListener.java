/*
 * Framework AnimatorUpdateListener that writes each animated value to the calculator's result
 * field as its text color, so the ValueAnimator it is attached to must yield Integer values.
 */
package cache.wind.money.activities;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;

class ResultColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    ResultColorUpdateListener(CalculatorActivity calculator) {
        this.calculator = calculator;
    }

    final CalculatorActivity calculator;

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is the result's text color
        calculator.mResultEditText.setTextColor((Integer) animation.getAnimatedValue());
    }
}
