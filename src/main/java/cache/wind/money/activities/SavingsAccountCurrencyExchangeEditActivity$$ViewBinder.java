package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SavingsAccountCurrencyExchangeEditActivity$$ViewBinder implements ViewBinder<SavingsAccountCurrencyExchangeEditActivity> {
  @Override public void bind(final Finder finder, final SavingsAccountCurrencyExchangeEditActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558661, "field 'mSavingsAccountCurrencyExchangeItemView'");
    target.mSavingsAccountCurrencyExchangeItemView = view;
    view = finder.findRequiredView(source, 2131558663, "field 'mSavingsAccountCurrencyExchangeFromLayout'");
    target.mSavingsAccountCurrencyExchangeFromLayout = view;
    view = finder.findRequiredView(source, 2131558665, "field 'mSavingsAccountCurrencyExchangeToLayout'");
    target.mSavingsAccountCurrencyExchangeToLayout = view;
    view = finder.findRequiredView(source, 2131558662, "field 'mTips1TextView'");
    target.mTips1TextView = finder.castView(view, 2131558662, "field 'mTips1TextView'");
    view = finder.findRequiredView(source, 2131558664, "field 'mTips2TextView'");
    target.mTips2TextView = finder.castView(view, 2131558664, "field 'mTips2TextView'");
    view = finder.findRequiredView(source, 2131558666, "field 'mPreviousDayImageView'");
    target.mPreviousDayImageView = finder.castView(view, 2131558666, "field 'mPreviousDayImageView'");
    view = finder.findRequiredView(source, 2131558668, "field 'mNextDayImageView'");
    target.mNextDayImageView = finder.castView(view, 2131558668, "field 'mNextDayImageView'");
    view = finder.findRequiredView(source, 2131558667, "field 'mSavingsAccountCurrencyExchangeDayTextView'");
    target.mSavingsAccountCurrencyExchangeDayTextView = finder.castView(view, 2131558667, "field 'mSavingsAccountCurrencyExchangeDayTextView'");
    view = finder.findRequiredView(source, 2131558669, "field 'mSavingsAccountCurrencyExchangeUndoItemView'");
    target.mSavingsAccountCurrencyExchangeUndoItemView = view;
    view = finder.findRequiredView(source, 2131558670, "field 'mSavingsAccountCurrencyExchangeUndoTextView'");
    target.mSavingsAccountCurrencyExchangeUndoTextView = view;
  }

  @Override public void unbind(SavingsAccountCurrencyExchangeEditActivity target) {
    target.mSavingsAccountCurrencyExchangeItemView = null;
    target.mSavingsAccountCurrencyExchangeFromLayout = null;
    target.mSavingsAccountCurrencyExchangeToLayout = null;
    target.mTips1TextView = null;
    target.mTips2TextView = null;
    target.mPreviousDayImageView = null;
    target.mNextDayImageView = null;
    target.mSavingsAccountCurrencyExchangeDayTextView = null;
    target.mSavingsAccountCurrencyExchangeUndoItemView = null;
    target.mSavingsAccountCurrencyExchangeUndoTextView = null;
  }
}
