/*
 * RxJava Func1 that maps a drawable resource id to that drawable, loaded from the TextView's
 * context and tinted with the given color resource.
 */
package cache.wind.money.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

class TintedDrawableFunc implements rx.functions.Func1 {

    TintedDrawableFunc(BaseActivity activity, TextView textView, int color) {
        this.activity = activity;
        this.textView = textView;
        this.color = color;
    }

    final BaseActivity activity;
    final TextView textView;
    final int color;

    public Drawable loadTintedDrawable(Integer value) {
        final Drawable unwrapped = android.support.v4.content.ContextCompat.getDrawable(textView.getContext(), value);
        if (unwrapped != null) {
            // SRC_IN keeps the drawable's alpha shape and fills it with the solid color. The null
            // check leaves a missing drawable untinted and returns null.
            unwrapped.setColorFilter(android.support.v4.content.ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN);
        }
        return unwrapped;
    }

    @Override
    public Object call(Object value) {
        return loadTintedDrawable((Integer) value);
    }
}
