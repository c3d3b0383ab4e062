package cache.wind.money.activities;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.DatabaseManager;

import java.util.Date;
import java.util.List;

class TagUpsertFunc implements c.c.f
{
	final EditExpenseActivity activity;

	TagUpsertFunc(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public Object a(Object o)
	{
		return upsertTags((List) o);
	}

	public c.c_2 upsertTags(List tags)
	{
		try
		{
			TagDao dao = DatabaseManager.getInstance().getDaoSession().getTagDao();
			for (Tag tag : (List<Tag>) tags)
			{
				Tag existingTag = dao.t().a(TagDao.Properties.Name.a(tag.getName()), TagDao.Properties.Type.a(TagType.EXPENSE.ordinal())).d();
				if (existingTag == null)
				{
					tag.setType(TagType.EXPENSE.ordinal());
					tag.setDate(new Date());
					tag.setId(dao.c(tag));
				}
				else
				{
					existingTag.setDate(new Date());
					dao.g(existingTag);
					tag.setDate(existingTag.getDate());
					tag.setId(existingTag.getId());
				}
			}
			return c.c_2.a(tags);
		}
		catch (InterruptedException e)
		{
			return c.c_2.a(e);
		}
	}
}
