package cache.wind.money.activities;

import cache.wind.money.utils.FileConsumer;

import java.util.List;

class ExpenseTagsSetupConsumer implements FileConsumer {
    final ExpenseTagsConsumer owner;

    ExpenseTagsSetupConsumer(ExpenseTagsConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        setupTagSuggestions((List) o);
    }

    public void setupTagSuggestions(List list) {
        rx.Observable.just((Object) list).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new TagListToArrayFunction(this)).compose(owner.activity.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY)).subscribe(new ExpenseTagsApplyConsumer(this));
    }
}
