/*
 * Supplies the views that the deposit-day switcher moves between, each inflated from the deposit
 * date layout.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class DepositDayViewFactory implements ViewSwitcher.ViewFactory {
    final DepositViewsInitializer owner;

    DepositDayViewFactory(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public View makeView() {
        // The switcher is passed as parent so its layout params apply, and attach is false because
        // the switcher adds the view itself.
        return this.owner.owner.parent.activity.getLayoutInflater().inflate(R.layout.deposit_date, this.owner.owner.parent.activity.mDepositDayTextView, false);
    }
}
