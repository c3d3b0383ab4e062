/*
 * Puts a drawable on the right of a TextView at its intrinsic size, clearing the left, top and
 * bottom compound drawables.
 */
package cache.wind.money.fragments;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

class RightDrawableAction implements rx.functions.Action1<Drawable> {

    final BaseFragment owner;

    final TextView view;

    RightDrawableAction(BaseFragment owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void call(Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
