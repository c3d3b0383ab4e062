package cache.wind.money.daos;

import a.a.a.a.d;
import a.a.a.b.a_2;
import a.a.a.c_2;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public class DaoSession extends c_2
{

    private final a_2 balanceAbstractDao;
    private final a_2 tagAbstractDao;
    private final a_2 tagGroupAbstractDao;
    private final a_2 tagJoinAbstractDao;

    private final BalanceDao balanceDao;
    private final TagDao tagDao;
    private final TagGroupDao tagGroupDao;
    private final TagJoinDao tagJoinDao;

    public DaoSession(final SQLiteDatabase db, final d identityScopeType,
                      final Map daoConfigMap)
    {

        super(db);
        this.balanceAbstractDao = ((a_2) daoConfigMap.get(BalanceDao.class)).a();
        balanceAbstractDao.a(identityScopeType);
        this.tagAbstractDao = ((a_2) daoConfigMap.get(TagDao.class)).a();
        tagAbstractDao.a(identityScopeType);
        this.tagGroupAbstractDao = ((a_2) daoConfigMap.get(TagGroupDao.class)).a();
        tagGroupAbstractDao.a(identityScopeType);
        this.tagJoinAbstractDao = ((a_2) daoConfigMap.get(TagJoinDao.class)).a();
        tagJoinAbstractDao.a(identityScopeType);

        this.balanceDao = new BalanceDao(this.balanceAbstractDao, this);
        this.tagDao = new TagDao(this.tagAbstractDao, this);
        this.tagGroupDao = new TagGroupDao(this.tagGroupAbstractDao, this);
        this.tagJoinDao = new TagJoinDao(this.tagJoinAbstractDao, this);

        a(Balance.class, this.balanceDao);
        a(Tag.class, this.tagDao);
        a(TagGroup.class, this.tagGroupDao);
        a(TagJoin.class, this.tagJoinDao);
    }

    public void clearAllCaches()
    {
        balanceAbstractDao.b().a();
        tagAbstractDao.b().a();
        tagGroupAbstractDao.b().a();
        tagJoinAbstractDao.b().a();
    }

    public BalanceDao getBalanceDao()
    {
        return balanceDao;
    }

    public TagDao getTagDao()
    {
        return tagDao;
    }

    public TagGroupDao getTagGroupDao()
    {
        return tagGroupDao;
    }

    public TagJoinDao getTagJoinDao()
    {
        return tagJoinDao;
    }

}
