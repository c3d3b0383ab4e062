/*
 * Takes a loaded tag list, maps it to an array and hands the result to EditExpenseTagsCallback,
 * unsubscribing when the owner's activity is destroyed.
 */
package cache.wind.money.activities;

import java.util.List;

class EditExpenseTagsObserver implements rx.functions.Action1 {
    final EditExpenseTagsLoader owner;

    EditExpenseTagsObserver(EditExpenseTagsLoader owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        onTagsLoaded((List) o);
    }

    public void onTagsLoaded(List tags) {
        // subscribeOn moves only the emission of the list to a computation thread; the mapper
        // comes after observeOn, so it runs on the main thread.
        rx.Observable.just(tags).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new EditExpenseTagsArrayMapper(this)).compose(owner.activity.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY)).subscribe(new EditExpenseTagsCallback(this));
    }
}
