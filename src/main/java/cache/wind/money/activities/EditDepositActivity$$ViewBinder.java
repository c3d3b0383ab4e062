/*
 * Connects an EditDepositActivity to the ten views it uses, and later disconnects them. bind looks
 * up each required view by its resource id in the given source and stores it in the matching field
 * of the target, casting it where the field is narrower than View. unbind sets the same ten fields
 * back to null so the activity stops holding its views.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cache.wind.money.R;

public class EditDepositActivity$$ViewBinder implements ButterKnife.ViewBinder<EditDepositActivity> {
    /**
     * Every lookup goes through findRequiredView, so a layout lacking one of these ids fails at
     * bind time, with the quoted field description naming the field that could not be filled,
     * instead of leaving a null field for later code to hit.
     */
    @Override public void bind(final Finder finder, final EditDepositActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.deposit_item_view, "field 'mDepositItemView'");
        // The item view, undo item view and undo text fields are declared as plain View, so the
        // found view is stored directly with no cast.
        target.mDepositItemView = view;
        view = finder.findRequiredView(source, R.id.currency_code_TextView, "field 'mCurrencyCodeTextView'");
        // castView converts the found view to the field's declared type, here TextView; the same
        // pattern yields the EditText, ImageView and TextSwitcher fields below.
        target.mCurrencyCodeTextView = finder.castView(view, R.id.currency_code_TextView, "field 'mCurrencyCodeTextView'");
        view = finder.findRequiredView(source, R.id.money_EditText, "field 'mMoneyEditText'");
        target.mMoneyEditText = finder.castView(view, R.id.money_EditText, "field 'mMoneyEditText'");
        view = finder.findRequiredView(source, R.id.mCalculatorImageView, "field 'mCalculatorImageView'");
        target.mCalculatorImageView = finder.castView(view, R.id.mCalculatorImageView, "field 'mCalculatorImageView'");
        view = finder.findRequiredView(source, R.id.tips1_tv, "field 'mTips1TextView'");
        target.mTips1TextView = finder.castView(view, R.id.tips1_tv, "field 'mTips1TextView'");
        view = finder.findRequiredView(source, R.id.action_deposit_day_previous_iv, "field 'mPreviousDayImageView'");
        target.mPreviousDayImageView = finder.castView(view, R.id.action_deposit_day_previous_iv, "field 'mPreviousDayImageView'");
        view = finder.findRequiredView(source, R.id.action_deposit_day_next_iv, "field 'mNextDayImageView'");
        target.mNextDayImageView = finder.castView(view, R.id.action_deposit_day_next_iv, "field 'mNextDayImageView'");
        view = finder.findRequiredView(source, R.id.deposit_day_tv, "field 'mDepositDayTextView'");
        target.mDepositDayTextView = finder.castView(view, R.id.deposit_day_tv, "field 'mDepositDayTextView'");
        view = finder.findRequiredView(source, R.id.deposit_undo_item_view, "field 'mDepositUndoItemView'");
        target.mDepositUndoItemView = view;
        view = finder.findRequiredView(source, R.id.deposit_undo_tv, "field 'mDepositUndoTextView'");
        target.mDepositUndoTextView = view;
    }

    /**
     * Clears every field that bind filled, so views from a destroyed layout are no longer
     * reachable through the activity.
     */
    @Override public void unbind(EditDepositActivity target) {
        target.mDepositItemView = null;
        target.mCurrencyCodeTextView = null;
        target.mMoneyEditText = null;
        target.mCalculatorImageView = null;
        target.mTips1TextView = null;
        target.mPreviousDayImageView = null;
        target.mNextDayImageView = null;
        target.mDepositDayTextView = null;
        target.mDepositUndoItemView = null;
        target.mDepositUndoTextView = null;
    }
}
