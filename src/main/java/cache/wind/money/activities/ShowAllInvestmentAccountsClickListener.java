/*
 * Click action for the show-all row, which is bound only when some account is hidden; it asks the
 * settings screen to show all investment accounts.
 */
package cache.wind.money.activities;

class ShowAllInvestmentAccountsClickListener implements rx.functions.Action1<Void> {
    final SettingsInitListener settingsInitListener;

    ShowAllInvestmentAccountsClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void call(Void aVoid) {
        settingsInitListener.settingsActivity.showAllInvestmentAccounts();
    }
}
