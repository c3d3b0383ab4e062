/*
 * Supplies the views the withdrawal day switcher rotates between. It inflates the deposit date
 * layout with the day view as the parent for layout parameters but does not attach it, because the
 * switcher adds each view itself.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class WithdrawalDayViewFactory implements ViewSwitcher.ViewFactory {
    final WithdrawalActivity withdrawalActivity;

    WithdrawalDayViewFactory(WithdrawalActivity withdrawalActivity) {
        this.withdrawalActivity = withdrawalActivity;
    }

    @Override
    public View makeView() {
        return withdrawalActivity.getLayoutInflater().inflate(
                R.layout.deposit_date,
                withdrawalActivity.mWithdrawalDayTextView, false);
    }
}
