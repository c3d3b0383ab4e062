package cache.wind.money.activities;

class CurrencyCodeAnimationEnd implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    CurrencyCodeAnimationEnd(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.handleViewClick(activity.mCurrencyCodeTextView);
    }
}
