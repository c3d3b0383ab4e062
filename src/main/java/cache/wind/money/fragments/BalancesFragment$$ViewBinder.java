package cache.wind.money.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.flipboard.bottomsheet.BottomSheetLayout;

public class BalancesFragment$$ViewBinder
        implements ViewBinder<BalancesFragment> {
    @Override
    public void bind(Finder finder, BalancesFragment balancesFragment, Object obj) {
        balancesFragment.mBottomSheetLayout = (BottomSheetLayout) finder.castView((View) finder.findRequiredView(obj, 2131558761, "field 'mBottomSheetLayout'"), 2131558761, "field 'mBottomSheetLayout'");
        balancesFragment.mTotalAssetsLayout = (View) finder.findRequiredView(obj, 2131558762, "field 'mTotalAssetsLayout'");
        balancesFragment.mInvestmentListTitleItem = (View) finder.findRequiredView(obj, 2131558763, "field 'mInvestmentListTitleItem'");
        balancesFragment.mInvestmentListLayout = (View) finder.findRequiredView(obj, 2131558764, "field 'mInvestmentListLayout'");
        balancesFragment.mInvestmentList = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, 2131558765, "field 'mInvestmentList'"), 2131558765, "field 'mInvestmentList'");
        balancesFragment.mNonInvestmentListTitleItem = (View) finder.findRequiredView(obj, 2131558766, "field 'mNonInvestmentListTitleItem'");
        balancesFragment.mNonInvestmentListLayout = (View) finder.findRequiredView(obj, 2131558767, "field 'mNonInvestmentListLayout'");
        balancesFragment.mNonInvestmentList = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, 2131558768, "field 'mNonInvestmentList'"), 2131558768, "field 'mNonInvestmentList'");
        balancesFragment.mNonInvestmentTipsTextView = (TextView) finder.castView((View) finder.findRequiredView(obj, 2131558769, "field 'mNonInvestmentTipsTextView'"), 2131558769, "field 'mNonInvestmentTipsTextView'");
        balancesFragment.mEnableTheBalancesFunctionTextView = (TextView) finder.castView((View) finder.findRequiredView(obj, 2131558771, "field 'mEnableTheBalancesFunctionTextView'"), 2131558771, "field 'mEnableTheBalancesFunctionTextView'");
        balancesFragment.mEnableTheBalancesFunctionTextLayout = (View) finder.findRequiredView(obj, 2131558770, "field 'mEnableTheBalancesFunctionTextLayout'");
        balancesFragment.mEnableTheBalancesFunctionTipsTextView = (TextView) finder.castView((View) finder.findRequiredView(obj, 2131558772, "field 'mEnableTheBalancesFunctionTipsTextView'"), 2131558772, "field 'mEnableTheBalancesFunctionTipsTextView'");
    }

    @Override
    public void unbind(BalancesFragment balancesFragment) {
        balancesFragment.mBottomSheetLayout = null;
        balancesFragment.mTotalAssetsLayout = null;
        balancesFragment.mInvestmentListTitleItem = null;
        balancesFragment.mInvestmentListLayout = null;
        balancesFragment.mInvestmentList = null;
        balancesFragment.mNonInvestmentListTitleItem = null;
        balancesFragment.mNonInvestmentListLayout = null;
        balancesFragment.mNonInvestmentList = null;
        balancesFragment.mNonInvestmentTipsTextView = null;
        balancesFragment.mEnableTheBalancesFunctionTextView = null;
        balancesFragment.mEnableTheBalancesFunctionTextLayout = null;
        balancesFragment.mEnableTheBalancesFunctionTipsTextView = null;
    }
}
