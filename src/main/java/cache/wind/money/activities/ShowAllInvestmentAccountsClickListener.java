package cache.wind.money.activities;

class ShowAllInvestmentAccountsClickListener implements c.c.b_2<Void> {
    final SettingsInitListener settingsInitListener;

    ShowAllInvestmentAccountsClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void a(Void aVoid) {
        settingsInitListener.settingsActivity.scheduleViewReveal();
    }
}
