/*
 * Binds AllocationAdjustmentActivity's six annotated fields to views found by id and clears them
 * on unbind.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;

public class AllocationAdjustmentActivity$$ViewBinder implements ButterKnife.ViewBinder {
  public void bind(ButterKnife.Finder finder, AllocationAdjustmentActivity target, Object source) {
    View view;
    // The layout section and the two money items are plain View fields and are assigned without
    // castView.
    view = finder.findRequiredView(source, R.id.section_allocation_adjustment, "field 'mAllocationAdjustmentLayoutView'");
    target.mAllocationAdjustmentLayoutView = view;
    view = finder.findRequiredView(source, R.id.money_item_adjustment_savings, "field 'mSavingsAccountMoneyItem'");
    target.mSavingsAccountMoneyItem = view;
    view = finder.findRequiredView(source, R.id.money_item_adjustment_expense, "field 'mExpenseAccountMoneyItem'");
    target.mExpenseAccountMoneyItem = view;
    // Typed fields go through castView, which turns the found view into the field type; every
    // lookup is required, so a missing id fails the bind.
    view = finder.findRequiredView(source, R.id.text_allocation_adjustment_header, "field 'mAllocationAdjustmentHeaderTextView'");
    target.mAllocationAdjustmentHeaderTextView = finder.castView(view, R.id.text_allocation_adjustment_header, "field 'mAllocationAdjustmentHeaderTextView'");
    view = finder.findRequiredView(source, R.id.text_balance_amount, "field 'mBalanceAmountTextView'");
    target.mBalanceAmountTextView = finder.castView(view, R.id.text_balance_amount, "field 'mBalanceAmountTextView'");
    view = finder.findRequiredView(source, R.id.text_create_date, "field 'mAllocationAdjustmentDateTextView'");
    target.mAllocationAdjustmentDateTextView = finder.castView(view, R.id.text_create_date, "field 'mAllocationAdjustmentDateTextView'");
  }

  @Override
  public void bind(ButterKnife.Finder finder, Object target, Object source) {
    // Casts the untyped target to AllocationAdjustmentActivity before delegating.
    bind(finder, (AllocationAdjustmentActivity) target, source);
  }

  /**
   * Clears only the bound fields; the two edit texts that the activity looks up itself are
   * untouched.
   */
  public void unbind(AllocationAdjustmentActivity target) {
    target.mAllocationAdjustmentLayoutView = null;
    target.mSavingsAccountMoneyItem = null;
    target.mExpenseAccountMoneyItem = null;
    target.mAllocationAdjustmentHeaderTextView = null;
    target.mBalanceAmountTextView = null;
    target.mAllocationAdjustmentDateTextView = null;
  }

  @Override
  public void unbind(Object target) {
    unbind((AllocationAdjustmentActivity) target);
  }
}
