package cache.wind.money.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

class DecorPostRunnable implements Runnable {

    final BaseFragment owner;

    final View view;

    final Bundle bundle;

    DecorPostRunnable(BaseFragment owner, View view, Bundle bundle) {
        this.owner = owner;
        this.view = view;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        new Handler().post(new DelayedPostRunnable(this));
    }
}
