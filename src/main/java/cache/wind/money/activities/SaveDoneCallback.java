/*
 * Finishes a save by accepting only a two-element result. In that case the first element, the
 * from-balance as built by SaveBalancesFunction, is posted on the event bus and the activity goes
 * back.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class SaveDoneCallback implements rx.functions.Action1<Balance[]> {

    private final SavingsAccountCurrencyExchangeEditActivity activity;

    SaveDoneCallback(final SavingsAccountCurrencyExchangeEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(final Balance[] balances){
        if(balances != null && balances.length == 2){
            EventBusProvider.getEventBus().post(balances[0]);
            activity.onBackPressed();
        }
    }
}
