/*
 * Caches the five TextViews of a balance row, found once when the holder is built.
 */
package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;

final class BalanceHolder extends RecyclerView.ViewHolder {
    public final TextView amountView;
    public final TextView balanceView;
    public final TextView noteView;
    public final TextView titleView;
    public final TextView totalView;

    /**
     * Field names differ from the view ids: noteView is R.id.amount, amountView R.id.balance,
     * balanceView R.id.total and totalView R.id.hint, the same ids decorate uses as keyword keys.
     */
    public BalanceHolder(View view) {
        super(view);
        titleView = ButterKnife.findById(view, R.id.title);
        noteView = ButterKnife.findById(view, R.id.amount);
        amountView = ButterKnife.findById(view, R.id.balance);
        balanceView = ButterKnife.findById(view, R.id.total);
        totalView = ButterKnife.findById(view, R.id.hint);
    }
}
