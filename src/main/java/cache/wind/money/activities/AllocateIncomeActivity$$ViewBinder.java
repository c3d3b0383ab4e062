/*
 * Binds AllocateIncomeActivity's seven annotated fields to views found by id and clears them on
 * unbind.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;

public class AllocateIncomeActivity$$ViewBinder implements ButterKnife.ViewBinder {
  public void bind(ButterKnife.Finder finder, AllocateIncomeActivity target, Object source) {
    View view;
    // Fields typed as plain View take the found view directly, with no castView step; the typed
    // fields below go through castView.
    view = finder.findRequiredView(source, R.id.money_item_savings, "field 'mSavingsAccountMoneyItem'");
    target.mSavingsAccountMoneyItem = view;
    view = finder.findRequiredView(source, R.id.money_item_expense, "field 'mExpenseAccountMoneyItem'");
    target.mExpenseAccountMoneyItem = view;
    // Every lookup is required, so a layout missing any of these ids fails the whole bind.
    view = finder.findRequiredView(source, R.id.text_allocate_to, "field 'mAllocateToTextView'");
    target.mAllocateToTextView = finder.castView(view, R.id.text_allocate_to, "field 'mAllocateToTextView'");
    view = finder.findRequiredView(source, R.id.text_allocation_tips, "field 'mAllocateTipsTextView'");
    target.mAllocateTipsTextView = finder.castView(view, R.id.text_allocation_tips, "field 'mAllocateTipsTextView'");
    view = finder.findRequiredView(source, R.id.text_title_allocate_list, "field 'mAllocateListTitleTextView'");
    target.mAllocateListTitleTextView = finder.castView(view, R.id.text_title_allocate_list, "field 'mAllocateListTitleTextView'");
    view = finder.findRequiredView(source, R.id.section_allocate_list, "field 'mAllocateListLayout'");
    target.mAllocateListLayout = view;
    view = finder.findRequiredView(source, R.id.items_allocate_list, "field 'mAllocateList'");
    target.mAllocateList = finder.castView(view, R.id.items_allocate_list, "field 'mAllocateList'");
  }

  @Override
  public void bind(ButterKnife.Finder finder, Object target, Object source) {
    bind(finder, (AllocateIncomeActivity) target, source);
  }

  /**
   * Only the bound fields are cleared; the activity's other fields, such as its two edit texts,
   * are left as they are.
   */
  public void unbind(AllocateIncomeActivity target) {
    target.mSavingsAccountMoneyItem = null;
    target.mExpenseAccountMoneyItem = null;
    target.mAllocateToTextView = null;
    target.mAllocateTipsTextView = null;
    target.mAllocateListTitleTextView = null;
    target.mAllocateListLayout = null;
    target.mAllocateList = null;
  }

  @Override
  public void unbind(Object target) {
    unbind((AllocateIncomeActivity) target);
  }
}
