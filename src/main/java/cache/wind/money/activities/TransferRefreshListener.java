package cache.wind.money.activities;

class TransferRefreshListener implements c.c.b_2<com.jakewharton.rxbinding.c.b_2> {
    final TransferActivity transferActivity;

    TransferRefreshListener(TransferActivity transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void a(com.jakewharton.rxbinding.c.b_2 textViewTextChangeEvent) {
        transferActivity.onInputChanged();
    }
}
