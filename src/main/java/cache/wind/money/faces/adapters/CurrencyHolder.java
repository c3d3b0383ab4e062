/*
 * Holds the flag image and the code and name texts of a currency row.
 */
package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;

final class CurrencyHolder extends RecyclerView.ViewHolder {
    public final ImageView flagView;
    public final TextView codeView;
    public final TextView nameView;

    /**
     * View ids: flagView is R.id.holder, codeView R.id.title and nameView R.id.amount.
     */
    public CurrencyHolder(View view) {
        super(view);
        flagView = ButterKnife.findById(view, R.id.holder);
        codeView = ButterKnife.findById(view, R.id.title);
        nameView = ButterKnife.findById(view, R.id.amount);
    }
}
