/*
 * Click action that ignores its value and opens the add-account dialog on the settings screen,
 * which it reaches through the shared init listener.
 */
package cache.wind.money.activities;

class AddInvestmentAccountClickListener implements rx.functions.Action1<Void> {
    final SettingsInitListener settingsInitListener;

    AddInvestmentAccountClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void call(Void aVoid) {
        settingsInitListener.settingsActivity.showAddAccountDialog();
    }
}
