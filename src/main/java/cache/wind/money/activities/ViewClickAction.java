package cache.wind.money.activities;

class ViewClickAction implements rx.functions.Action1 {
    final EditIncomeActivity activity;

    ViewClickAction(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.supportInvalidateOptionsMenu();
    }
}
