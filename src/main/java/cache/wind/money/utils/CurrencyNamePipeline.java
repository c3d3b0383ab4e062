package cache.wind.money.utils;

import java.util.List;

final class CurrencyNamePipeline implements Callback {
    final Callback callback;
    final com.trello.rxlifecycle.components.a.c_2 lifecycle;

    CurrencyNamePipeline(com.trello.rxlifecycle.components.a.c_2 lifecycle, Callback callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        publishNames((List) o);
    }

    public void publishNames(List list) {
        c.c_2.a(list).b(c.h.m.b()).a(c.h.m.b()).b(new SelectedNameFilter(this)).d(new CurrencyNameMapper(this)).a(this.lifecycle.a(com.trello.rxlifecycle.b_2.DESTROY_VIEW)).a(c.a.b.a_2.a()).a(new CurrencyNameSubscriber(this));
    }
}
