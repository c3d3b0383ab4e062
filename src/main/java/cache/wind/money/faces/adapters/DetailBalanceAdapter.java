/*
 * RecyclerView adapter for the income tabs with sticky headers, built like the expense adapter but
 * with richer rows. A row without a tag group is laid out according to its kind: deposit,
 * withdrawal, transfer or start balance. Headers group rows by a period start derived from the
 * date, show a period title and the cached label, and start an asynchronous load through
 * BalanceRangeQuery and BalanceListConsumer for that position.
 */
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
import cache.wind.money.fragments.IncomesTitleTabFragment;
import cache.wind.money.fragments.IncomesLatestTabFragment;
import cache.wind.money.fragments.BaseFragment;
import cache.wind.money.fragments.IncomesFrequencyTabFragment;
import cache.wind.money.fragments.IncomesMonthlyTabFragment;
import cache.wind.money.utils.DatabaseManager;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.Calendar;

public class DetailBalanceAdapter extends BalanceAdapter implements StickyRecyclerHeadersAdapter {
    public DetailBalanceAdapter(BaseFragment fragment) {
        super(fragment);
    }

    public BalanceHolder createHeaderHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_header, parent, false);
        return new BalanceHolder(view);
    }

    public BalanceHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_balance, parent, false);
        return new BalanceHolder(view);
    }

    /**
     * The interned "LOCK" literal is the same object BalanceRefreshAction.refresh synchronizes on,
     * so binding and refresh never run at the same time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        synchronized ("LOCK") { // the rows are decorated and refreshed under this lock on background threads
            this.bindBalance((BalanceHolder)holder, position);
        }
    }

    /**
     * Every branch sets the visibility of each optional view explicitly, because holders are
     * recycled. A holder hidden for a deposit row can come back for a withdrawal row and has to
     * show its amount and total again.
     */
    public void bindBalance(BalanceHolder holder, int position) {
        Balance balance = this.getBalance(position);
        // With no tag group, the balance's kind decides the layout. Deposits and transfers show
        // only a title and a balance, withdrawals and start balances also show an amount and a
        // total, and any other kind throws.
        if(balance.getTagGroupId() == null) {
            if(balance.isDeposit()) {
                holder.titleView.setText(balance.getKeywordValue(holder.titleView.getId()).toString());
                holder.noteView.setVisibility(View.GONE);
                holder.amountView.setVisibility(View.GONE);
                // The value under the balance view's id has to be an AllocationHeaderSpan,
                // otherwise this cast throws.
                holder.balanceView.setText((AllocationHeaderSpan)balance.getKeywordValue(holder.balanceView.getId()));
                holder.totalView.setVisibility(View.GONE);
            } else if(balance.isWithdrawal()) {
                holder.titleView.setText(balance.getKeywordValue(holder.titleView.getId()).toString());
                holder.noteView.setVisibility(View.GONE);
                holder.amountView.setText(balance.getKeywordValue(holder.amountView.getId()).toString());
                holder.amountView.setVisibility(View.VISIBLE);
                holder.balanceView.setText((AllocationHeaderSpan)balance.getKeywordValue(holder.balanceView.getId()));
                holder.totalView.setText(balance.getKeywordValue(holder.totalView.getId()).toString());
                holder.totalView.setVisibility(View.VISIBLE);
            } else if(balance.isTransfer()) {
                holder.titleView.setText(balance.getKeywordValue(holder.titleView.getId()).toString());
                holder.noteView.setVisibility(View.GONE);
                holder.amountView.setVisibility(View.GONE);
                holder.balanceView.setText((AllocationHeaderSpan)balance.getKeywordValue(holder.balanceView.getId()));
                holder.totalView.setVisibility(View.GONE);
            } else {
                if(!balance.isStartBalance()) {
                    throw new RuntimeException();
                }

                holder.titleView.setText(balance.getKeywordValue(holder.titleView.getId()).toString());
                holder.noteView.setVisibility(View.GONE);
                holder.amountView.setText(balance.getKeywordValue(holder.amountView.getId()).toString());
                holder.amountView.setVisibility(View.VISIBLE);
                holder.balanceView.setText((AllocationHeaderSpan)balance.getKeywordValue(holder.balanceView.getId()));
                holder.totalView.setText(balance.getKeywordValue(holder.totalView.getId()).toString());
                holder.totalView.setVisibility(View.VISIBLE);
            }
        } else {
            // Rows with a tag group always show amount and total. The note appears only on the
            // title tab and only when it is non-empty.
            holder.titleView.setText(balance.getKeywordValue(holder.titleView.getId()).toString());
            if(this.fragment instanceof IncomesTitleTabFragment && !TextUtils.isEmpty(balance.getNote())) {
                holder.noteView.setText(balance.getKeywordValue(holder.noteView.getId()).toString());
                holder.noteView.setVisibility(View.VISIBLE);
            } else {
                holder.noteView.setVisibility(View.GONE);
            }

            holder.amountView.setText(balance.getKeywordValue(holder.amountView.getId()).toString());
            holder.amountView.setVisibility(View.VISIBLE);
            holder.balanceView.setText((AllocationHeaderSpan)balance.getKeywordValue(holder.balanceView.getId()));
            holder.totalView.setText(balance.getKeywordValue(holder.totalView.getId()).toString());
            holder.totalView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return this.createHeaderHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemHolder(parent, viewType);
    }

    /**
     * The title depends on the tab. The title tab shows a relative date, the frequency tab shows
     * month and year with no day, the latest tab shows the four-digit year, and the monthly tab
     * shows the lifetime string. Any other fragment throws.
     */
    public void bindDateHeader(BalanceHolder holder, int position) {
        Balance balance = this.getBalance(position);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(balance.getDate());
        if(this.fragment instanceof IncomesTitleTabFragment) {
            holder.titleView.setText(this.fragment.formatRelativeDate(calendar.getTimeInMillis()));
        } else if(this.fragment instanceof IncomesFrequencyTabFragment) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
            holder.titleView.setText(DateUtils.formatDateTime(this.fragment.getContext(), calendar.getTimeInMillis(), DateUtils.FORMAT_NO_MONTH_DAY));
        } else if(this.fragment instanceof IncomesLatestTabFragment) {
            calendar.set(Calendar.MONTH, calendar.getMinimum(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
            Time time = new Time();
            time.set(calendar.getTimeInMillis());
            holder.titleView.setText(time.format("%Y"));
        } else {
            if(!(this.fragment instanceof IncomesMonthlyTabFragment)) {
                throw new RuntimeException();
            }

            holder.titleView.setText(R.string.lifetime);
        }

        // The cached label is shown before the load below starts, so the header has text while the
        // load runs.
        holder.noteView.setText((CharSequence)this.labels.get(position));
        // The position is handed to BalanceListConsumer along with the load.
        DatabaseManager.loadEntities(this.fragment, Balance.class, new BalanceRangeQuery(this, balance), new BalanceListConsumer(this, position));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindDateHeader((BalanceHolder)holder, position);
    }

    /**
     * The id is the start of the row's period in milliseconds, and rows with equal ids share a
     * header. On the title tab, two rows from the same day at different hours both map to that
     * day's midnight.
     */
    @Override
    public long getHeaderId(int position) {
        long headerId;
        // Positions above getItemCount return -1 without reading a balance.
        if(position > this.getItemCount()) {
            headerId = -1L;
        } else {
            Balance balance = this.getBalance(position);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(balance.getDate());
            if(this.fragment instanceof IncomesTitleTabFragment) {
                calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
                calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
                calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
            } else if(this.fragment instanceof IncomesFrequencyTabFragment) {
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
                calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
                calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
            } else if(this.fragment instanceof IncomesLatestTabFragment) {
                calendar.set(Calendar.MONTH, calendar.getMinimum(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
                calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
                calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
            } else {
                if(!(this.fragment instanceof IncomesMonthlyTabFragment)) {
                    throw new RuntimeException();
                }

                // The monthly tab maps every row to 0, which puts the whole list under one header.
                calendar.setTimeInMillis(0L);
            }

            headerId = calendar.getTimeInMillis();
        }

        return headerId;
    }

    /**
     * Returns the cached label for this position, which may be absent until a load has stored one.
     */
    public String getHeader(int position) {
        return (String)this.labels.get(position);
    }
}
