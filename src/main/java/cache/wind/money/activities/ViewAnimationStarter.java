/*
 * Runnable that starts the content_fade_in animation on the given view, loading a fresh Animation
 * from the activity's resources on each run.
 */
package cache.wind.money.activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import cache.wind.money.R;

class ViewAnimationStarter implements Runnable {

    ViewAnimationStarter(BaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    final BaseActivity activity;
    final View view;

    @Override
    public void run() {
        view.startAnimation(
                AnimationUtils.loadAnimation(activity, R.anim.content_fade_in)
        );
    }
}
