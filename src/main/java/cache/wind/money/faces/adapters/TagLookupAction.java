/*
 * Receives the result of FindTagFunc's search for a clashing name. If none exists, it starts the
 * write through InsertTagFunc and InsertResultAction. Otherwise it marks the edit text with the
 * tag-exists error and writes nothing.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.R;
import cache.wind.money.daos.Tag;
import cache.wind.money.utils.DatabaseManager;

class TagLookupAction implements rx.functions.Action1 {

    final TagNameChangeAction parent;
    final Tag tag;
    final String name;

    TagLookupAction(TagNameChangeAction parent, Tag tag, String name) {
        this.parent = parent;
        this.tag = tag;
        this.name = name;
    }

    public void onQueryResult(Tag existingTag) {
        if (existingTag == null) {
            // Runs against the same fragment as the lookup, reached through the change action's
            // adapter.
            DatabaseManager.loadEntities(parent.adapter.fragment, Tag.class, new InsertTagFunc(this), new InsertResultAction(this));
        } else {
            parent.editText.setError(parent.editText.getContext().getString(R.string.tag_exists_text));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object result) {
        onQueryResult((Tag) result);
    }
}
