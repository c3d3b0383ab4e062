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

	DrawableTintFunc(BaseActivity baseactivity, ImageView imageview, int i)
	{
		activity = baseactivity;
		view = imageview;
		tintColor = i;
	}

	public Drawable loadTintedDrawable(Integer integer)
	{
		Drawable drawable = ContextCompat.getDrawable(view.getContext(), integer.intValue());
		if (drawable != null)
		{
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
