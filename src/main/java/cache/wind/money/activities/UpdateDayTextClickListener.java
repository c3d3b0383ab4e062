/*
 * Click action that passes the update screen's day text view to that screen's shared click handler
 * as the clicked view.
 */
package cache.wind.money.activities;

class UpdateDayTextClickListener implements rx.functions.Action1<Void> {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateDayTextClickListener(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void call(Void aVoid) {
        updateTotalAccountValueActivity.handleClick(updateTotalAccountValueActivity.mUpdateTotalAccountValueDayTextView);
    }
}
