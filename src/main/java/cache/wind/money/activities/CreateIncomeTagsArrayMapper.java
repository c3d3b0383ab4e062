/*
 * Turns a loaded tag list into an array without repeats, in first-seen order; a null or empty list
 * yields an empty array.
 */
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
			final List uniqueTags = new ArrayList();
			
			for ( Object tag : tags )
			{
				// contains uses equals, so what counts as a repeat depends on Tag's equals; the
				// scan is quadratic in list size.
				if ( !uniqueTags.contains( tag ) )
					uniqueTags.add( tag );
			}

			array = (Tag [])uniqueTags.toArray( new Tag[uniqueTags.size()] );
		}
		
		return array;
	}
}
