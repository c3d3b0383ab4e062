package cache.wind.money.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

class TintedDrawableFunc implements c.c.f {

    TintedDrawableFunc(BaseActivity activity, TextView textView, int color) {
        this.activity = activity;
        this.textView = textView;
        this.color = color;
    }

    final BaseActivity activity;
    final TextView textView;
    final int color;

    public Drawable loadTintedDrawable(Integer value) {
        final Drawable unwrapped = android.support.v4.b.a_2.a(textView.getContext(), (int) value);
        if (unwrapped != null) {
            unwrapped.setColorFilter(android.support.v4.b.a_2.b(textView.getContext(), color), PorterDuff.Mode.SRC_IN);
        }
        return unwrapped;
    }

    @Override
    public Object a(Object value) {
        return loadTintedDrawable((Integer) value);
    }
}
