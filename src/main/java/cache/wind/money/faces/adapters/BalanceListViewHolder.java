/*
 * Holds the three text views used by both the header and the row layouts of BalanceListAdapter.
 * The views are looked up once when the holder is created.
 */
package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;

final class BalanceListViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView noteText;
    public final TextView amountText;

    public BalanceListViewHolder(View view) {
        super(view);
        this.titleText = ButterKnife.findById(view, R.id.title);
        // The ids do not follow the field names: noteText is the view with id amount and
        // amountText the view with id balance. Every layout using this holder needs all three ids.
        this.noteText = ButterKnife.findById(view, R.id.amount);
        this.amountText = ButterKnife.findById(view, R.id.balance);
    }
}
