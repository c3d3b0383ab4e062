package cache.wind.money.activities;

class CalculatorImageRunnable implements Runnable {
    final EditIncomeActivity activity;

    CalculatorImageRunnable(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindViewClicks(activity.mCalculatorImageView, new CalculatorImageClickAction(this));
    }
}
