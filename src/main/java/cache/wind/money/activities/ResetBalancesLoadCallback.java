/*
 * Fills the reset-balances screen from the loaded balances, then enables its controls. With a null
 * or empty list, one base row is set up with the code CurrencyHelper returns and a null id,
 * savings and expense. Otherwise the first balance becomes the base row and each later one an
 * extra currency row, each keeping its id, savings and expense. Afterwards it sets the tip texts,
 * makes the add-currency text clickable with a tinted chevron, binds it and the toolbar menu to
 * their listeners, and shows the reset item view.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.utils.CurrencyHelper;

import java.util.List;

class ResetBalancesLoadCallback implements rx.functions.Action1 {

    final ResetBalancesActivity activity;

    ResetBalancesLoadCallback(ResetBalancesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onBalancesLoaded((List) o);
    }

    public void onBalancesLoaded(List balances) {
        if (balances == null || balances.isEmpty()) {
            this.activity.setupBaseCurrency(CurrencyHelper.getCurrencyCode(this.activity), null, null, null);
        } else {
            int i = 0;
            // Index 0 becomes the base row and later indexes become extra rows. For example, three
            // balances give one base row and two extra rows.
            for (int size = balances.size(); i < size; size = size) {
                Balance balance = (Balance) balances.get(i);
                if (i == 0) {
                    this.activity.setupBaseCurrency(balance.getCurrencyCode(), balance.getId(), balance.getSavings(), balance.getExpense());
                } else {
                    this.activity.addExtraCurrency(balance.getCurrencyCode(), balance.getId(), balance.getSavings(), balance.getExpense());
                }
                i++;
            }
        }

        activity.mTips1TextView.setText (R.string.reset_balances_tips_1);
        activity.mTips2TextView.setText (R.string.reset_balances_tips_2);
        activity.mTips3TextView.setText (R.string.reset_balances_tips_3);

        activity.mAddNewCurrencyTextView.setText(R.string.add_new_currency);
        activity.mAddNewCurrencyTextView.setClickable(true);
        this.activity.loadTintedText(this.activity.mAddNewCurrencyTextView, R.drawable.ic_chevron_right_small, R.color.dark_gray_1);

        this.activity.bindViewClicks(this.activity.mAddNewCurrencyTextView, new AddCurrencyClickListener(this));
        this.activity.bindToolbarClicks(ButterKnife.findById(this.activity, R.id.toolbar), new ResetBalancesMenuListener(this));
        this.activity.mResetBalancesItemView.setVisibility(View.VISIBLE);

    }
}
