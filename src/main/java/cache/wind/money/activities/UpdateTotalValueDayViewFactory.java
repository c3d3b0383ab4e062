/*
 * Supplies the views for the update-total screen's day switcher, each inflated from the deposit
 * date layout with the switcher used only for layout parameters, since the switcher attaches each
 * view itself.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.ViewSwitcher;

import cache.wind.money.R;

class UpdateTotalValueDayViewFactory implements ViewSwitcher.ViewFactory {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateTotalValueDayViewFactory(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public View makeView() {
        return updateTotalAccountValueActivity.getLayoutInflater().inflate(
                R.layout.deposit_date, updateTotalAccountValueActivity.mUpdateTotalAccountValueDayTextView, false);
    }
}
