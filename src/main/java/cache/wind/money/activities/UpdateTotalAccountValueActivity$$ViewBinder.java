/*
 * Looks up each view of the update-total-value screen by its id in the given source and stores it
 * in the matching field of the activity, and unbind sets those same ten fields back to null. Each
 * lookup goes through findRequiredView, which fails with the quoted field description if the id is
 * not found, so a layout lacking any of these ids cannot be bound. Every field except the item
 * view is then passed through castView to convert the found View to that field's declared type.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;

public class UpdateTotalAccountValueActivity$$ViewBinder implements ButterKnife.ViewBinder<UpdateTotalAccountValueActivity> {
  @Override public void bind(ButterKnife.Finder finder, UpdateTotalAccountValueActivity target, Object source) {
      View view;
      // The item view field is declared as a plain View, so unlike the others it is stored without
      // a castView step.
      view = finder.findRequiredView(source, R.id.item_update_total_account_value, "field 'mUpdateTotalAccountValueItemView'");
      target.mUpdateTotalAccountValueItemView = view;
      view = finder.findRequiredView(source, R.id.currency_code_text_view, "field 'mCurrencyCodeTextView'");
      // castView converts the found View to the field's type, TextView here, and reuses the same
      // description if the view has another type.
      target.mCurrencyCodeTextView = finder.castView(view, R.id.currency_code_text_view, "field 'mCurrencyCodeTextView'");
      view = finder.findRequiredView(source, R.id.money_edit_text, "field 'mMoneyEditText'");
      target.mMoneyEditText = finder.castView(view, R.id.money_edit_text, "field 'mMoneyEditText'");
      view = finder.findRequiredView(source, R.id.image_view_calculator, "field 'mCalculatorImageView'");
      target.mCalculatorImageView = finder.castView(view, R.id.image_view_calculator, "field 'mCalculatorImageView'");
      view = finder.findRequiredView(source, R.id.tips_1_text_view, "field 'mTips1TextView'");
      target.mTips1TextView = finder.castView(view, R.id.tips_1_text_view, "field 'mTips1TextView'");
      view = finder.findRequiredView(source, R.id.tips_2_text_view, "field 'mTips2TextView'");
      target.mTips2TextView = finder.castView(view, R.id.tips_2_text_view, "field 'mTips2TextView'");
      view = finder.findRequiredView(source, R.id.tips_3_text_view, "field 'mTips3TextView'");
      target.mTips3TextView = finder.castView(view, R.id.tips_3_text_view, "field 'mTips3TextView'");
      view = finder.findRequiredView(source, R.id.previous_day_image_view, "field 'mPreviousDayImageView'");
      target.mPreviousDayImageView = finder.castView(view, R.id.previous_day_image_view, "field 'mPreviousDayImageView'");
      view = finder.findRequiredView(source, R.id.next_day_image_view, "field 'mNextDayImageView'");
      target.mNextDayImageView = finder.castView(view, R.id.next_day_image_view, "field 'mNextDayImageView'");
      view = finder.findRequiredView(source, R.id.day_text_view, "field 'mUpdateTotalAccountValueDayTextView'");
      target.mUpdateTotalAccountValueDayTextView = finder.castView(view, R.id.day_text_view, "field 'mUpdateTotalAccountValueDayTextView'");
  }

  /**
   * Clearing every field drops the activity's references to the views, so nothing is held through
   * them after unbinding.
   */
  @Override public void unbind(UpdateTotalAccountValueActivity target) {
      target.mUpdateTotalAccountValueItemView = null;
      target.mCurrencyCodeTextView = null;
      target.mMoneyEditText = null;
      target.mCalculatorImageView = null;
      target.mTips1TextView = null;
      target.mTips2TextView = null;
      target.mTips3TextView = null;
      target.mPreviousDayImageView = null;
      target.mNextDayImageView = null;
      target.mUpdateTotalAccountValueDayTextView = null;
  }
}
