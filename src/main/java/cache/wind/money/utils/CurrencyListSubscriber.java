package cache.wind.money.utils;

import java.util.List;

class CurrencyListSubscriber implements c.c.b_2 {
    final CurrencyListPipeline pipeline;

    CurrencyListSubscriber(CurrencyListPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void a(Object o) {
        onCurrenciesReady((List) o);
    }

    public void onCurrenciesReady(List list) {
        this.pipeline.callback.onResult(list);
    }
}
