/*
 * Dedupes the loaded tags into an array and applies them to the income activity, dropping the
 * result once the activity is destroyed.
 */
package cache.wind.money.activities;

import java.util.List;

class EditIncomeTagsObserver implements rx.functions.Action1
{
	final EditIncomeTagsLoader parent;

	EditIncomeTagsObserver(EditIncomeTagsLoader parent)
	{
		this.parent = parent;
	}

	@Override
	public void call(Object o)
	{
		onTagsLoaded((List) o);
	}

	public void onTagsLoaded(List tags)
	{
		// Because observeOn comes before map, the deduplication and the callback both run on the
		// main thread, and the computation scheduler covers only the emission.
		rx.Observable.just(tags)
						.subscribeOn(rx.schedulers.Schedulers.computation())
						.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
						.map(new EditIncomeTagsArrayMapper(this))
						.compose(this.parent.activity.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
						.subscribe(new EditIncomeTagsCallback(this));
	}
}
