/*
 * RecyclerView adapter for the expense tabs that adds sticky date headers. Rows are grouped under
 * headers by their header id: the start of the row's day, month or year, or a single shared value,
 * depending on the tab. Binding a header shows its period title and its cached per-currency
 * summary. It then starts an asynchronous reload of that period's balances, which ends in
 * AmountSummaryBuilder rewriting the cached label and redrawing the list.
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

    public BalanceListViewHolder createHeaderHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_header, parent, false);
        return new BalanceListViewHolder(view);
    }

    public BalanceListViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, parent, false);
        return new BalanceListViewHolder(view);
    }

    /**
     * The literal "LOCK" is interned, so this block locks the same object as
     * BalanceRefreshAction.refresh, and binding never overlaps a refresh.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        synchronized ("LOCK") { // the rows are decorated and refreshed under this lock on background threads
            this.bindBalance((BalanceListViewHolder)holder, position);
        }
    }

    /**
     * Each view's text comes from balance.getKeywordValue keyed by that view's id. The note is
     * shown only on the title tab and only when the note is non-empty; in every other case it is
     * hidden, so a recycled holder never keeps an old note.
     */
    public void bindBalance(BalanceListViewHolder holder, int position) {
        Balance balance = this.getBalance(position);
        holder.titleText.setText(balance.getKeywordValue(holder.titleText.getId()).toString());
        if(this.fragment instanceof ExpensesTitleTabFragment && !TextUtils.isEmpty(balance.getNote())) {
            holder.noteText.setText(balance.getKeywordValue(holder.noteText.getId()).toString());
            holder.noteText.setVisibility(View.VISIBLE);
        } else {
            holder.noteText.setVisibility(View.GONE);
        }

        // The value stored under the amount view's id has to be an AllocationHeaderSpan, otherwise
        // this cast throws.
        holder.amountText.setText((AllocationHeaderSpan)balance.getKeywordValue(holder.amountText.getId()));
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
     * The header takes the first balance of its group to pick a title. The title tab shows a
     * relative date, the frequency tab shows month and year without a day, the latest tab shows
     * the four-digit year, and the monthly tab shows the lifetime string. Any other fragment
     * throws.
     */
    public void bindDateHeader(BalanceListViewHolder holder, int position) {
        Balance balance = this.getBalance(position);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(balance.getDate());
        if(this.fragment instanceof ExpensesTitleTabFragment) {
            holder.titleText.setText(this.fragment.formatRelativeDate(calendar.getTimeInMillis()));
        } else if(this.fragment instanceof ExpensesFrequencyTabFragment) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
            holder.titleText.setText(DateUtils.formatDateTime(this.fragment.getContext(), calendar.getTimeInMillis(), DateUtils.FORMAT_NO_MONTH_DAY));
        } else if(this.fragment instanceof ExpensesLatestTabFragment) {
            calendar.set(Calendar.MONTH, calendar.getMinimum(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
            Time time = new Time();
            time.set(calendar.getTimeInMillis());
            holder.titleText.setText(time.format("%Y"));
        } else {
            if(!(this.fragment instanceof ExpensesMonthlyTabFragment)) {
                throw new RuntimeException();
            }

            holder.titleText.setText(R.string.lifetime);
        }

        // The cached summary is shown at once; the load below refreshes it later through labels
        // and notifyDataSetChanged.
        holder.noteText.setText((CharSequence)this.labels.get(position));
        // Passing this position lets AmountSummaryBuilder store the new summary under the same key
        // read by the line above.
        DatabaseManager.loadEntities(this.fragment, Balance.class, new BalanceQuery(this, balance), new BalanceLoadCallback(this, position));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindDateHeader((BalanceListViewHolder)holder, position);
    }

    /**
     * The id is the period start in milliseconds, so rows with equal ids share one header. The
     * title tab truncates to midnight, so two rows from the same day at different hours match. The
     * frequency tab truncates to the first of the month and the latest tab to the start of the
     * year. The periods are the same ones BalanceQuery loads, so a header's total covers exactly
     * the rows grouped under it.
     */
    @Override
    public long getHeaderId(int position) {
        Balance balance = this.getBalance(position);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(balance.getDate());
        if(this.fragment instanceof ExpensesTitleTabFragment) {
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
        } else if(this.fragment instanceof ExpensesFrequencyTabFragment) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
        } else if(this.fragment instanceof ExpensesLatestTabFragment) {
            calendar.set(Calendar.MONTH, calendar.getMinimum(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
        } else {
            if(!(this.fragment instanceof ExpensesMonthlyTabFragment)) {
                throw new RuntimeException();
            }

            // The monthly tab gives every row the id 0, so the whole list sits under one header.
            calendar.setTimeInMillis(0L);
        }

        return calendar.getTimeInMillis();
    }

    /**
     * Returns the cached summary for this position, which may be absent until a load has finished.
     */
    public String getHeader(int position) {
        return (String)this.labels.get(position);
    }
}
