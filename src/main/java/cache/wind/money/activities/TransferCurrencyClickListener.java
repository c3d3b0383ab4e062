package cache.wind.money.activities;

class TransferCurrencyClickListener implements c.c.b_2<Void> {
    final TransferActivity transferActivity;

    TransferCurrencyClickListener(TransferActivity transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void a(Void aVoid) {
        transferActivity.onViewClicked(transferActivity.mCurrencyCodeTextView);
    }
}
