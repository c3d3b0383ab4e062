package cache.wind.money.activities;

class AnimationColorListener implements com.a.a.at {

    AnimationColorListener(CalculatorActivity calculator) {
        this.calculator = calculator;
    }

    final CalculatorActivity calculator;

    @Override
    public void a(com.a.a.am animator) {
        calculator.mResultEditText.setTextColor((Integer) animator.l());
    }
}
