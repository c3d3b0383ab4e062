/*
 * Final subscriber of the tinted-image pipeline: on the main thread, it sets the drawable, fades
 * it in, then runs the caller's callback.
 */
package cache.wind.money.activities;

import android.graphics.drawable.Drawable;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

class ImageLoadAction
	implements rx.functions.Action1
{

	final BaseActivity activity;
	final Runnable callback;
	final ImageView view;

	ImageLoadAction(BaseActivity activity, ImageView view, Runnable callback)
	{
		this.activity = activity;
		this.view = view;
		this.callback = callback;
	}

	public void applyDrawable(Drawable drawable)
	{
		view.setImageDrawable(drawable);
		view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in));
		// The callback runs right after the fade starts, not when it ends.
		callback.run();
	}

	@Override
	public void call(Object obj)
	{
		applyDrawable((Drawable) obj);
	}
}
