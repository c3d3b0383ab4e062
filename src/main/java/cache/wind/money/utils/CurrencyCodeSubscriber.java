/*
 * Final step of CurrencyCodePipeline, which forwards each selected code string to the pipeline's
 * own callback on the main thread.
 */
package cache.wind.money.utils;

class CurrencyCodeSubscriber implements rx.functions.Action1 {
    final CurrencyCodePipeline pipeline;

    CurrencyCodeSubscriber(CurrencyCodePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void call(Object o) {
        onCodeSelected((String) o);
    }

    public void onCodeSelected(String code) {
        this.pipeline.callback.onResult(code);
    }
}
