/*
 * Sets up the edit-deposit screen once the merged per-currency balances arrive on the main thread.
 * Only currencies with positive savings are kept as choices. The fields are then filled from the
 * balance being edited. Finally the day arrows, clicks, toolbar menu and amount changes are wired
 * to the activity's handlers. Each handler is a small consumer that holds this object and reaches
 * the activity through it.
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

class DepositViewsInitializer implements rx.functions.Action1 {
    final MergedBalanceConsumer owner;

    DepositViewsInitializer(MergedBalanceConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        applyBalances((List) o);
    }

    public void applyBalances(List mergedBalances) {
        // The list is rebuilt on every call, so a later emission replaces the earlier choices
        // instead of adding to them.
        owner.parent.activity.balances = new ArrayList();
        if (mergedBalances != null) {
            for (Balance mergedBalance : (List<Balance>) mergedBalances) {
                Double savings = mergedBalance.getSavings();
                // Missing, zero or negative savings are skipped; a currency with 0.0 or -5.0 is
                // left out of the choices.
                if (savings != null && savings > 0) {
                    owner.parent.activity.balances.add(mergedBalance);
                }
            }
        }

        final int size = owner.parent.activity.balances.size();
        // currencyCodes matches balances index for index, so a position picked in one refers to
        // the same entry in the other.
        owner.parent.activity.currencyCodes = new String[size];
        for (int i = 0; i < size; i++) {
            owner.parent.activity.currencyCodes[i] = ((Balance) owner.parent.activity.balances.get(i)).getCurrencyCode();
        }

        owner.parent.activity.mCurrencyCodeTextView.setText(owner.parent.activity.balance.getCurrencyCode());
        // The amount is shown as an absolute value with two decimals in the English locale, so
        // -12.5 displays as 12.50 with a dot whatever the device locale.
        owner.parent.activity.mMoneyEditText.setText(String.format(Locale.ENGLISH, "%.2f", Math.abs(owner.parent.activity.balance.getSavings())));

        //tips
        owner.parent.activity.mTips1TextView.setText(owner.parent.activity.getString(R.string.deposit_tips_1, owner.parent.activity.balance.getAccount()));

        //日期
        owner.parent.activity.mDepositDayTextView.setFactory(new DepositDayViewFactory(this));
        owner.parent.activity.showDepositDay(owner.parent.activity.balance.getDate().getTime());
        owner.parent.activity.mCalculatorImageView.setVisibility(View.GONE);

        // Each arrow gets a white-tinted chevron and a runnable that receives this object, which
        // its click consumer uses to reach the activity.
        owner.parent.activity.loadTintedImage(owner.parent.activity.mPreviousDayImageView, R.drawable.ic_chevron_left_black_24px, R.color.white, new EditDepositPreviousDayRunnable(this));

        owner.parent.activity.loadTintedImage(owner.parent.activity.mNextDayImageView, R.drawable.ic_chevron_right_black_24px, R.color.white, new EditDepositNextDayRunnable(this));

        // Currency, day and undo clicks all go to the activity's single handleClick, and each
        // consumer passes its own view.
        owner.parent.activity.bindViewClicks(owner.parent.activity.mCurrencyCodeTextView, new CurrencyClickConsumer(this));
        owner.parent.activity.bindViewClicks(owner.parent.activity.mDepositDayTextView, new DepositDayClickConsumer(this));
        owner.parent.activity.bindViewClicks(owner.parent.activity.mDepositUndoTextView, new DepositUndoClickConsumer(this));
        final Toolbar toolbar = ButterKnife.findById(owner.parent.activity, R.id.toolbar);
        owner.parent.activity.bindToolbarClicks(toolbar, new MenuItemConsumer(this));

        owner.parent.activity.bindTextChanges(owner.parent.activity.mMoneyEditText, new MoneyEditConsumer(this));

        // The deposit and undo rows are made visible only after every field and binding is in
        // place.
        owner.parent.activity.mDepositUndoItemView.setVisibility(View.VISIBLE);
        owner.parent.activity.mDepositItemView.setVisibility(View.VISIBLE);
    }
}
