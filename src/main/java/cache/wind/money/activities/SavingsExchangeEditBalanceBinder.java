/*
 * Fills the edit-exchange screen once the merged balances arrive. It keeps the balances with
 * positive savings and their currency codes on the activity. It writes the from and to currencies
 * and amounts from the activity's fromBalance and toBalance. It then sets up the day switcher,
 * chevrons, clicks, toolbar and text listeners, each through an action that holds this binder to
 * reach the activity. The exchange item views are made visible only after all of that.
 */
package cache.wind.money.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class SavingsExchangeEditBalanceBinder implements rx.functions.Action1<List<Balance>> {
    final MergeBalancesCallback parent;

    SavingsExchangeEditBalanceBinder(final MergeBalancesCallback parent) {
        this.parent = parent;
    }

    @Override
    public void call(final List<Balance> balances) {
        // A fresh list is made each time, so a null input leaves it empty rather than keeping
        // older entries.
        parent.parent.activity.balances = new ArrayList<>();

        if(balances != null){
            for(final Balance balance : balances){
                //check for positive savings
                if(balance.getSavings() != null && balance.getSavings() > 0){
                    // Balances with zero, negative or null savings are left out.
                    parent.parent.activity.balances.add(balance);
                }
            }
        }

        final int size = parent.parent.activity.balances.size();
        // currencyCodes[i] is the code of balances.get(i), so the array and the list keep the same
        // length and order.
        parent.parent.activity.currencyCodes = new String[size];
        for(int i = 0; i < size; i++){
            parent.parent.activity.currencyCodes[i] = parent.parent.activity.balances.get(i).getCurrencyCode();
        }

        parent.parent.activity.fromCurrencyTextView.setText(
                parent.parent.activity.fromBalance.getCurrencyCode()
        );

        parent.parent.activity.toCurrencyTextView.setText(

                parent.parent.activity.toBalance.getCurrencyCode()
        );

        // Locale.ENGLISH fixes the decimal point whatever the device locale, and the sign is
        // dropped, so savings of -12.5 show as 12.50.
        parent.parent.activity.fromAmountEditText.setText(
                String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        Math.abs(parent.parent.activity.fromBalance.getSavings())
                )
        );
        // Puts the cursor after the filled-in text.
        parent.parent.activity.fromAmountEditText.setSelection(parent.parent.activity.fromAmountEditText.getText().length());

        parent.parent.activity.toAmountEditText.setText(
                String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        Math.abs(parent.parent.activity.toBalance.getSavings())
                )
        );
        parent.parent.activity.toAmountEditText.setSelection(parent.parent.activity.toAmountEditText.getText().length());

        parent.parent.activity.mTips1TextView.setText(R.string.currency_exchange_tips_1);
        parent.parent.activity.mTips2TextView.setText(R.string.currency_exchange_tips_2);

        // setFactory asks the factory for the switcher's views at once, so those views exist from
        // this line on.
        parent.parent.activity.mSavingsAccountCurrencyExchangeDayTextView.setFactory(new SavingsExchangeEditDayViewFactory(SavingsExchangeEditBalanceBinder.this));


        parent.parent.activity.updateDisplayedDate(parent.parent.activity.fromBalance.getDate().getTime());

        // The runnable, when run, binds taps on the left chevron to a previous-day click action;
        // the next line does the same for the right chevron.
        parent.parent.activity.loadTintedImage(parent.parent.activity.mPreviousDayImageView, R.drawable.ic_chevron_left_small, R.color.dark_gray_1, new SavingsExchangeEditPreviousDayRunnable(SavingsExchangeEditBalanceBinder.this));
        parent.parent.activity.loadTintedImage(parent.parent.activity.mNextDayImageView, R.drawable.ic_chevron_right_small, R.color.dark_gray_1, new SavingsExchangeEditNextDayRunnable(SavingsExchangeEditBalanceBinder.this));


        parent.parent.activity.bindViewClicks(parent.parent.activity.fromCurrencyTextView, new SavingsExchangeEditFromCurrencyClickAction(SavingsExchangeEditBalanceBinder.this));

        parent.parent.activity.bindViewClicks(parent.parent.activity.toCurrencyTextView, new SavingsExchangeEditToCurrencyClickAction(SavingsExchangeEditBalanceBinder.this));


        parent.parent.activity.bindViewClicks(parent.parent.activity.mSavingsAccountCurrencyExchangeDayTextView, new SavingsExchangeEditDayClickAction(SavingsExchangeEditBalanceBinder.this));
        parent.parent.activity.bindViewClicks(parent.parent.activity.mSavingsAccountCurrencyExchangeUndoTextView, new SavingsExchangeEditUndoClickAction(SavingsExchangeEditBalanceBinder.this));

        final Toolbar toolbar = ButterKnife.findById(parent.parent.activity, R.id.savings_account_currency_exchange_toolbar);
        parent.parent.activity.bindToolbarClicks(toolbar, new SavingsExchangeEditMenuItemAction(SavingsExchangeEditBalanceBinder.this));

        // Each edit in either amount field makes the activity rebuild its options menu.
        parent.parent.activity.bindTextChanges(parent.parent.activity.fromAmountEditText, new SavingsExchangeEditFromAmountChangeAction(SavingsExchangeEditBalanceBinder.this));
        parent.parent.activity.bindTextChanges(parent.parent.activity.toAmountEditText, new SavingsExchangeEditToAmountChangeAction(SavingsExchangeEditBalanceBinder.this));

        // Shown last, after every value and listener is in place.
        parent.parent.activity.mSavingsAccountCurrencyExchangeUndoItemView.setVisibility(View.VISIBLE);

        parent.parent.activity.mSavingsAccountCurrencyExchangeItemView.setVisibility(View.VISIBLE);
    }
}
