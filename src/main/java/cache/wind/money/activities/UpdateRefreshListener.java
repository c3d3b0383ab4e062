/*
 * On each text change it invalidates the update screen's options menu so that the menu is prepared
 * again; the change event's content is never read.
 */
package cache.wind.money.activities;

class UpdateRefreshListener implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateRefreshListener(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        updateTotalAccountValueActivity.supportInvalidateOptionsMenu();
    }
}
