package cache.wind.money.utils;

import java.util.List;

final class CurrencyCodePipeline implements Callback {
    final Callback callback;
    final com.trello.rxlifecycle.components.a.a_2 lifecycle;

    CurrencyCodePipeline(com.trello.rxlifecycle.components.a.a_2 lifecycle, Callback callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        publishCodes((List) o);
    }

    public void publishCodes(List list) {
        c.c_2.a(list).b(c.h.m.b()).a(c.h.m.b()).b(new SelectedCurrencyFilter(this)).d(new CurrencyCodeMapper(this)).a(this.lifecycle.a(com.trello.rxlifecycle.a_2.DESTROY)).a(c.a.b.a_2.a()).a(new CurrencyCodeSubscriber(this));
    }
}
