package cache.wind.money.utils;

import java.util.Map;

class CurrencyMapSubscriber implements c.c.b_2 {
    final CurrencyMapPipeline pipeline;

    CurrencyMapSubscriber(CurrencyMapPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void a(Object o) {
        onMapReady((Map) o);
    }

    public void onMapReady(Map map) {
        this.pipeline.callback.onResult(map);
    }
}
