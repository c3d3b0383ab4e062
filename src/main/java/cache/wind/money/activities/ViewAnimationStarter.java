package cache.wind.money.activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import cache.wind.money.R;

class ViewAnimationStarter implements Runnable {

    ViewAnimationStarter(BaseActivity context, View view) {
        this.context = context;
        this.view = view;
    }

    final BaseActivity context;
    final View view;

    @Override
    public void run() {
        view.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.content_fade_in)
        );
    }
}
