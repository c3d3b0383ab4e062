package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class EditDepositActivity$$ViewBinder implements ButterKnife.ViewBinder<EditDepositActivity> {
    @Override public void bind(final Finder finder, final EditDepositActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558566, "field 'mDepositItemView'");
        target.mDepositItemView = view;
        view = finder.findRequiredView(source, 2131558784, "field 'mCurrencyCodeTextView'");
        target.mCurrencyCodeTextView = finder.castView(view, 2131558784, "field 'mCurrencyCodeTextView'");
        view = finder.findRequiredView(source, 2131558759, "field 'mMoneyEditText'");
        target.mMoneyEditText = finder.castView(view, 2131558759, "field 'mMoneyEditText'");
        view = finder.findRequiredView(source, 2131558470, "field 'mCalculatorImageView'");
        target.mCalculatorImageView = finder.castView(view, 2131558470, "field 'mCalculatorImageView'");
        view = finder.findRequiredView(source, 2131558567, "field 'mTips1TextView'");
        target.mTips1TextView = finder.castView(view, 2131558567, "field 'mTips1TextView'");
        view = finder.findRequiredView(source, 2131558568, "field 'mPreviousDayImageView'");
        target.mPreviousDayImageView = finder.castView(view, 2131558568, "field 'mPreviousDayImageView'");
        view = finder.findRequiredView(source, 2131558570, "field 'mNextDayImageView'");
        target.mNextDayImageView = finder.castView(view, 2131558570, "field 'mNextDayImageView'");
        view = finder.findRequiredView(source, 2131558569, "field 'mDepositDayTextView'");
        target.mDepositDayTextView = finder.castView(view, 2131558569, "field 'mDepositDayTextView'");
        view = finder.findRequiredView(source, 2131558574, "field 'mDepositUndoItemView'");
        target.mDepositUndoItemView = view;
        view = finder.findRequiredView(source, 2131558575, "field 'mDepositUndoTextView'");
        target.mDepositUndoTextView = view;
    }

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
