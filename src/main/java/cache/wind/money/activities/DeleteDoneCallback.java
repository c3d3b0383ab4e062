/*
 * Handles the result of a delete: a non-null balance is posted on the shared event bus, and the
 * activity then leaves as if Back were pressed. A null result does nothing.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class DeleteDoneCallback implements rx.functions.Action1<Balance> {
    private final SavingsAccountCurrencyExchangeEditActivity activity;

    DeleteDoneCallback(final SavingsAccountCurrencyExchangeEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final Balance result) {
        if(result != null){
            EventBusProvider.getEventBus().post(result);

            activity.onBackPressed();
        }
    }

}
