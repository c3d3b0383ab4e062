/*
 * RxJava Action1 that puts each emitted Drawable in the right-hand compound drawable slot of a
 * TextView, sized to its intrinsic bounds, with the other three slots set to null.
 */
package cache.wind.money.activities;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

class CompoundDrawableSetter implements rx.functions.Action1 {

    CompoundDrawableSetter(BaseActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    final BaseActivity activity;
    final TextView textView;

    public void setDrawable(Drawable value) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, value, null);
    }

    @Override
    public void call(Object value) {
        setDrawable((Drawable) value);
    }
}
