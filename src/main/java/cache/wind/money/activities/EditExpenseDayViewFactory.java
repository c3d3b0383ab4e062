/*
 * Supplies each view that the expense-day switcher moves between, inflated from the deposit date
 * layout with the switcher as parent for layout params but not attached, since the switcher adds
 * it.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class EditExpenseDayViewFactory implements ViewSwitcher.ViewFactory {
    final EditExpenseActivity activity;

    EditExpenseDayViewFactory(EditExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public View makeView() {
        return activity.getLayoutInflater().inflate(R.layout.deposit_date, activity.mExpenseDayTextView, false);
    }
}
