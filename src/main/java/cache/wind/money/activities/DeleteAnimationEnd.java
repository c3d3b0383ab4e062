package cache.wind.money.activities;

class DeleteAnimationEnd implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    DeleteAnimationEnd(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.handleViewClick(activity.mEditIncomeDeleteTextView);
    }
}
