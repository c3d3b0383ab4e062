/*
 * Connects BalancesFragment's view fields to its layout for ButterKnife: bind finds each of twelve
 * views by id under source and stores it in the matching field, and unbind nulls the same twelve
 * fields. BalancesFragment calls ButterKnife.bind in onViewCreated and ButterKnife.unbind in
 * onDestroyView, so the fields hold views only between those two points.
 */
package cache.wind.money.fragments;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class BalancesFragment$$ViewBinder
        implements ViewBinder<BalancesFragment> {
    @Override
    public void bind(Finder finder, BalancesFragment target, Object source) {
        // findRequiredView fails with the quoted field description if the id is absent under
        // source, and castView fails with it if the view is not of the field's type; the first
        // failure ends bind with the fields above it already set.
        target.mBottomSheetLayout = finder.castView(finder.findRequiredView(source, R.id.bottomsheet, "field 'mBottomSheetLayout'"), R.id.bottomsheet, "field 'mBottomSheetLayout'");
        // Fields typed as plain View need no cast, so only the lookup can fail.
        target.mTotalAssetsLayout = finder.findRequiredView(source, R.id.total_assets_layout, "field 'mTotalAssetsLayout'");
        target.mInvestmentListTitleItem = finder.findRequiredView(source, R.id.investment_list_title_item, "field 'mInvestmentListTitleItem'");
        target.mInvestmentListLayout = finder.findRequiredView(source, R.id.investment_list_include, "field 'mInvestmentListLayout'");
        target.mInvestmentList = finder.castView(finder.findRequiredView(source, R.id.investment_list, "field 'mInvestmentList'"), R.id.investment_list, "field 'mInvestmentList'");
        target.mNonInvestmentListTitleItem = finder.findRequiredView(source, R.id.non_investment_list_title_item, "field 'mNonInvestmentListTitleItem'");
        target.mNonInvestmentListLayout = finder.findRequiredView(source, R.id.non_investment_list_include, "field 'mNonInvestmentListLayout'");
        target.mNonInvestmentList = finder.castView(finder.findRequiredView(source, R.id.non_investment_list, "field 'mNonInvestmentList'"), R.id.non_investment_list, "field 'mNonInvestmentList'");
        target.mNonInvestmentTipsTextView = finder.castView(finder.findRequiredView(source, R.id.non_investment_list_tips_textview, "field 'mNonInvestmentTipsTextView'"), R.id.non_investment_list_tips_textview, "field 'mNonInvestmentTipsTextView'");
        target.mEnableTheBalancesFunctionTextView = finder.castView(finder.findRequiredView(source, R.id.enable_balances_function_text_view_1, "field 'mEnableTheBalancesFunctionTextView'"), R.id.enable_balances_function_text_view_1, "field 'mEnableTheBalancesFunctionTextView'");
        target.mEnableTheBalancesFunctionTextLayout = finder.findRequiredView(source, R.id.enable_balances_function_text, "field 'mEnableTheBalancesFunctionTextLayout'");
        target.mEnableTheBalancesFunctionTipsTextView = finder.castView(finder.findRequiredView(source, R.id.enable_balances_function_text_view_2, "field 'mEnableTheBalancesFunctionTipsTextView'"), R.id.enable_balances_function_text_view_2, "field 'mEnableTheBalancesFunctionTipsTextView'");
    }

    @Override
    public void unbind(BalancesFragment target) {
        // Nulling every field drops the fragment's references to the old view tree; any access
        // after this, until the next bind, sees null.
        target.mBottomSheetLayout = null;
        target.mTotalAssetsLayout = null;
        target.mInvestmentListTitleItem = null;
        target.mInvestmentListLayout = null;
        target.mInvestmentList = null;
        target.mNonInvestmentListTitleItem = null;
        target.mNonInvestmentListLayout = null;
        target.mNonInvestmentList = null;
        target.mNonInvestmentTipsTextView = null;
        target.mEnableTheBalancesFunctionTextView = null;
        target.mEnableTheBalancesFunctionTextLayout = null;
        target.mEnableTheBalancesFunctionTipsTextView = null;
    }
}
