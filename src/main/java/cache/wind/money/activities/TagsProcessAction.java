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
	public void call(Object o)
	{
		processTags((List) o);
	}

	public void processTags(List tags)
	{
		c.c_2.a((Object) tags)
						.b(c.h.m.b())
						.a(c.a.b.a_2.a())
						.d(new DistinctTagsFunc(this))
						.a(this.parent.activity.a(com.trello.rxlifecycle.a_2.DESTROY))
						.a(new TagsApplyAction(this));
	}
}
