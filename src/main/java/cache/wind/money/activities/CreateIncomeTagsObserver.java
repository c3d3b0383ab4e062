package cache.wind.money.activities;

import cache.wind.money.utils.FileConsumer;

import java.util.List;

class CreateIncomeTagsObserver implements FileConsumer
{
	final CreateIncomeTagsCallback parent;

	CreateIncomeTagsObserver( CreateIncomeTagsCallback parent )
    {
		this.parent = parent;
	}

	@Override
	public void accept( Object o )
	{
		subscribeTags( (List) o );
	}

	public void subscribeTags( List tags )
	{
		final c.c_2 observable = c.c_2.a( (Object) tags );
		observable.b( c.h.m.b() )
				  .a( c.a.b.a_2.a() )
				  .d( new CreateIncomeTagsArrayMapper( this ) )
		.a( parent.activity.a( com.trello.rxlifecycle.a_2.DESTROY ) )
		.a( new CreateIncomeTagsSubscriber( this ) );
	}
}
