package cache.wind.money.utils;

import java.util.List;

final class CurrencyListPipeline implements Callback {
    final Callback callback;
    final com.trello.rxlifecycle.components.a.c_2 lifecycle;

    CurrencyListPipeline(com.trello.rxlifecycle.components.a.c_2 lifecycle, Callback callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        publishCurrencies((List) o);
    }

    public void publishCurrencies(List list) {
        c.c_2.a(list).b(c.h.m.b()).a(c.h.m.b()).b(new CurrencyCodeFilter(this)).a(new CurrencyCodeSorter(this)).a(new PresetCurrencyOrderer(this)).a(this.lifecycle.a(com.trello.rxlifecycle.b_2.DESTROY_VIEW)).a(c.a.b.a_2.a()).a(new CurrencyListSubscriber(this));
    }
}
