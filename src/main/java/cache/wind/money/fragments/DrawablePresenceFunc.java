/*
 * Rx filter predicate that passes only non-null drawables, so steps after it never receive null.
 */
package cache.wind.money.fragments;

import android.graphics.drawable.Drawable;

class DrawablePresenceFunc implements rx.functions.Func1<Drawable, Boolean> {

    final BalancesFragment fragment;

    DrawablePresenceFunc(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(Drawable drawable) {
        return drawable != null;
    }
}
