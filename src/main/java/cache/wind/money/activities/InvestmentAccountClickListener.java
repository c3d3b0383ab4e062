package cache.wind.money.activities;

class InvestmentAccountClickListener implements c.c.b_2<Void> {
    final SettingsInitListener settingsInitListener;

    InvestmentAccountClickListener(SettingsInitListener settingsInitListener) {
        this.settingsInitListener = settingsInitListener;
    }

    @Override
    public void a(Void aVoid) {
        settingsInitListener.settingsActivity.onConfirm();
    }
}
