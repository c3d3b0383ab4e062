/*
 * Last step of the currency pipeline, which forwards each code it receives on the main thread to
 * the callback the pipeline holds.
 */
package cache.wind.money.utils;

class FragmentCurrencyCodeSubscriber implements rx.functions.Action1 {
    final FragmentCurrencyCodePipeline pipeline;

    FragmentCurrencyCodeSubscriber(FragmentCurrencyCodePipeline pipeline) {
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
