/*
 * Copies each value from a nineoldandroids ValueAnimator onto the calculator's result field as its
 * text color, so that animator must produce Integer color values.
 */
package cache.wind.money.activities;

class AnimationColorListener implements com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener {

    AnimationColorListener(CalculatorActivity calculator) {
        this.calculator = calculator;
    }

    final CalculatorActivity calculator;

    @Override
    public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator animator) {
        calculator.mResultEditText.setTextColor((Integer) animator.getAnimatedValue());
    }
}
