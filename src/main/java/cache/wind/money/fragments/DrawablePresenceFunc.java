package cache.wind.money.fragments;

import android.graphics.drawable.Drawable;

class DrawablePresenceFunc implements c.c.f<Drawable, Boolean> {

    final BalancesFragment fragment;

    DrawablePresenceFunc(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean a(Drawable drawable) {
        return drawable != null;
    }
}
