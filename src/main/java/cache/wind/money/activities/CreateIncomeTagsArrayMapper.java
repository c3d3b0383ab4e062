package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

import java.util.ArrayList;
import java.util.List;

class CreateIncomeTagsArrayMapper implements rx.functions.Func1
{
	final CreateIncomeTagsObserver parent;

	CreateIncomeTagsArrayMapper( CreateIncomeTagsObserver parent )
    {
		this.parent = parent;
	}

	@Override
	public Object call( Object o )
	{
		return toDistinctArray( (List) o );
	}

	public Tag [] toDistinctArray( List tags )
	{
		final Tag [] array;
		
		if ( tags == null || tags.isEmpty() )
			array = new Tag[0];
		else
		{
			final List list = new ArrayList();
			
			for ( Object tag : tags )
			{
				if ( !list.contains( tag ) )
					list.add( tag );
			}

			array = (Tag [])list.toArray( new Tag[list.size()] );
		}
		
		return array;
	}
}
