package cache.wind.money.utils;

class CurrencyNameSubscriber implements c.c.b_2 {
    final CurrencyNamePipeline pipeline;

    CurrencyNameSubscriber(CurrencyNamePipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void a(Object o) {
        onNameSelected((String) o);
    }

    public void onNameSelected(String str) {
        this.pipeline.callback.onResult(str);
    }
}
