/*
 * Holds one TAG row: id, int type, name and date, filled by TagDao through the four-argument
 * constructor or the setters. Equality and hash use id and name together; type and date are
 * ignored.
 */
package cache.wind.money.daos;

import java.io.Serializable;
import java.util.Date;

public class Tag implements Serializable {
    private transient DaoSession session;
    private transient TagDao dao;

    /**
     * Called from TagDao.attachEntity; a null session also clears the cached DAO.
     */
    public void setSession(DaoSession session) {
        this.session = session;
        this.dao = session != null ? session.getTagDao() : null;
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

    public void setDate(Date date) {
        this.date = date;
    }

    public Tag() {
    }

    public Tag(Long id, int type, String name, Date date) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.date = date;
    }

    private Long id;
    private int type;
    private String name;
    private Date date;

    public Date getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Two tags are equal when their ids match (both null counts as a match) and their names are
     * equal, e.g. id 3 "food" equals another id 3 "food" of a different type.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Tag && this == obj) return true;

        if (obj instanceof Tag) {
            Tag tag = (Tag) obj;
            return (id != null ? id.equals(tag.id) : tag.id == null) && name.equals(tag.name);
        }

        return false;
    }

    /**
     * Combines id and name with the usual 31 multiplier so equal tags share a hash; a null id
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Tag{" + "date=" + date + ", id=" + id + ", type=" + type + ", name='" + name + '\'' + '}';
    }
}
