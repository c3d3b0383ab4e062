package cache.wind.money.fragments;

import cache.wind.money.daos.Tag;

import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

class TagRefreshAction implements rx.functions.Action1 {
    final TagLoadAction parent;
    TagRefreshAction(TagLoadAction parent) { this.parent = parent; }
    @Override
    public void call(Object param1) { refresh((List<Tag>) param1); }
    public void refresh(List<Tag> param1) {
        rx.Observable.just((Object) param1).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new TagDeduplicator(this))
                .compose(parent.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new AdapterBinder(this));
    }
}
