/*
 * Last step of CurrencyMapPipeline, which passes the finished code-to-currency map to the
 * pipeline's callback on the main thread.
 */
package cache.wind.money.utils;

import java.util.Map;

class CurrencyMapSubscriber implements rx.functions.Action1 {
    final CurrencyMapPipeline pipeline;

    CurrencyMapSubscriber(CurrencyMapPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void call(Object o) {
        onMapReady((Map) o);
    }

    public void onMapReady(Map map) {
        this.pipeline.callback.onResult(map);
    }
}
