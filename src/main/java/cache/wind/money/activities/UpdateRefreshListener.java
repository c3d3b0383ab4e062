package cache.wind.money.activities;

class UpdateRefreshListener implements c.c.b_2<com.jakewharton.rxbinding.c.b_2> {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateRefreshListener(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void a(com.jakewharton.rxbinding.c.b_2 event) {
        updateTotalAccountValueActivity.onInputChanged();
    }
}
