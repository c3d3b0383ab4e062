package cache.wind.money.daos;

import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.AbstractDaoSession;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public class DaoSession extends AbstractDaoSession
{

    private final DaoConfig balanceAbstractDao;
    private final DaoConfig tagAbstractDao;
    private final DaoConfig tagGroupAbstractDao;
    private final DaoConfig tagJoinAbstractDao;

    private final BalanceDao balanceDao;
    private final TagDao tagDao;
    private final TagGroupDao tagGroupDao;
    private final TagJoinDao tagJoinDao;

    public DaoSession(final SQLiteDatabase db, final IdentityScopeType identityScopeType,
                      final Map daoConfigMap)
    {

        super(db);
        this.balanceAbstractDao = ((DaoConfig) daoConfigMap.get(BalanceDao.class)).clone();
        balanceAbstractDao.initIdentityScope(identityScopeType);
        this.tagAbstractDao = ((DaoConfig) daoConfigMap.get(TagDao.class)).clone();
        tagAbstractDao.initIdentityScope(identityScopeType);
        this.tagGroupAbstractDao = ((DaoConfig) daoConfigMap.get(TagGroupDao.class)).clone();
        tagGroupAbstractDao.initIdentityScope(identityScopeType);
        this.tagJoinAbstractDao = ((DaoConfig) daoConfigMap.get(TagJoinDao.class)).clone();
        tagJoinAbstractDao.initIdentityScope(identityScopeType);

        this.balanceDao = new BalanceDao(this.balanceAbstractDao, this);
        this.tagDao = new TagDao(this.tagAbstractDao, this);
        this.tagGroupDao = new TagGroupDao(this.tagGroupAbstractDao, this);
        this.tagJoinDao = new TagJoinDao(this.tagJoinAbstractDao, this);

        registerDao(Balance.class, this.balanceDao);
        registerDao(Tag.class, this.tagDao);
        registerDao(TagGroup.class, this.tagGroupDao);
        registerDao(TagJoin.class, this.tagJoinDao);
    }

    public void clearAllCaches()
    {
        balanceAbstractDao.getIdentityScope().clear();
        tagAbstractDao.getIdentityScope().clear();
        tagGroupAbstractDao.getIdentityScope().clear();
        tagJoinAbstractDao.getIdentityScope().clear();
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
