package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class BalanceSavedCallback implements FileConsumer<Balance> {
    final SettingsActivity settingsActivity;

    BalanceSavedCallback(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void accept(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            settingsActivity.onBackPressed();
        }
    }
}
