/*
 * Wraps a drawable with DrawableCompat.wrap so DrawableCompat tinting works across platform
 * versions. The returned wrapper, not the input, is the one to tint.
 */
package cache.wind.money.fragments;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

class DrawableWrapFunc implements rx.functions.Func1<Drawable, Drawable> {

    final BalancesFragment fragment;

    DrawableWrapFunc(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Drawable call(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
