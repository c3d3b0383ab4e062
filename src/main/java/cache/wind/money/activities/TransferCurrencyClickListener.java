/*
 * Click action that passes the transfer screen's currency-code text view to that screen's shared
 * click handler.
 */
package cache.wind.money.activities;

class TransferCurrencyClickListener implements rx.functions.Action1<Void> {
    final TransferActivity transferActivity;

    TransferCurrencyClickListener(TransferActivity transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void call(Void aVoid) {
        transferActivity.handleClick(transferActivity.mCurrencyCodeTextView);
    }
}
