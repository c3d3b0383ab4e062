/*
 * Keeps two lists of Balance objects for a RecyclerView: balances collects every balance handed
 * in, while items backs the row count, ids and positions. The add methods and setGroup hand work
 * to Rx actions on computation threads, each bound to the fragment until its view is destroyed.
 * reload picks between a full refresh and a filtered one from the stored query. decorate fills a
 * balance's keywords, keyed by view id, with the texts and spans its row shows, choosing by
 * adapter subclass and, for detail rows, by balance kind. The interned string "LOCK" guards the
 * duplicate checks and the list changes in addBalances and clearAll.
 */
package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagDao;
import cache.wind.money.daos.TagJoin;
import cache.wind.money.daos.TagJoinDao;
import cache.wind.money.fragments.IncomesTitleTabFragment;
import cache.wind.money.fragments.ExpensesTitleTabFragment;
import cache.wind.money.fragments.BaseFragment;
import cache.wind.money.utils.DatabaseManager;

import com.trello.rxlifecycle.FragmentEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class BalanceAdapter extends RecyclerView.Adapter {
    /**
     * Every balance handed in; the add methods check it with contains, so Balance.equals decides
     * what counts as already present.
     */
    ArrayList balances;
    /**
     * Rows actually shown: getItemCount, getItemId and getBalance all read this list, not
     * balances.
     */
    ArrayList items;

    /**
     * Final and set only by the constructor, so it is 3 for every subclass.
     */
    protected final int viewType;
    /**
     * Total text keyed by the position a BalanceListConsumer carries, written by
     * SortedAmountsAction in the form "USD1,000.50 -EUR25.00 " and read back by it when the next
     * total arrives.
     */
    protected SparseArray labels;

    /**
     * Index 0 holds the keyword id as a decimal string or null, index 1 the query text; an empty
     * query means no filter.
     */
    private String[] groupKey;
    protected BaseFragment fragment;
    /**
     * Serialized so emissions from several threads do not overlap; the constructor's chain turns
     * bursts of them into single ReloadAction calls.
     */
    rx.subjects.Subject refreshSubject;

    public BalanceAdapter(BaseFragment fragment) {
        labels = new SparseArray<>();
        balances = new ArrayList<>();
        items = new ArrayList<>();
        groupKey = new String[2];
        this.fragment = fragment;
        this.viewType = 3;

        // Stable ids come from getItemId, so each row's Balance id must be unique within items.
        setHasStableIds(true);

        // Wrapping the PublishSubject in SerializedSubject serializes onNext calls made from
        // different threads.
        refreshSubject = new rx.subjects.SerializedSubject(rx.subjects.PublishSubject.create());
        // debounce passes an emission on only after 300 ms without another: emissions at 0, 100
        // and 200 ms yield one ReloadAction call near 500 ms, on the main thread, and none after
        // the fragment's view is destroyed.
        refreshSubject.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .debounce(300L, TimeUnit.MILLISECONDS)
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReloadAction(this));
    }

    /**
     * Decorates each balance in list order; the list must hold only Balance objects or the loop
     * throws ClassCastException.
     */
    void fillBalances(List balances) {
        for (Balance balance : (List<Balance>) balances) {
            decorate(balance);
        }
    }

    /**
     * Re-runs the current view on a computation thread: BalanceRefreshAction when no query is
     * stored, otherwise FilterAction with the stored keyword id and query.
     */
    void reload() {
        if (TextUtils.isEmpty(groupKey[1])) {
            rx.Observable.just(Void.TYPE)
                    .subscribeOn(rx.schedulers.Schedulers.computation())
                    .observeOn(rx.schedulers.Schedulers.computation())
                    .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new BalanceRefreshAction(this));
        } else {
            // groupKey[0] was written by setGroup with String.valueOf, so Integer.valueOf parses
            // it back to the same id; null stays null.
            rx.Observable.just(Void.TYPE)
                    .subscribeOn(rx.schedulers.Schedulers.computation())
                    .observeOn(rx.schedulers.Schedulers.computation())
                    .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new FilterAction(this, groupKey[0] == null ? null : Integer.valueOf(groupKey[0]), groupKey[1]));
        }
    }

    /**
     * Fills a balance's keywords only while it has none, so a decorated balance keeps its texts
     * until clearKeywords empties them. BalanceListAdapter rows get tag names, note and an expense
     * span; DetailBalanceAdapter rows depend on whether the balance has a tag group and on its
     * kind. Any other subclass, or an untagged detail balance of no known kind, throws
     * RuntimeException.
     */
    void decorate(Balance balance) {
        boolean isEmpty = TextUtils.isEmpty(balance.getKeywords());
        try {
            if (isEmpty) {
                TagDao tagDao = DatabaseManager.getInstance().getDaoSession().getTagDao();
                if (this instanceof BalanceListAdapter) {
                    de.greenrobot.dao.query.QueryBuilder queryBuilder = tagDao.queryBuilder();
                    queryBuilder.join(TagJoin.class, TagJoinDao.Properties.TagId)
                            .where(TagJoinDao.Properties.TagGroupId.eq(balance.getTagGroupId()));
                    // Tags linked to the balance's tag group through TagJoin, ordered by tag id so
                    // the joined names come out in the same order each time.
                    List tags = queryBuilder.orderAsc(new de.greenrobot.dao.Property[]{TagDao.Properties.Id}).list();
                    if (tags != null) {
                        StringBuilder tagNames = new StringBuilder();
                        int count = tags.size();
                        for (int i = 0; i < count; i++) {
                            tagNames.append(((Tag) tags.get(i)).getName());
                            // A separator follows every name but the last: tags "Food" and "Lunch"
                            // give "Food, Lunch"; no tags give an empty string.
                            if (i < count - 1) {
                                tagNames.append(", ");
                            }
                        }
                        // The same joined text goes under R.id.title and R.id.selection.
                        balance.putKeyword(R.id.title, tagNames.toString());
                        balance.putKeyword(R.id.selection, tagNames.toString());
                    }
                    // The note goes under R.id.amount only on ExpensesTitleTabFragment and only
                    // when it is not empty.
                    if (fragment instanceof ExpensesTitleTabFragment && !TextUtils.isEmpty(balance.getNote())) {
                        balance.putKeyword(R.id.amount, balance.getNote());
                    }
                    // A zero expense shows the placeholder span built from R.string.primary;
                    // otherwise the span carries the expense's absolute value, so -25.5 shows as
                    // 25.5.
                    balance.putKeyword(R.id.balance, balance.getExpense() == 0.0d
                            ? new cache.wind.money.faces.AllocationHeaderSpan(fragment.getContext(), fragment.getString(R.string.primary), R.color.placeholder_amount)
                            : new cache.wind.money.faces.AllocationHeaderSpan(fragment.getContext(), balance.getCurrencyCode(), Math.abs(balance.getExpense())));
                } else if (this instanceof DetailBalanceAdapter) {
                    // Balances without a tag group are labelled by kind, checked in the order
                    // deposit, withdrawal, transfer, start balance.
                    if (balance.getTagGroupId() == null) {
                        if (balance.isDeposit()) {
                            balance.putKeyword(R.id.title, fragment.getString(R.string.container, new Object[]{balance.getAccount()}));
                            balance.putKeyword(R.id.total, new cache.wind.money.faces.AllocationHeaderSpan(fragment.getContext(), balance.getCurrencyCode(), balance.getSavings()));
                            balance.putKeyword(R.id.selection, fragment.getString(R.string.container, new Object[]{balance.getAccount()}));
                        } else if (balance.isWithdrawal()) {
                            balance.putKeyword(R.id.title, fragment.getString(R.string.center, new Object[]{balance.getAccount()}));
                            balance.putKeyword(R.id.balance, fragment.getString(R.string.destroy));
                            // The total is savings plus expense added as BigDecimal: savings 100.0
                            // and expense -25.5 give 74.5.
                            balance.putKeyword(R.id.total, new cache.wind.money.faces.AllocationHeaderSpan(fragment.getContext(), balance.getCurrencyCode(), new BigDecimal(String.valueOf(balance.getSavings())).add(new BigDecimal(balance.getExpense())).doubleValue()));
                            // Expense text uses English grouping and two decimals after the
                            // currency code: USD and -1234.5 give "USD-1,234.50".
                            balance.putKeyword(R.id.hint, balance.getCurrencyCode() + String.format(Locale.ENGLISH, "%,.2f", new Object[]{balance.getExpense()}));
                            balance.putKeyword(R.id.selection, fragment.getString(R.string.center, new Object[]{balance.getAccount()}));
                        } else if (balance.isTransfer()) {
                            balance.putKeyword(R.id.title, fragment.getString(R.string.left));
                            // Transfers show the absolute savings, so -300.0 and 300.0 both show
                            // 300.0.
                            balance.putKeyword(R.id.total, new cache.wind.money.faces.AllocationHeaderSpan(fragment.getContext(), balance.getCurrencyCode(), Math.abs(balance.getSavings())));
                            balance.putKeyword(R.id.selection, fragment.getString(R.string.left));
                        } else if (balance.isStartBalance()) {
                            balance.putKeyword(R.id.title, fragment.getString(R.string.top, new Object[]{balance.getCurrencyCode()}));
                            balance.putKeyword(R.id.balance, fragment.getString(R.string.destroy));
                            balance.putKeyword(R.id.total, new cache.wind.money.faces.AllocationHeaderSpan(fragment.getContext(), balance.getCurrencyCode(), new BigDecimal(String.valueOf(balance.getSavings())).add(new BigDecimal(balance.getExpense())).doubleValue()));
                            balance.putKeyword(R.id.hint, balance.getCurrencyCode() + String.format(Locale.ENGLISH, "%,.2f", new Object[]{balance.getExpense()}));
                            balance.putKeyword(R.id.selection, fragment.getString(R.string.top, new Object[]{balance.getCurrencyCode()}));
                        } else {
                            // An untagged balance of none of the four kinds stops decoration with
                            // RuntimeException.
                            throw new RuntimeException();
                        }
                    } else {
                        // Tagged detail balances take the same joined tag names as list rows, plus
                        // the total and expense texts used for withdrawals.
                        de.greenrobot.dao.query.QueryBuilder queryBuilder = tagDao.queryBuilder();
                        queryBuilder.join(TagJoin.class, TagJoinDao.Properties.TagId)
                                .where(TagJoinDao.Properties.TagGroupId.eq(balance.getTagGroupId()));
                        List tags = queryBuilder.orderAsc(new de.greenrobot.dao.Property[]{TagDao.Properties.Id}).list();
                        if (tags != null) {
                            StringBuilder tagNames = new StringBuilder();
                            int count = tags.size();
                            for (int i = 0; i < count; i++) {
                                tagNames.append(((Tag) tags.get(i)).getName());
                                if (i < count - 1) {
                                    tagNames.append(", ");
                                }
                            }
                            balance.putKeyword(R.id.title, tagNames.toString());
                            balance.putKeyword(R.id.selection, tagNames.toString());
                        }
                        // Here the note is added only on IncomesTitleTabFragment.
                        if (fragment instanceof IncomesTitleTabFragment && !TextUtils.isEmpty(balance.getNote())) {
                            balance.putKeyword(R.id.amount, balance.getNote());
                        }
                        balance.putKeyword(R.id.balance, fragment.getString(R.string.destroy));
                        balance.putKeyword(R.id.total, new cache.wind.money.faces.AllocationHeaderSpan(fragment.getContext(), balance.getCurrencyCode(), new BigDecimal(String.valueOf(balance.getSavings())).add(new BigDecimal(balance.getExpense())).doubleValue()));
                        balance.putKeyword(R.id.hint, balance.getCurrencyCode() + String.format(Locale.ENGLISH, "%,.2f", new Object[]{balance.getExpense()}));
                    }
                } else {
                    // Only BalanceListAdapter and DetailBalanceAdapter are handled; any other
                    // subclass throws on its first undecorated balance.
                    throw new RuntimeException();
                }
            }
        } catch (InterruptedException e) {
            // An InterruptedException from a call above is printed, and the balance keeps
            // whichever keywords were set before it.
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // The row's Balance id doubles as the stable RecyclerView id.
        return getBalance(position).getId();
    }

    public void addBalance(Balance balance) {
        // The literal "LOCK" is interned, so this is the same monitor as every other "LOCK" block;
        // it covers only the contains check and the scheduling, while AddBalanceAction runs later
        // on a computation thread.
        synchronized ("LOCK") {
            // A balance already in balances is ignored; others go to AddBalanceAction.
            if (!balances.contains(balance)) {
                rx.Observable.just(balance)
                        .subscribeOn(rx.schedulers.Schedulers.computation())
                        .observeOn(rx.schedulers.Schedulers.computation())
                        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new AddBalanceAction(this));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts items, not balances.
        return items.size();
    }

    /**
     * Stores a new filter and re-runs the list only when balances is not empty and the query text
     * really changes: empty to non-empty, non-empty to empty, or between texts that differ
     * ignoring case. From "food", a call with "FOOD" does nothing and one with "" reloads; a new
     * keywordId with the same query is also ignored, and with no balances groupKey keeps its old
     * value.
     */
    public void setGroup(Integer keywordId, String query) {
        if (!balances.isEmpty() &&
                ((!TextUtils.isEmpty(groupKey[1]) && TextUtils.isEmpty(query)) ||
                        (TextUtils.isEmpty(groupKey[1]) && !TextUtils.isEmpty(query)) ||
                        (!TextUtils.isEmpty(groupKey[1]) && !TextUtils.isEmpty(query) && !groupKey[1].equalsIgnoreCase(query)))) {

            // groupKey is updated before either path runs, so reload and later calls see the new
            // filter.
            this.groupKey[0] = keywordId == null ? null : String.valueOf(keywordId);
            this.groupKey[1] = query;

            // An empty query goes through reload, which now finds groupKey[1] empty and runs
            // BalanceRefreshAction; a non-empty one starts FilterAction directly with the id as
            // given.
            if (TextUtils.isEmpty(query)) {
                reload();
            } else {
                rx.Observable.just(Void.TYPE)
                        .subscribeOn(rx.schedulers.Schedulers.computation())
                        .observeOn(rx.schedulers.Schedulers.computation())
                        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new FilterAction(this, keywordId, query));
            }
        }
    }

    /**
     * Null is ignored. New balances are appended without the duplicate check the single-balance
     * methods make, then reload re-runs the current filter or refresh.
     */
    public void addBalances(Collection newBalances) {
        if (newBalances != null) {
            synchronized ("LOCK") { // clearAll's refresh may be running: a row added under it would enter items undecorated
                balances.addAll(newBalances);
            }
            reload();
        }
    }

    public void clearAll() {
        synchronized ("LOCK") { // the rows lose their keywords here: they leave the list before it lays out again
            for (Balance balance : (ArrayList<Balance>) balances) {
                balance.clearKeywords();
            }
            balances.clear();
            items.clear();
        }
        // Tells the RecyclerView right away that items is empty, before reload schedules new
        // content.
        notifyDataSetChanged();
        // reload keeps groupKey, so an active query still applies after clearing.
        reload();
    }

    /**
     * Same as addBalance but hands the balance to AddBalanceByDateAction.
     */
    public void addBalanceByDate(Balance balance) {
        synchronized ("LOCK") {
            if (!balances.contains(balance)) {
                rx.Observable.just(balance)
                        .subscribeOn(rx.schedulers.Schedulers.computation())
                        .observeOn(rx.schedulers.Schedulers.computation())
                        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new AddBalanceByDateAction(this));
            }
        }
    }

    /**
     * Reads items, so position is a row index; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public Balance getBalance(int position) {
        return (Balance) items.get(position);
    }

    /**
     * Same as addBalance but hands the balance to AddBalanceByTotalAction.
     */
    public void addBalanceByTotal(Balance balance) {
        synchronized ("LOCK") {
            if (!balances.contains(balance)) {
                rx.Observable.just(balance)
                        .subscribeOn(rx.schedulers.Schedulers.computation())
                        .observeOn(rx.schedulers.Schedulers.computation())
                        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new AddBalanceByTotalAction(this));
            }
        }
    }

    /**
     * Same as addBalance but hands the balance to AddBalanceByPeriodAction.
     */
    public void addBalanceByPeriod(Balance balance) {
        synchronized ("LOCK") {
            if (!balances.contains(balance)) {
                rx.Observable.just(balance)
                        .subscribeOn(rx.schedulers.Schedulers.computation())
                        .observeOn(rx.schedulers.Schedulers.computation())
                        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new AddBalanceByPeriodAction(this));
            }
        }
    }
}
