package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WithdrawalActivity$$ViewBinder implements ViewBinder<WithdrawalActivity> {
  @Override public void bind(final Finder finder, final WithdrawalActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558699, "field 'mWithdrawalItemView'");
    target.mWithdrawalItemView = view;
    view = finder.findRequiredView(source, 2131558784, "field 'mCurrencyCodeTextView'");
    target.mCurrencyCodeTextView = finder.castView(view, 2131558784, "field 'mCurrencyCodeTextView'");
    view = finder.findRequiredView(source, 2131558759, "field 'mMoneyEditText'");
    target.mMoneyEditText = finder.castView(view, 2131558759, "field 'mMoneyEditText'");
    view = finder.findRequiredView(source, 2131558470, "field 'mCalculatorImageView'");
    target.mCalculatorImageView = finder.castView(view, 2131558470, "field 'mCalculatorImageView'");
    view = finder.findRequiredView(source, 2131558700, "field 'mTips1TextView'");
    target.mTips1TextView = finder.castView(view, 2131558700, "field 'mTips1TextView'");
    view = finder.findRequiredView(source, 2131558705, "field 'mTips2TextView'");
    target.mTips2TextView = finder.castView(view, 2131558705, "field 'mTips2TextView'");
    view = finder.findRequiredView(source, 2131558701, "field 'mPreviousDayImageView'");
    target.mPreviousDayImageView = finder.castView(view, 2131558701, "field 'mPreviousDayImageView'");
    view = finder.findRequiredView(source, 2131558703, "field 'mNextDayImageView'");
    target.mNextDayImageView = finder.castView(view, 2131558703, "field 'mNextDayImageView'");
    view = finder.findRequiredView(source, 2131558702, "field 'mWithdrawalDayTextView'");
    target.mWithdrawalDayTextView = finder.castView(view, 2131558702, "field 'mWithdrawalDayTextView'");
    view = finder.findRequiredView(source, 2131558518, "field 'mAllocateToTextView'");
    target.mAllocateToTextView = finder.castView(view, 2131558518, "field 'mAllocateToTextView'");
    view = finder.findRequiredView(source, 2131558519, "field 'mSavingsAccountMoneyItem'");
    target.mSavingsAccountMoneyItem = view;
    view = finder.findRequiredView(source, 2131558520, "field 'mExpenseAccountMoneyItem'");
    target.mExpenseAccountMoneyItem = view;
    view = finder.findRequiredView(source, 2131558704, "field 'mWithdrawalTipsTextCaptionLayoutView'");
    target.mWithdrawalTipsTextCaptionLayoutView = view;
  }

  @Override public void unbind(WithdrawalActivity target) {
    target.mWithdrawalItemView = null;
    target.mCurrencyCodeTextView = null;
    target.mMoneyEditText = null;
    target.mCalculatorImageView = null;
    target.mTips1TextView = null;
    target.mTips2TextView = null;
    target.mPreviousDayImageView = null;
    target.mNextDayImageView = null;
    target.mWithdrawalDayTextView = null;
    target.mAllocateToTextView = null;
    target.mSavingsAccountMoneyItem = null;
    target.mExpenseAccountMoneyItem = null;
    target.mWithdrawalTipsTextCaptionLayoutView = null;
  }
}
