package cache.wind.money.utils;

class CurrencyCodeSubscriber implements c.c.b_2 {
    final CurrencyCodePipeline pipeline;

    CurrencyCodeSubscriber(CurrencyCodePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void a(Object o) {
        onCodeSelected((String) o);
    }

    public void onCodeSelected(String str) {
        this.pipeline.callback.onResult(str);
    }
}
