package cache.wind.money.activities;

import cache.wind.money.utils.FileConsumer;

import java.util.List;

class TagsProcessAction implements FileConsumer
{
	final TagsLoadAction parent;

	TagsProcessAction(TagsLoadAction parent)
	{
		this.parent = parent;
	}

	@Override
	public void accept(Object o)
	{
		processTags((List) o);
	}

	public void processTags(List tags)
	{
		rx.Observable.just((Object) tags)
						.subscribeOn(rx.schedulers.Schedulers.computation())
						.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
						.map(new DistinctTagsFunc(this))
						.compose(this.parent.activity.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
						.subscribe(new TagsApplyAction(this));
	}
}
