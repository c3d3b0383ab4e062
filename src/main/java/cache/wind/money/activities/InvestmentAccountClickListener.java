package cache.wind.money.activities;

class InvestmentAccountClickListener implements rx.functions.Action1<Void> {
    final SettingsInitListener settingsInitListener;

    InvestmentAccountClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void call(Void aVoid) {
        settingsInitListener.settingsActivity.showAddAccountDialog();
    }
}
