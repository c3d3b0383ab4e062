package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.AllocationHeaderSpan;
import cache.wind.money.fragments.ExpensesLatestTabFragment;
import cache.wind.money.fragments.ExpensesTitleTabFragment;
import cache.wind.money.fragments.BaseFragment;
import cache.wind.money.fragments.ExpensesFrequencyTabFragment;
import cache.wind.money.fragments.ExpensesMonthlyTabFragment;
import cache.wind.money.utils.DatabaseManager;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.Calendar;

public class BalanceListAdapter extends BalanceAdapter implements StickyRecyclerHeadersAdapter {
    public BalanceListAdapter(BaseFragment fragment) {
        super(fragment);
    }

    public BalanceViewHolder2 createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_header, parent, false);
        return new BalanceViewHolder2(view);
    }

    public BalanceViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, parent, false);
        return new BalanceViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        synchronized ("LOCK") { // the rows are decorated and refreshed under this lock on background threads
            this.bindBalance((BalanceViewHolder2)holder, position);
        }
    }

    public void bindBalance(BalanceViewHolder2 holder, int position) {
        Balance balance = this.getBalance(position);
        holder.dateText.setText(balance.getKeywordValue(holder.dateText.getId()).toString());
        if(this.fragment instanceof ExpensesTitleTabFragment && !TextUtils.isEmpty(balance.getNote())) {
            holder.nameText.setText(balance.getKeywordValue(holder.nameText.getId()).toString());
            holder.nameText.setVisibility(0);
        } else {
            holder.nameText.setVisibility(8);
        }

        holder.amountText.setText((AllocationHeaderSpan)balance.getKeywordValue(holder.amountText.getId()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return this.createViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemHolder(parent, viewType);
    }

    public void bindDateHeader(BalanceViewHolder2 holder, int position) {
        Balance balance = this.getBalance(position);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(balance.getDate());
        if(this.fragment instanceof ExpensesTitleTabFragment) {
            holder.dateText.setText(this.fragment.formatRelativeDate(calendar.getTimeInMillis()));
        } else if(this.fragment instanceof ExpensesFrequencyTabFragment) {
            calendar.set(5, calendar.getMinimum(5));
            calendar.set(11, calendar.getMinimum(11));
            calendar.set(12, calendar.getMinimum(12));
            calendar.set(13, calendar.getMinimum(13));
            calendar.set(14, calendar.getMinimum(14));
            holder.dateText.setText(DateUtils.formatDateTime(this.fragment.getContext(), calendar.getTimeInMillis(), 32));
        } else if(this.fragment instanceof ExpensesLatestTabFragment) {
            calendar.set(2, calendar.getMinimum(2));
            calendar.set(5, calendar.getMinimum(5));
            calendar.set(11, calendar.getMinimum(11));
            calendar.set(12, calendar.getMinimum(12));
            calendar.set(13, calendar.getMinimum(13));
            calendar.set(14, calendar.getMinimum(14));
            Time time = new Time();
            time.set(calendar.getTimeInMillis());
            holder.dateText.setText(time.format("%Y"));
        } else {
            if(!(this.fragment instanceof ExpensesMonthlyTabFragment)) {
                throw new RuntimeException();
            }

            holder.dateText.setText(R.string.lifetime);
        }

        holder.nameText.setText((CharSequence)this.labels.get(position));
        DatabaseManager.loadEntities(this.fragment, Balance.class, new BalanceQuery(this, balance), new BalanceLoadCallback(this, position));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindDateHeader((BalanceViewHolder2)holder, position);
    }

    @Override
    public long getHeaderId(int position) {
        Balance balance = this.getBalance(position);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(balance.getDate());
        if(this.fragment instanceof ExpensesTitleTabFragment) {
            calendar.set(11, calendar.getMinimum(11));
            calendar.set(12, calendar.getMinimum(12));
            calendar.set(13, calendar.getMinimum(13));
            calendar.set(14, calendar.getMinimum(14));
        } else if(this.fragment instanceof ExpensesFrequencyTabFragment) {
            calendar.set(5, calendar.getMinimum(5));
            calendar.set(11, calendar.getMinimum(11));
            calendar.set(12, calendar.getMinimum(12));
            calendar.set(13, calendar.getMinimum(13));
            calendar.set(14, calendar.getMinimum(14));
        } else if(this.fragment instanceof ExpensesLatestTabFragment) {
            calendar.set(2, calendar.getMinimum(2));
            calendar.set(5, calendar.getMinimum(5));
            calendar.set(11, calendar.getMinimum(11));
            calendar.set(12, calendar.getMinimum(12));
            calendar.set(13, calendar.getMinimum(13));
            calendar.set(14, calendar.getMinimum(14));
        } else {
            if(!(this.fragment instanceof ExpensesMonthlyTabFragment)) {
                throw new RuntimeException();
            }

            calendar.setTimeInMillis(0L);
        }

        return calendar.getTimeInMillis();
    }

    public String getHeader(int position) {
        return (String)this.labels.get(position);
    }
}
