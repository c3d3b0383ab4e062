package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class ExpenseDayViewFactory implements ViewSwitcher.ViewFactory {
    final CreateExpenseActivity activity;

    ExpenseDayViewFactory(CreateExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public View makeView() {
        return activity.getLayoutInflater().inflate(R.layout.deposit_date, activity.mExpenseDayTextView, false);
    }
}
