package cache.wind.money.fragments;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

class DrawableUnwrapFunc implements c.c.f<Drawable, Drawable> {

    final BalancesFragment fragment;

    DrawableUnwrapFunc(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Drawable a(Drawable drawable) {
        return DrawableCompat.f(drawable);
    }
}
