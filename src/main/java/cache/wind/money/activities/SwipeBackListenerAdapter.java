package cache.wind.money.activities;

class SwipeBackListenerAdapter implements com.jude.swipbackhelper.g {

    SwipeBackListenerAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void b() {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(float fractionAnchor, int fractionScreen) {

    }
}
