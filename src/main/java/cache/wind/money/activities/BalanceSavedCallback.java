/*
 * Handles the result of saving a new account balance.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class BalanceSavedCallback implements rx.functions.Action1<Balance> {
    final SettingsActivity settingsActivity;

    BalanceSavedCallback(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void call(Balance balance) {
        // A null balance means the account already had one, so nothing is posted and the settings
        // screen stays open. Otherwise the balance goes on the event bus and the screen closes via
        // back.
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            settingsActivity.onBackPressed();
        }
    }
}
