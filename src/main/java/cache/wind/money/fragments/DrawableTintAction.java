/*
 * Tints a drawable with a color resource resolved against the stored context. Before API 21,
 * DrawableCompat.setTint only takes effect on a drawable returned by DrawableCompat.wrap, which
 * DrawableWrapFunc produces.
 */
package cache.wind.money.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

class DrawableTintAction implements rx.functions.Action1<Drawable> {

    final BalancesFragment fragment;
    final Context context;
    final int colorRes;

    DrawableTintAction(BalancesFragment fragment, Context context, int colorRes) {
        this.fragment = fragment;
        this.context = context;
        this.colorRes = colorRes;
    }

    @Override
    public void call(Drawable drawable) {
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
    }
}
