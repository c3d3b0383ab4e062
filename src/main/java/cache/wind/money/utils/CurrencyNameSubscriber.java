package cache.wind.money.utils;

class CurrencyNameSubscriber implements rx.functions.Action1 {
    final CurrencyNamePipeline pipeline;

    CurrencyNameSubscriber(CurrencyNamePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void call(Object o) {
        onNameSelected((String) o);
    }

    public void onNameSelected(String str) {
        this.pipeline.callback.onResult(str);
    }
}
