/*
 * Finishes an activity on any message sent to this handler; the activity is held through a weak
 * reference, so queued messages do not keep it alive.
 */
package cache.wind.money.activities;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ActivityFinishHandler extends Handler
{
	private WeakReference activityRef;
	
	public ActivityFinishHandler( Activity activity )
	{
		activityRef = new WeakReference<>( activity );
	}
    
    @Override
    public void handleMessage(Message msg)
	{
        final Activity activity = (Activity)activityRef.get();
		
        if ( activity != null )
            activity.finish();
    }
}
