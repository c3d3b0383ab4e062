/*
 * Holds the four text views of one exchange-history row, looked up once by id when the holder is
 * made, so binding does not search the view tree again.
 */
package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;

final class BalanceViewHolder extends ViewHolder {

    final TextView amountText;
    final TextView dateText;
    final TextView statusText;
    final TextView detailText;

    public BalanceViewHolder(View root) {
        super(root);

        // The amount field is the view with id price_text.
        this.amountText = ButterKnife.findById(root, R.id.price_text);
        this.dateText = ButterKnife.findById(root, R.id.date_text);
        this.statusText = ButterKnife.findById(root, R.id.status_text);
        this.detailText = ButterKnife.findById(root, R.id.detail_text);
    }
}
