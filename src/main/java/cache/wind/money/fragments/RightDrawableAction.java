package cache.wind.money.fragments;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

class RightDrawableAction implements c.c.b_2<Drawable> {

    final BaseDateFragment owner;

    final TextView view;

    RightDrawableAction(BaseDateFragment owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void a(Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
