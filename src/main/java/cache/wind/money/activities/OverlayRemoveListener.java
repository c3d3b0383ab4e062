/*
 * Cleans up after a framework animation drawn in a ViewGroupOverlay. When the animation ends, it
 * removes the temporary view from the overlay and clears the calculator's mCurrentAnimator
 * reference.
 */
package cache.wind.money.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroupOverlay;

class OverlayRemoveListener extends AnimatorListenerAdapter {

    OverlayRemoveListener(CalculatorActivity calculator, ViewGroupOverlay overlay, View view) {
        this.calculator = calculator;
        this.overlay = overlay;
        this.view = view;
    }

    final CalculatorActivity calculator;
    final ViewGroupOverlay overlay;
    final View view;

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onAnimationEnd(Animator animation) {
        overlay.remove(view);
        // A null field tells the calculator that no framework animation is in progress.
        calculator.mCurrentAnimator = null;
    }
}
