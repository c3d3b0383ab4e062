/*
 * One link row between a tag id and a tag-group id, stored in the TAG_JOIN table through
 * TagJoinDao. Any of the three ids may be null. The session and DAO are transient, so they are
 * dropped on serialization and restored through setSession when the DAO attaches the entity.
 */
package cache.wind.money.daos;

import java.io.Serializable;

public class TagJoin implements Serializable {
    /**
     * transient keeps the session out of the serialized form.
     */
    private transient DaoSession session;
    private transient TagJoinDao dao;

    public void setSession(DaoSession session) {
        this.session = session;
        // Passing null clears both the session and the DAO.
        this.dao = session != null ? session.getTagJoinDao() : null;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagGroupId(Long tagGroupId) {
        this.tagGroupId = tagGroupId;
    }

    public Long getId() {
        return id;
    }

    /**
     * Leaves every id null. An entity inserted with a null id gets its id from the database.
     */
    public TagJoin() {
    }

    /**
     * Used by TagJoinDao.readEntity, with the arguments in column order.
     */
    public TagJoin(Long id, Long tagId, Long tagGroupId) {
        this.id = id;
        this.tagId = tagId;
        this.tagGroupId = tagGroupId;
    }

    private Long id;
    private Long tagId;
    private Long tagGroupId;

    public Long getTagId() {
        return tagId;
    }

    public Long getTagGroupId() {
        return tagGroupId;
    }
}
