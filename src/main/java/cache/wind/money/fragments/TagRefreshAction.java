/*
 * Rx action that takes loaded tags, maps them through a TagDeduplicator and hands the result to an
 * AdapterBinder, and stops once the owning fragment's view is destroyed.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Tag;

import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

class TagRefreshAction implements rx.functions.Action1 {
    final TagLoadAction parent;
    TagRefreshAction(TagLoadAction parent) { this.parent = parent; }
    @Override
    public void call(Object tags) { refresh((List<Tag>) tags); }
    public void refresh(List<Tag> tags) {
        // Because observeOn comes before map, deduplication and binding both run on the main
        // thread; subscribeOn only moves the emission made by just.
        rx.Observable.just(tags).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new TagDeduplicator(this))
                .compose(parent.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new AdapterBinder(this));
    }
}
