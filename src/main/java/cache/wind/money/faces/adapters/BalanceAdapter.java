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
import cache.wind.money.fragments.BalanceListFragment2;
import cache.wind.money.fragments.BalancesFragment2;
import cache.wind.money.fragments.BaseDateFragment;
import cache.wind.money.utils.DatabaseManager;

import com.trello.rxlifecycle.FragmentEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class BalanceAdapter extends RecyclerView.Adapter {
    ArrayList balances;
    ArrayList items;

    protected final int viewType;
    protected SparseArray labels;

    private String[] groupKey;
    protected BaseDateFragment fragment;
    c.i.g subscription;

    public BalanceAdapter(BaseDateFragment fragment) {
        labels = new SparseArray<>();
        balances = new ArrayList<>();
        items = new ArrayList<>();
        groupKey = new String[2];
        this.fragment = fragment;
        this.viewType = 3;

        setHasStableIds(true);

        subscription = new c.i.e(c.i.c_2.d());
        subscription.b(c.h.m.c())
                .a(c.h.m.c())
                .a(300L, TimeUnit.MILLISECONDS)
                .a(fragment.a(FragmentEvent.CREATE_VIEW))
                .a(c.a.b.a_2.a())
                .a(new ReloadAction(this));
    }

    void fillBalances(List balances) {
        for (Balance balance : (List<Balance>) balances) {
            decorate(balance);
        }
    }

    void reload() {
        if (TextUtils.isEmpty(groupKey[1])) {
            c.c_2.a(Void.TYPE)
                    .b(c.h.m.b())
                    .a(c.h.m.b())
                    .a(fragment.a(FragmentEvent.DESTROY_VIEW))
                    .a(new BalanceRefreshAction(this));
        } else {
            setGroup(groupKey[0] == null ? null : Integer.valueOf(groupKey[0]), groupKey[1]);
        }
    }

    void decorate(Balance balance) {
        boolean isEmpty = TextUtils.isEmpty(balance.getKeywords());
        try {
            if (isEmpty) {
                TagDao tagDao = DatabaseManager.getInstance().getDaoSession().getTagDao();
                if (this instanceof BalanceListAdapter) {
                    a.a.a.c.k queryBuilder = tagDao.t();
                    queryBuilder.a(TagJoin.class, TagJoinDao.Properties.TagId)
                            .a(TagJoinDao.Properties.TagGroupId.a(balance.getTagGroupId()));
                    List list = queryBuilder.a(new a.a.a.g[]{TagDao.Properties.Id}).c();
                    if (list != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        int count = list.size();
                        for (int i = 0; i < count; i++) {
                            stringBuilder.append(((Tag) list.get(i)).getName());
                            if (i < count - 1) {
                                stringBuilder.append(", ");
                            }
                        }
                        balance.putKeyword(R.id.title, stringBuilder.toString());
                        balance.putKeyword(R.id.selection, stringBuilder.toString());
                    }
                    if (fragment instanceof BalancesFragment2 && !TextUtils.isEmpty(balance.getNote())) {
                        balance.putKeyword(R.id.amount, balance.getNote());
                    }
                    balance.putKeyword(R.id.balance, balance.getExpense() == 0.0d
                            ? new cache.wind.money.faces.AllocationHeaderSpan(fragment.i(), fragment.a(R.string.primary), 2131492888)
                            : new cache.wind.money.faces.AllocationHeaderSpan(fragment.i(), balance.getCurrencyCode(), Math.abs(balance.getExpense())));
                } else if (this instanceof DetailBalanceAdapter) {
                    if (balance.getTagGroupId() == null) {
                        if (balance.isNegativeSavingsZeroExpense()) {
                            balance.putKeyword(R.id.title, fragment.a(R.string.container, new Object[]{balance.getAccount()}));
                            balance.putKeyword(R.id.total, new cache.wind.money.faces.AllocationHeaderSpan(fragment.i(), balance.getCurrencyCode(), balance.getSavings()));
                            balance.putKeyword(R.id.selection, fragment.a(R.string.container, new Object[]{balance.getAccount()}));
                        } else if (balance.isSavingsWithNote()) {
                            balance.putKeyword(R.id.title, fragment.a(R.string.center, new Object[]{balance.getAccount()}));
                            balance.putKeyword(R.id.balance, fragment.a(R.string.destroy));
                            balance.putKeyword(R.id.total, new cache.wind.money.faces.AllocationHeaderSpan(fragment.i(), balance.getCurrencyCode(), new BigDecimal(String.valueOf(balance.getSavings())).add(new BigDecimal(balance.getExpense())).doubleValue()));
                            balance.putKeyword(R.id.hint, balance.getCurrencyCode() + String.format(Locale.ENGLISH, "%,.2f", new Object[]{balance.getExpense()}));
                            balance.putKeyword(R.id.selection, fragment.a(R.string.center, new Object[]{balance.getAccount()}));
                        } else if (balance.isOffsettingPair()) {
                            balance.putKeyword(R.id.title, fragment.a(R.string.left));
                            balance.putKeyword(R.id.total, new cache.wind.money.faces.AllocationHeaderSpan(fragment.i(), balance.getCurrencyCode(), Math.abs(balance.getSavings())));
                            balance.putKeyword(R.id.selection, fragment.a(R.string.left));
                        } else if (balance.isPlainNonNegative()) {
                            balance.putKeyword(R.id.title, fragment.a(R.string.top, new Object[]{balance.getCurrencyCode()}));
                            balance.putKeyword(R.id.balance, fragment.a(R.string.destroy));
                            balance.putKeyword(R.id.total, new cache.wind.money.faces.AllocationHeaderSpan(fragment.i(), balance.getCurrencyCode(), new BigDecimal(String.valueOf(balance.getSavings())).add(new BigDecimal(balance.getExpense())).doubleValue()));
                            balance.putKeyword(R.id.hint, balance.getCurrencyCode() + String.format(Locale.ENGLISH, "%,.2f", new Object[]{balance.getExpense()}));
                            balance.putKeyword(R.id.selection, fragment.a(R.string.top, new Object[]{balance.getCurrencyCode()}));
                        } else {
                            throw new RuntimeException();
                        }
                    } else {
                        a.a.a.c.k queryBuilder2 = tagDao.t();
                        queryBuilder2.a(TagJoin.class, TagJoinDao.Properties.TagId)
                                .a(TagJoinDao.Properties.TagGroupId.a(balance.getTagGroupId()));
                        List list2 = queryBuilder2.a(new a.a.a.g[]{TagDao.Properties.Id}).c();
                        if (list2 != null) {
                            StringBuilder stringBuilder2 = new StringBuilder();
                            int count2 = list2.size();
                            for (int i2 = 0; i2 < count2; i2++) {
                                stringBuilder2.append(((Tag) list2.get(i2)).getName());
                                if (i2 < count2 - 1) {
                                    stringBuilder2.append(", ");
                                }
                            }
                            balance.putKeyword(R.id.title, stringBuilder2.toString());
                            balance.putKeyword(R.id.selection, stringBuilder2.toString());
                        }
                        if (fragment instanceof BalanceListFragment2 && !TextUtils.isEmpty(balance.getNote())) {
                            balance.putKeyword(R.id.amount, balance.getNote());
                        }
                        balance.putKeyword(R.id.balance, fragment.a(R.string.destroy));
                        balance.putKeyword(R.id.total, new cache.wind.money.faces.AllocationHeaderSpan(fragment.i(), balance.getCurrencyCode(), new BigDecimal(String.valueOf(balance.getSavings())).add(new BigDecimal(balance.getExpense())).doubleValue()));
                        balance.putKeyword(R.id.hint, balance.getCurrencyCode() + String.format(Locale.ENGLISH, "%,.2f", new Object[]{balance.getExpense()}));
                    }
                } else {
                    throw new RuntimeException();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int i) {
        return getBalance(i).getId();
    }

    public void addBalance(Balance balance) {
        synchronized ("LOCK") {
            if (!balances.contains(balance)) {
                c.c_2.a(balance)
                        .b(c.h.m.b())
                        .a(c.h.m.b())
                        .a(fragment.a(FragmentEvent.CREATE_VIEW))
                        .a(new AddBalanceAction(this));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setGroup(Integer selection, String accounts) {
        if (!balances.isEmpty() &&
                ((!TextUtils.isEmpty(groupKey[1]) && TextUtils.isEmpty(accounts)) ||
                        (TextUtils.isEmpty(groupKey[1]) && !TextUtils.isEmpty(accounts)) ||
                        (!TextUtils.isEmpty(groupKey[1]) && !TextUtils.isEmpty(accounts) && !groupKey[1].equalsIgnoreCase(accounts)))) {

            this.groupKey[0] = selection == null ? null : String.valueOf(selection);
            this.groupKey[1] = accounts;

            if (TextUtils.isEmpty(accounts)) {
                reload();
            } else {
                c.c_2.a(Void.TYPE)
                        .b(c.h.m.b())
                        .a(c.h.m.b())
                        .a(fragment.a(FragmentEvent.DESTROY_VIEW))
                        .a(new FilterAction(this, selection, accounts));
            }
        }
    }

    public void addBalances(Collection newBalances) {
        if (newBalances != null) {
            balances.addAll(newBalances);
            reload();
        }
    }

    public void clearAll() {
        for (Balance balance : (ArrayList<Balance>) balances) {
            balance.clearKeywords();
        }
        balances.clear();
        reload();
    }

    public void insertBalance(Balance balance) {
        synchronized ("LOCK") {
            if (!balances.contains(balance)) {
                c.c_2.a(balance)
                        .b(c.h.m.b())
                        .a(c.h.m.b())
                        .a(fragment.a(FragmentEvent.CREATE_VIEW))
                        .a(new AddBalanceByDateAction(this));
            }
        }
    }

    public Balance getBalance(int i) {
        return (Balance) items.get(i);
    }

    public void removeBalance(Balance balance) {
        synchronized ("LOCK") {
            if (!balances.contains(balance)) {
                c.c_2.a(balance)
                        .b(c.h.m.b())
                        .a(c.h.m.b())
                        .a(fragment.a(FragmentEvent.CREATE_VIEW))
                        .a(new AddBalanceByTotalAction(this));
            }
        }
    }

    public void updateBalance(Balance balance) {
        synchronized ("LOCK") {
            if (!balances.contains(balance)) {
                c.c_2.a(balance)
                        .b(c.h.m.b())
                        .a(c.h.m.b())
                        .a(fragment.a(FragmentEvent.CREATE_VIEW))
                        .a(new AddBalanceByPeriodAction(this));
            }
        }
    }
}
