/*
 * Keeps a fragment, its view and its saved state. When run, it posts a DelayedPostRunnable to a
 * new Handler on the current thread's looper, which defers onContentViewCreated by one more queue
 * pass.
 */
package cache.wind.money.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

class DecorPostRunnable implements Runnable {

    final BaseFragment owner;

    final View view;

    final Bundle savedInstanceState;

    DecorPostRunnable(BaseFragment owner, View view, Bundle savedInstanceState) {
        this.owner = owner;
        this.view = view;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void run() {
        new Handler().post(new DelayedPostRunnable(this));
    }
}
