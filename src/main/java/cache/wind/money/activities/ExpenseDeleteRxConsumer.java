package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class ExpenseDeleteRxConsumer implements c.c.b_2 {
    final EditExpenseActivity activity;

    ExpenseDeleteRxConsumer(EditExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object param1) {
        onExpenseRemoved((Balance)param1);
    }

    public void onExpenseRemoved(Balance balance) {
        if (balance != null) {
            EventBusProvider.getEventBus().post(balance);
            activity.onBackPressed();
        }
    }
}
