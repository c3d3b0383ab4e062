package cache.wind.money.activities;

class UpdateCurrencyCodeClickListener implements c.c.b_2<Void> {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateCurrencyCodeClickListener(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void a(Void aVoid) {
        updateTotalAccountValueActivity.onViewClicked(updateTotalAccountValueActivity.mCurrencyCodeTextView);
    }
}
