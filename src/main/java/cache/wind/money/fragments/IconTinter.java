/*
 * RxJava mapping step that loads a drawable from an icon resource id and tints it with a fixed
 * color.
 */
package cache.wind.money.fragments;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

class IconTinter implements rx.functions.Func1<Integer, Drawable> {
    final BaseFragment fragment;
    final TextView view;
    final int color;

    IconTinter(final BaseFragment fragment, final TextView view, final int color) {

        this.fragment = fragment;
        this.view = view;
        this.color = color;
    }

    @Override
    public Drawable call(final Integer icon) {
        final Drawable currencyIcon = android.support.v4.content.ContextCompat.getDrawable(view.getContext(), icon);

        if (currencyIcon != null) {
            // mutate gives this drawable its own state, so the tint does not reach other users of
            // the same resource. A missing drawable is returned as null, untinted.
            currencyIcon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        return currencyIcon;
    }
}
