/*
 * On each text change it invalidates the transfer screen's options menu so that the menu is
 * prepared again. The event's content is never read.
 */
package cache.wind.money.activities;

class TransferRefreshListener implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
    final TransferActivity transferActivity;

    TransferRefreshListener(TransferActivity transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textViewTextChangeEvent) {
        transferActivity.supportInvalidateOptionsMenu();
    }
}
