/*
 * Renders a list of Balance records into the allocation list of AllocateIncomeActivity. Each
 * record gets one inflated row showing its relative date, a description chosen by the kind of
 * balance, and its absolute amount. A null or empty list hides the title and the list layout
 * instead. Divider views go only between rows. The title and layout are made visible only after
 * every row has been added.
 */
package cache.wind.money.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.AllocationHeaderSpan;

import java.util.List;

class AllocateListRenderer implements rx.functions.Action1 {
    final AllocateIncomeActivity activity;

    AllocateListRenderer(AllocateIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // Bridges the untyped Action1 entry point to the typed overload, so a non-List value fails
        // here with a ClassCastException.
        call((List) o);
    }

    public void call(List allocations) {
        if (allocations == null || allocations.isEmpty()) {
            this.activity.mAllocateListTitleTextView.setVisibility(View.GONE);
            this.activity.mAllocateListLayout.setVisibility(View.GONE);
            return;
        }
        this.activity.mAllocateListTitleTextView.setText(R.string.activity_title_allocate_list);
        LayoutInflater inflater = this.activity.getLayoutInflater();
        int allocationCount = allocations.size();
        for (int i = 0; i < allocationCount; i++) {
            // The row is inflated with attachToRoot false, so the parent only supplies layout
            // params and the row is added explicitly further down. The divider is inflated with
            // true, which attaches it at once.
            ViewGroup allocateItemViewLayout = (ViewGroup) inflater.inflate(R.layout.expense_account_text_view, this.activity.mAllocateList, false);
            Balance balance = (Balance) allocations.get(i);
            ((TextView) ButterKnife.findById(allocateItemViewLayout, R.id.allocate_item_time_view)).setText(this.activity.formatRelativeDate(balance.getDate().getTime()));
            // Untagged balances are described by their type: a withdrawal names its account, while
            // a transfer and a start balance use fixed texts. Any balance with a tag group gets
            // the tagged text, whatever its type.
            if (balance.getTagGroupId() == null) {
                if (balance.isWithdrawal()) {
                    ((TextView) ButterKnife.findById(allocateItemViewLayout, R.id.allocate_item_text_view)).setText(this.activity.getString(R.string.tip_allocate_account, balance.getAccount()));
                } else if (balance.isTransfer()) {
                    ((TextView) ButterKnife.findById(allocateItemViewLayout, R.id.allocate_item_text_view)).setText(R.string.tip_allocate_foreign_exchange);
                } else if (balance.isStartBalance()) {
                    ((TextView) ButterKnife.findById(allocateItemViewLayout, R.id.allocate_item_text_view)).setText(R.string.tip_allocate_plain);
                } else {
                    // An untagged balance of any other kind aborts rendering with an unchecked
                    // exception, leaving the rows added so far in place.
                    throw new RuntimeException();
                }
            } else {
                ((TextView) ButterKnife.findById(allocateItemViewLayout, R.id.allocate_item_text_view)).setText(R.string.tip_allocate_tagged);
            }
            ((TextView) ButterKnife.findById(allocateItemViewLayout, R.id.allocate_item_amount_view)).setText(new AllocationHeaderSpan(this.activity.getApplicationContext(), balance.getCurrencyCode(), Math.abs(balance.getExpense().doubleValue())));
            this.activity.mAllocateList.addView(allocateItemViewLayout);
            // A divider follows every row except the last. For example, with 3 rows, dividers come
            // after i=0 and i=1 but not after i=2; a single row gets none.
            if (allocationCount > 1 && i < allocationCount - 1) {
                inflater.inflate(R.layout.expense_account_divider_view, this.activity.mAllocateList, true);
            }
        }
        this.activity.mAllocateListTitleTextView.setVisibility(View.VISIBLE);
        this.activity.mAllocateListLayout.setVisibility(View.VISIBLE);
    }
}
