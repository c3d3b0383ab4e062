/*
 * Maps a drawable resource id to that drawable tinted with a color resource, as the map step of
 * the tinted image pipelines.
 */
package cache.wind.money.activities;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

class DrawableTintFunc
	implements rx.functions.Func1
{

	final BaseActivity activity;
	final int tintColor;
	final ImageView view;

	DrawableTintFunc(BaseActivity activity, ImageView view, int tintColor)
	{
		this.activity = activity;
		this.view = view;
		this.tintColor = tintColor;
	}

	public Drawable loadTintedDrawable(Integer drawableRes)
	{
		Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
		if (drawable != null)
		{
			// SRC_IN keeps the drawable's shape and alpha but replaces its colors with the tint. A
			// missing drawable passes through as null.
			drawable.setColorFilter(ContextCompat.getColor(view.getContext(), tintColor), android.graphics.PorterDuff.Mode.SRC_IN);
		}
		return drawable;
	}

	@Override
	public Object call(Object obj)
	{
		return loadTintedDrawable((Integer) obj);
	}
}
