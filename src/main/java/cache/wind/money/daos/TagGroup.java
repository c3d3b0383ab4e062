/*
 * Holds one tag group: id, int type and name. Balance.setTagGroup reads its id to set a balance's
 * tagGroupId, and setSession caches the session's TagGroupDao, or clears it when given null.
 */
package cache.wind.money.daos;

import java.io.Serializable;

public class TagGroup implements Serializable {
    private transient DaoSession session;
    private transient TagGroupDao dao;

    public void setSession(DaoSession session) {
        this.session = session;
        this.dao = session != null ? session.getTagGroupDao() : null;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public TagGroup() {
    }

    public TagGroup(Long id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    private Long id;
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
