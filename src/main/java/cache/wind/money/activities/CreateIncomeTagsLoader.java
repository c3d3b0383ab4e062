/*
 * Given tag group ids, asks DatabaseManager.loadEntities to load Tag entities for the income
 * screen. CreateIncomeTagQuery performs the lookup and CreateIncomeTagsObserver receives the
 * results.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class CreateIncomeTagsLoader implements rx.functions.Action1
{
	final CreateIncomeActivity activity;

	CreateIncomeTagsLoader( CreateIncomeActivity activity )
    {
		this.activity = activity;
	}

	@Override
	public void call( Object o )
	{
		loadTags( (List) o );
	}

	public void loadTags( List tagGroupIds )
	{
		DatabaseManager.loadEntities( activity , Tag.class , new CreateIncomeTagQuery( this , tagGroupIds ) ,
				new CreateIncomeTagsObserver( this ) );
	}
}
