/*
 * Builds and holds one DAO for each of the four entity types over a single database. Each
 * DaoConfig from the map is cloned and given its own identity scope of the requested type, so
 * these caches belong to this session alone; the DAOs are then built on those configs and
 * registered by entity class. clearAllCaches empties the four scopes.
 */
package cache.wind.money.daos;

import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.AbstractDaoSession;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public class DaoSession extends AbstractDaoSession
{

    private final DaoConfig balanceDaoConfig;
    private final DaoConfig tagDaoConfig;
    private final DaoConfig tagGroupDaoConfig;
    private final DaoConfig tagJoinDaoConfig;

    private final BalanceDao balanceDao;
    private final TagDao tagDao;
    private final TagGroupDao tagGroupDao;
    private final TagJoinDao tagJoinDao;

    public DaoSession(final SQLiteDatabase db, final IdentityScopeType identityScopeType,
                      final Map daoConfigMap)
    {

        super(db);
        // The map must hold a config for each of the four DAO classes; a missing one makes get
        // return null and the clone call throw NullPointerException.
        this.balanceDaoConfig = ((DaoConfig) daoConfigMap.get(BalanceDao.class)).clone();
        balanceDaoConfig.initIdentityScope(identityScopeType);
        this.tagDaoConfig = ((DaoConfig) daoConfigMap.get(TagDao.class)).clone();
        tagDaoConfig.initIdentityScope(identityScopeType);
        this.tagGroupDaoConfig = ((DaoConfig) daoConfigMap.get(TagGroupDao.class)).clone();
        tagGroupDaoConfig.initIdentityScope(identityScopeType);
        this.tagJoinDaoConfig = ((DaoConfig) daoConfigMap.get(TagJoinDao.class)).clone();
        tagJoinDaoConfig.initIdentityScope(identityScopeType);

        // Configs are prepared first because each DAO is built on its cloned config and also
        // receives this session for attachEntity.
        this.balanceDao = new BalanceDao(this.balanceDaoConfig, this);
        this.tagDao = new TagDao(this.tagDaoConfig, this);
        this.tagGroupDao = new TagGroupDao(this.tagGroupDaoConfig, this);
        this.tagJoinDao = new TagJoinDao(this.tagJoinDaoConfig, this);

        // Registration lets the base session's generic methods find the right DAO by entity class.
        registerDao(Balance.class, this.balanceDao);
        registerDao(Tag.class, this.tagDao);
        registerDao(TagGroup.class, this.tagGroupDao);
        registerDao(TagJoin.class, this.tagJoinDao);
    }

    /**
     * Empties each identity scope so later loads read rows from the database instead of returning
     * cached objects.
     */
    public void clearAllCaches()
    {
        balanceDaoConfig.getIdentityScope().clear();
        tagDaoConfig.getIdentityScope().clear();
        tagGroupDaoConfig.getIdentityScope().clear();
        tagJoinDaoConfig.getIdentityScope().clear();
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
