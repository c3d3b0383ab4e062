package cache.wind.money.utils;

import java.util.List;

final class CurrencyMapPipeline implements Callback {
    final Callback callback;
    final com.trello.rxlifecycle.components.a.c_2 lifecycle;

    CurrencyMapPipeline(com.trello.rxlifecycle.components.a.c_2 lifecycle, Callback callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        publishCurrencyMap((List) o);
    }

    public void publishCurrencyMap(List list) {
        c.c_2.a((Object) list).b(c.h.m.b()).a(c.h.m.b()).d(new CurrencyListToMapMapper(this)).a(this.lifecycle.a(com.trello.rxlifecycle.b_2.DESTROY_VIEW)).a(c.a.b.a_2.a()).a(new CurrencyMapSubscriber(this));
    }
}
