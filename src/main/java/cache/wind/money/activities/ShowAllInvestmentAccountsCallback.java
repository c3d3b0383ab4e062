/*
 * Runs after hidden accounts have been unhidden. It posts the first returned balance on the event
 * bus, if there is one, then closes the settings screen via back.
 */
package cache.wind.money.activities;

import cache.wind.money.utils.EventBusProvider;

import java.util.List;

class ShowAllInvestmentAccountsCallback implements rx.functions.Action1<List> {
    final SettingsActivity settingsActivity;

    ShowAllInvestmentAccountsCallback(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void call(List result) {
        // Only the first item is posted, and an empty or null list still closes the screen.
        if (result != null && !result.isEmpty()) {
            // post the first event
            EventBusProvider.getEventBus().post(result.get(0));
        }
        settingsActivity.onBackPressed();
    }
}
