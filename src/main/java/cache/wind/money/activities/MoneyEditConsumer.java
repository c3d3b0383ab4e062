package cache.wind.money.activities;

class MoneyEditConsumer implements c.c.b_2 {
    final DepositViewsInitializer owner;

    MoneyEditConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    public void onMoneyChanged(com.jakewharton.rxbinding.c.b_2 event) {
        this.owner.owner.parent.activity.onMoneyTextChanged();
    }

    @Override
    public void a(Object o) {
        onMoneyChanged((com.jakewharton.rxbinding.c.b_2) o);
    }
}
