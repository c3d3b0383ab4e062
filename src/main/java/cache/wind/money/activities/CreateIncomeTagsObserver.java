/*
 * Takes the loaded tag list, turns it into a repeat-free array, and delivers it to the activity's
 * tag setup.
 */
package cache.wind.money.activities;

import java.util.List;

class CreateIncomeTagsObserver implements rx.functions.Action1
{
	final CreateIncomeTagsLoader parent;

	CreateIncomeTagsObserver( CreateIncomeTagsLoader parent )
    {
		this.parent = parent;
	}

	@Override
	public void call( Object o )
	{
		onTagsLoaded( (List) o );
	}

	public void onTagsLoaded( List tags )
	{
		final rx.Observable observable = rx.Observable.just( tags );
		// The map step comes after observeOn, so it runs on the main thread, and the lifecycle
		// binding ends the stream once the activity is destroyed.
		observable.subscribeOn( rx.schedulers.Schedulers.computation() )
				  .observeOn( rx.android.schedulers.AndroidSchedulers.mainThread() )
				  .map( new CreateIncomeTagsArrayMapper( this ) )
		.compose( parent.activity.bindUntilEvent( com.trello.rxlifecycle.ActivityEvent.DESTROY ) )
		.subscribe( new CreateIncomeTagsCallback( this ) );
	}
}
