package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

public class ExpenseAccountCurrencyExchangeEditActivity$$ViewBinder implements ButterKnife.ViewBinder<ExpenseAccountCurrencyExchangeEditActivity> {
  @Override public void bind(final ButterKnife.Finder finder, final ExpenseAccountCurrencyExchangeEditActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558611, "field 'mExpenseAccountCurrencyExchangeItemView'");
    target.mExpenseAccountCurrencyExchangeItemView = view;
    view = finder.findRequiredView(source, 2131558613, "field 'mExpenseAccountCurrencyExchangeFromLayout'");
    target.mExpenseAccountCurrencyExchangeFromLayout = view;
    view = finder.findRequiredView(source, 2131558615, "field 'mExpenseAccountCurrencyExchangeToLayout'");
    target.mExpenseAccountCurrencyExchangeToLayout = view;
    view = finder.findRequiredView(source, 2131558612, "field 'mTips1TextView'");
    target.mTips1TextView = finder.castView(view, 2131558612, "field 'mTips1TextView'");
    view = finder.findRequiredView(source, 2131558614, "field 'mTips2TextView'");
    target.mTips2TextView = finder.castView(view, 2131558614, "field 'mTips2TextView'");
    view = finder.findRequiredView(source, 2131558616, "field 'mPreviousDayImageView'");
    target.mPreviousDayImageView = finder.castView(view, 2131558616, "field 'mPreviousDayImageView'");
    view = finder.findRequiredView(source, 2131558618, "field 'mNextDayImageView'");
    target.mNextDayImageView = finder.castView(view, 2131558618, "field 'mNextDayImageView'");
    view = finder.findRequiredView(source, 2131558617, "field 'mExpenseAccountCurrencyExchangeDayTextView'");
    target.mExpenseAccountCurrencyExchangeDayTextView = finder.castView(view, 2131558617, "field 'mExpenseAccountCurrencyExchangeDayTextView'");
    view = finder.findRequiredView(source, 2131558619, "field 'mExpenseAccountCurrencyExchangeUndoItemView'");
    target.mExpenseAccountCurrencyExchangeUndoItemView = view;
    view = finder.findRequiredView(source, 2131558620, "field 'mExpenseAccountCurrencyExchangeUndoTextView'");
    target.mExpenseAccountCurrencyExchangeUndoTextView = view;
  }

  @Override public void unbind(ExpenseAccountCurrencyExchangeEditActivity target) {
    target.mExpenseAccountCurrencyExchangeItemView = null;
    target.mExpenseAccountCurrencyExchangeFromLayout = null;
    target.mExpenseAccountCurrencyExchangeToLayout = null;
    target.mTips1TextView = null;
    target.mTips2TextView = null;
    target.mPreviousDayImageView = null;
    target.mNextDayImageView = null;
    target.mExpenseAccountCurrencyExchangeDayTextView = null;
    target.mExpenseAccountCurrencyExchangeUndoItemView = null;
    target.mExpenseAccountCurrencyExchangeUndoTextView = null;
  }
}
