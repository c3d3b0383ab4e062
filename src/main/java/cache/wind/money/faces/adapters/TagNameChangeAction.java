/*
 * Reacts to each text change in a tag's name field. It rejects names shorter than two characters
 * with an error, and for a changed name it starts the database lookup. The steps run in turn
 * through FindTagFunc, TagLookupAction, InsertTagFunc and InsertResultAction.
 */
package cache.wind.money.faces.adapters;

import android.text.TextUtils;
import android.widget.EditText;

import cache.wind.money.R;
import cache.wind.money.daos.Tag;
import cache.wind.money.utils.DatabaseManager;

class TagNameChangeAction implements rx.functions.Action1 {

    final TagRenameAdapter adapter;
    final EditText editText;

    TagNameChangeAction(TagRenameAdapter adapter, EditText editText) {
        this.adapter = adapter;
        this.editText = editText;
    }

    public void handleTextChange(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        final String name = event.text().toString();
        // The tag is read from the view at event time because the adapter sets it on each bind and
        // holders are reused.
        final Tag tag = (Tag) editText.getTag();

        // isEmpty also covers null, so any input under two characters stops here.
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            editText.setError(editText.getContext().getString(R.string.tag_error_text));
            return;
        }
        // An unchanged name skips the database.
        if (!tag.getName().equals(name)) {
            DatabaseManager.loadEntities(adapter.fragment, Tag.class, new FindTagFunc(this, tag, name), new TagLookupAction(this, tag, name));
        }
    }


    @Override
    @SuppressWarnings("unchecked")
    public void call(Object event) {
        handleTextChange((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
    }
}
