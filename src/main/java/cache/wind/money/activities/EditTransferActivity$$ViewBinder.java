/*
 * Connects an EditTransferActivity to the views of its layout and later lets them go, using
 * ButterKnife's Finder and ViewBinder. bind looks up each view id in source once and stores the
 * view in the matching field of target. unbind sets the same twelve fields back to null, so a
 * field added to one method must also be added to the other.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class EditTransferActivity$$ViewBinder implements ViewBinder<EditTransferActivity> {
  /**
   * The quoted text passed with each id only names the field in the error ButterKnife raises when
   * a required view is missing. It does not change which view is found.
   */
  @Override public void bind(Finder finder, final EditTransferActivity target, Object source) {
    View view;
    // Fields typed as plain View take the found view as it is, with no cast.
    view = finder.findRequiredView(source, R.id.container_edit_transfer, "field 'mEditTransferLayoutView'");
    target.mEditTransferLayoutView = view;
    view = finder.findRequiredView(source, R.id.card_view_transfer_to, "field 'mEditTransferCardView'");
    target.mEditTransferCardView = view;
    view = finder.findRequiredView(source, R.id.card_view_transfer_from, "field 'mTransferDetailCardView'");
    target.mTransferDetailCardView = view;
    view = finder.findRequiredView(source, R.id.item_left_import_swipe_action, "field 'mTransferUndoOrDeleteItemView'");
    target.mTransferUndoOrDeleteItemView = view;
    view = finder.findRequiredView(source, R.id.text_view_help, "field 'mTipsTextView'");
    // Fields of a narrower type such as TextView go through castView. It casts to the field's type
    // and reports this field and id if the view is of another class.
    target.mTipsTextView = finder.castView(view, R.id.text_view_help, "field 'mTipsTextView'");
    view = finder.findRequiredView(source, R.id.text_view_edit_expense_currency, "field 'mCurrencyCodeTextView'");
    target.mCurrencyCodeTextView = finder.castView(view, R.id.text_view_edit_expense_currency, "field 'mCurrencyCodeTextView'");
    view = finder.findRequiredView(source, R.id.edit_text_expense_money, "field 'mMoneyEditText'");
    target.mMoneyEditText = finder.castView(view, R.id.edit_text_expense_money, "field 'mMoneyEditText'");
    view = finder.findRequiredView(source, R.id.image_view_expense_category_calc, "field 'mCalculatorImageView'");
    target.mCalculatorImageView = finder.castView(view, R.id.image_view_expense_category_calc, "field 'mCalculatorImageView'");
    view = finder.findRequiredView(source, R.id.text_view_edit_expense_date, "field 'mEditTransferDateTextView'");
    target.mEditTransferDateTextView = finder.castView(view, R.id.text_view_edit_expense_date, "field 'mEditTransferDateTextView'");
    view = finder.findRequiredView(source, R.id.text_view_expense_detail_amount, "field 'mTransferDetailAmountTextView'");
    target.mTransferDetailAmountTextView = finder.castView(view, R.id.text_view_expense_detail_amount, "field 'mTransferDetailAmountTextView'");
    view = finder.findRequiredView(source, R.id.text_view_expense_detail_created_date, "field 'mTransferDetailDateTextView'");
    target.mTransferDetailDateTextView = finder.castView(view, R.id.text_view_expense_detail_created_date, "field 'mTransferDetailDateTextView'");
    view = finder.findRequiredView(source, R.id.text_view_left_import_action, "field 'mTransferUndoOrDeleteTextView'");
    target.mTransferUndoOrDeleteTextView = finder.castView(view, R.id.text_view_left_import_action, "field 'mTransferUndoOrDeleteTextView'");
  }

  /**
   * Clears every field set in bind, so the activity no longer holds its views after unbinding. The
   * views themselves are not touched.
   */
  @Override public void unbind(EditTransferActivity target) {
    target.mEditTransferLayoutView = null;
    target.mEditTransferCardView = null;
    target.mTransferDetailCardView = null;
    target.mTransferUndoOrDeleteItemView = null;
    target.mTipsTextView = null;
    target.mCurrencyCodeTextView = null;
    target.mMoneyEditText = null;
    target.mCalculatorImageView = null;
    target.mEditTransferDateTextView = null;
    target.mTransferDetailAmountTextView = null;
    target.mTransferDetailDateTextView = null;
    target.mTransferUndoOrDeleteTextView = null;
  }
}
