package cache.wind.money.faces.adapters;

import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

class BalanceListConsumer implements rx.functions.Action1 {
    final DetailBalanceAdapter holder;
    final int index;

    BalanceListConsumer(DetailBalanceAdapter detailBalanceAdapter, int i) {
        this.holder = detailBalanceAdapter;
        this.index = i;
    }

    public void loadItems(List list) {
        if (list != null) {
            Observable observable = Observable.from(list).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            observable.groupBy(new DetailCurrencyCodeMapper(this)).compose(this.holder.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new GroupTotalsAction(this));
        }
    }

    @Override
    public void call(Object obj) {
        loadItems((List) obj);
    }
}
