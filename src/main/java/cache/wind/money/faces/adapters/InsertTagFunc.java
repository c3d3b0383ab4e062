/*
 * Writes a renamed tag by building a Tag with the old id, type and date but the new name,
 * inserting or replacing it and returning the row id.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;

class InsertTagFunc implements rx.functions.Func1 {

    final TagLookupAction parent;

    InsertTagFunc(TagLookupAction parent) {
        this.parent = parent;
    }

    public Long insertTag(TagDao dao) {
        // Reusing the id makes insertOrReplace overwrite the existing row instead of adding one.
        return dao.insertOrReplace(new Tag(parent.tag.getId(), parent.tag.getType(), parent.name, parent.tag.getDate()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Long call(Object newValue) {
        return insertTag((TagDao) newValue);
    }
}
