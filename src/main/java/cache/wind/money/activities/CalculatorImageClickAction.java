package cache.wind.money.activities;

class CalculatorImageClickAction implements rx.functions.Action1 {
    final CalculatorImageRunnable parent;

    CalculatorImageClickAction(CalculatorImageRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        parent.activity.handleViewClick(parent.activity.mCalculatorImageView);
    }
}
