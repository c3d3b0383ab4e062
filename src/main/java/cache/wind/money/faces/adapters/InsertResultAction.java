package cache.wind.money.faces.adapters;

import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class InsertResultAction implements FileConsumer {

    final TagLookupAction parent;

    InsertResultAction(TagLookupAction parent) {
        this.parent = parent;
    }

    public void onInsertResult(Long insertedSuccessfully) {
        if (insertedSuccessfully != null && insertedSuccessfully > 0) {
            parent.tag.setName(parent.name);
            EventBusProvider.getEventBus().post(parent.tag);
        } else {
            throw new RuntimeException();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object result) {
        onInsertResult((Long) result);
    }
}
