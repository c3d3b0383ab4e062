/*
 * Looks up another tag of the same type that already carries the requested name, so a rename can
 * be refused.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;

class FindTagFunc implements rx.functions.Func1 {

    final TagNameChangeAction parent;
    final Tag tag;
    final String name;

    FindTagFunc(TagNameChangeAction parent, Tag tag, String name) {
        this.parent = parent;
        this.tag = tag;
        this.name = name;
    }

    public Tag queryExistingTag(TagDao dao) {
        // Excluding the tag's own id keeps a tag from clashing with itself; greenDAO's unique
        // returns null when nothing matches and throws when more than one row does.
        return dao.queryBuilder().where(TagDao.Properties.Id.notEq(tag.getId()),
                TagDao.Properties.Type.eq(tag.getType()), TagDao.Properties.Name.eq(name)).unique();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Tag call(Object newValue) {
        return queryExistingTag((TagDao) newValue);
    }
}
