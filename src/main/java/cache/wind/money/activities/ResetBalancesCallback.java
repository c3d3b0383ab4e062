package cache.wind.money.activities;

import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

import java.util.List;

class ResetBalancesCallback implements FileConsumer<List> {
    final SettingsActivity settingsActivity;

    ResetBalancesCallback(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void accept(List result) {
        if (result != null && !result.isEmpty()) {
            // post the first event
            EventBusProvider.getEventBus().post(result.get(0));
        }
        settingsActivity.onBackPressed();
    }
}
