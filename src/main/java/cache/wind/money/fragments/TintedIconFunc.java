/*
 * Loads a drawable resource by id with the view's context and recolors it with a SRC_IN color
 * filter. Each drawn pixel takes the stored color while its alpha is kept. A missing drawable is
 * returned as null, untouched.
 */
package cache.wind.money.fragments;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

class TintedIconFunc implements rx.functions.Func1<Integer, Drawable> {

    final BaseFragment owner;

    final TextView view;

    final int color;

    TintedIconFunc(BaseFragment owner, TextView view, int color) {
        this.owner = owner;
        this.view = view;
        this.color = color;
    }

    @Override
    public Drawable call(Integer icon) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), icon);
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }
}
