/*
 * Last step of CurrencyListPipeline, which hands the ordered currency list to the pipeline's
 * callback on the main thread.
 */
package cache.wind.money.utils;

import java.util.List;

class CurrencyListSubscriber implements rx.functions.Action1 {
    final CurrencyListPipeline pipeline;

    CurrencyListSubscriber(CurrencyListPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void call(Object o) {
        onCurrenciesReady((List) o);
    }

    public void onCurrenciesReady(List list) {
        this.pipeline.callback.onResult(list);
    }
}
