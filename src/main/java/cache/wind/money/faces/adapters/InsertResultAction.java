/*
 * Finishes a tag rename once the row is written: a positive row id sets the new name on the
 * in-memory tag and posts that tag on the app's event bus.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.utils.EventBusProvider;

class InsertResultAction implements rx.functions.Action1 {

    final TagLookupAction parent;

    InsertResultAction(TagLookupAction parent) {
        this.parent = parent;
    }

    public void onInsertResult(Long rowId) {
        // A null, zero or negative id throws instead of posting.
        if (rowId != null && rowId > 0) {
            parent.tag.setName(parent.name);
            EventBusProvider.getEventBus().post(parent.tag);
        } else {
            throw new RuntimeException();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object result) {
        onInsertResult((Long) result);
    }
}
