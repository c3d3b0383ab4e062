package cache.wind.money.activities;

class IncomeDayAnimationEnd implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    IncomeDayAnimationEnd(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.handleViewClick(activity.mIncomeDayTextView);
    }
}
