/*
 * When run, plays the content_fade_in animation on the stored view, loaded with the owner's
 * activity as context. The owner must still be attached.
 */
package cache.wind.money.fragments;

import android.view.View;
import android.view.animation.AnimationUtils;

import cache.wind.money.R;

class StartAnimationRunnable implements Runnable {

    final BaseFragment owner;

    final View view;

    StartAnimationRunnable(BaseFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        view.startAnimation(AnimationUtils.loadAnimation(owner.getActivity(), R.anim.content_fade_in));
    }
}
