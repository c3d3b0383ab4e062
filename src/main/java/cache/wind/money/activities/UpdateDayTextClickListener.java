package cache.wind.money.activities;

class UpdateDayTextClickListener implements c.c.b_2<Void> {
    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;

    UpdateDayTextClickListener(UpdateTotalAccountValueActivity updateTotalAccountValueActivity) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
    }

    @Override
    public void a(Void aVoid) {
        updateTotalAccountValueActivity.onViewClicked(updateTotalAccountValueActivity.mUpdateTotalAccountValueDayTextView);
    }
}
