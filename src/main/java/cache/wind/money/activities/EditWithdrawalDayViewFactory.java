/*
 * Builds views for the withdrawal day switcher by inflating a new deposit_date layout each time
 * the switcher asks for one.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class EditWithdrawalDayViewFactory implements ViewSwitcher.ViewFactory {
  final WithdrawalDataBinder owner;

  EditWithdrawalDayViewFactory(WithdrawalDataBinder owner) {
    this.owner = owner;
  }

  @Override
  public View makeView() {
    // The day view is passed only for layout parameters; false leaves attaching the view to the
    // switcher.
    return owner.activity.getLayoutInflater().inflate(R.layout.deposit_date, owner.activity.mWithdrawalDayTextView, false);
  }
}
