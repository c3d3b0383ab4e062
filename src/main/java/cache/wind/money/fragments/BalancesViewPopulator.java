/*
 * Last rendering step of the balances screen. It receives the investment accounts and combines
 * them with the summarized balances in its field and with the start balances reached through
 * owner.owner. It fills the total-assets view, then an investment list with one clickable row per
 * account. It also fills a non-investment list with a savings card and an expense card, each
 * showing one amount per currency. If the start or summarized balances are empty, it shows a
 * prompt to enable balances instead of the non-investment list.
 */
package cache.wind.money.fragments;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.faces.AllocationHeaderSpan;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

class BalancesViewPopulator implements rx.functions.Action1 {

    /**
     * owner.owner is BalancesMergeCallback, which holds the start balances and the inflater.
     * owner.owner.owner is BalancesLoadCallback, whose fragment holds every view changed here.
     */
    final InvestmentAccountsLoadCallback owner;
    /**
     * The summarized balances passed in by InvestmentAccountsLoadCallback, one per entry, read as
     * Balance objects.
     */
    final List<Balance> balances;

    BalancesViewPopulator(final InvestmentAccountsLoadCallback owner, final List balances) {
        this.owner = owner;
        this.balances = balances;
    }

    @Override
    public void call(final Object value) {
        this.render(((List)value));
    }

    public void render(final List investments) {
        // Total assets appear only when both the start list and the summarized list are non-empty.
        // The total covers the summaries plus the investment accounts.
        if (owner.owner.balances != null && !owner.owner.balances.isEmpty()) {
            if (balances != null && !balances.isEmpty()) {
                // A new local list shadows the field, so adding the investments leaves the field's
                // list unchanged.
                List balances = new ArrayList();
                balances.addAll(this.balances);
                if (investments != null && !investments.isEmpty()) {
                    balances.addAll(investments);
                }
                this.owner.owner.owner.fragment.showTotalAssets(this.owner.owner.inflater, balances);
            }
        }
        if (investments != null && !investments.isEmpty()) {
            owner.owner.owner.fragment.mInvestmentListTitleItem.setVisibility(View.VISIBLE);
            owner.owner.owner.fragment.mInvestmentListLayout.setVisibility(View.VISIBLE);
            // Old rows are removed first, so rows from an earlier render are not kept next to the
            // new ones.
            owner.owner.owner.fragment.mInvestmentList.removeAllViews();
            ((TextView)ButterKnife.findById(owner.owner.owner.fragment.mInvestmentListTitleItem, R.id.userNameOrSecondaryTitleTextView1)).setText(R.string.investment);
            TextView title = ButterKnife.findById(owner.owner.owner.fragment.mInvestmentListTitleItem, R.id.userNameOrSecondaryTitleTextView2);
            owner.owner.owner.fragment.showAccountTotals(title, investments);
            owner.owner.owner.fragment.bindClick(title, new InvestmentTotalsClickAction(this, title));
            int size = investments.size();
            int i = 0;
            // One row per investment account, in the id order from InvestmentAccountQuery. The
            // amount shown is the absolute savings value, so -250 appears as 250.
            while (i < size) {
                ViewGroup root = (ViewGroup)owner.owner.inflater.inflate(R.layout.item_investment_account, owner.owner.owner.fragment.mInvestmentList, false);
                Balance balance = (Balance)investments.get(i);
                ((TextView)ButterKnife.findById(root, R.id.userNameOrSecondaryTitleTextView1)).setText(balance.getAccount());
                ((TextView)ButterKnife.findById(root, R.id.userNameOrSecondaryTitleTextView2)).setText(owner.owner.owner.fragment.formatRelativeDate(balance.getDate().getTime()));
                ((TextView)ButterKnife.findById(root, R.id.userInfoOrContentsTextView)).setText(new AllocationHeaderSpan(owner.owner.owner.fragment.getContext(), balance.getCurrencyCode(), Math.abs(balance.getSavings().doubleValue())));
                owner.owner.owner.fragment.mInvestmentList.addView(root);
                // Dividers go only between rows. With three accounts, a divider follows rows 0 and
                // 1 but not row 2; a single account gets none. Inflating with attachToRoot true
                // adds the divider to the list directly.
                if (size > 1) {
                    if (i < size - 1) {
                        owner.owner.inflater.inflate(R.layout.expense_account_divider_view, owner.owner.owner.fragment.mInvestmentList, true);
                    }
                }
                root.setClickable(true);
                // The account name and balance are captured per row, so each row's menu acts on
                // its own account.
                owner.owner.owner.fragment.bindClick(root, new InvestmentAccountMenuSheetAction(this, balance.getAccount(), balance));
                ++i;
            }
        } else {
            owner.owner.owner.fragment.mInvestmentListTitleItem.setVisibility(View.GONE);
            owner.owner.owner.fragment.mInvestmentListLayout.setVisibility(View.GONE);
        }
        // Uses the same condition as the total-assets block. The section is filled only when both
        // the start list and the summarized list are non-empty.
        if (owner.owner.balances != null && !owner.owner.balances.isEmpty() && balances != null && !balances.isEmpty()) {
            owner.owner.owner.fragment.mNonInvestmentListTitleItem.setVisibility(View.VISIBLE);
            owner.owner.owner.fragment.mNonInvestmentListLayout.setVisibility(View.VISIBLE);
            owner.owner.owner.fragment.mNonInvestmentTipsTextView.setVisibility(View.VISIBLE);
            owner.owner.owner.fragment.mNonInvestmentList.removeAllViews();
            ((TextView)ButterKnife.findById(owner.owner.owner.fragment.mNonInvestmentListTitleItem, R.id.userNameOrSecondaryTitleTextView1)).setText(R.string.non_investment);
            TextView title = ButterKnife.findById(owner.owner.owner.fragment.mNonInvestmentListTitleItem, R.id.userNameOrSecondaryTitleTextView2);
            owner.owner.owner.fragment.showAccountTotals(title, balances);
            owner.owner.owner.fragment.bindClick(title, new NonInvestmentTotalsClickAction(this, title));
            // First card is the savings card. It gets one amount line for each summarized balance
            // whose savings value is non-null and non-zero.
            ViewGroup parent = (ViewGroup)owner.owner.inflater.inflate(R.layout.item_non_investment_account, owner.owner.owner.fragment.mNonInvestmentList, false);
            ViewGroup container = ButterKnife.findById(parent, R.id.totalLayout);
            container.removeAllViews();
            ((TextView)ButterKnife.findById(parent, R.id.userNameOrSecondaryTitleTextView1)).setText(R.string.savings_account);
            boolean hasPositive = false;
            int size = balances.size();
            int i = 0;
            while (i < size) {
                Balance balance = (Balance)balances.get(i);
                // for savings
                if (balance.getSavings() != null && balance.getSavings() != 0.0) {
                    TextView textView = (TextView) owner.owner.inflater.inflate(R.layout.item_balance_amount, parent, false);
                    textView.setText(new AllocationHeaderSpan(owner.owner.owner.fragment.getContext(), balance.getCurrencyCode(), balance.getSavings().doubleValue()));
                    container.addView(textView);
                    // hasPositive becomes true once any currency has savings above zero. Only then
                    // is the card clickable and bound to the savings menu.
                    if (!hasPositive && balance.getSavings() > 0.0) {
                        hasPositive = true;
                    }
                }
                ++i;
            }
            owner.owner.owner.fragment.mNonInvestmentList.addView(parent);
            parent.setClickable(hasPositive);
            // When no amount is positive, the card stays unclickable. If negative lines exist they
            // remain; if there are no lines at all, a single "0" line is added so the card is not
            // blank.
            if (hasPositive) {
                owner.owner.owner.fragment.bindClick(parent, new SavingsAccountMenuSheetAction(this));
            } else if (container.getChildCount() == 0) {
                TextView textView = (TextView)owner.owner.inflater.inflate(R.layout.item_balance_amount, parent, false);
                textView.setText(new AllocationHeaderSpan(owner.owner.owner.fragment.getContext(), "0"));
                container.addView(textView);
            }
            owner.owner.inflater.inflate(R.layout.expense_account_divider_view, owner.owner.owner.fragment.mNonInvestmentList, true);
            // The second card, for expense values, reuses parent, container, hasPositive, size and
            // i, and repeats the savings logic.
            parent = (ViewGroup)owner.owner.inflater.inflate(R.layout.item_non_investment_account, owner.owner.owner.fragment.mNonInvestmentList, false);
            container = ButterKnife.findById(parent, R.id.totalLayout);
            container.removeAllViews();
            ((TextView)ButterKnife.findById(parent, R.id.userNameOrSecondaryTitleTextView1)).setText(R.string.expense_account);
            hasPositive = false;
            size = balances.size();
            i = 0;
            while (i < size) {
                Balance balance = (Balance)balances.get(i);
                if (balance.getExpense() != null) {
                    if (balance.getExpense().doubleValue() != 0.0d) {
                        TextView textView = (TextView)owner.owner.inflater.inflate(R.layout.item_balance_amount, parent, false);
                        textView.setText(new AllocationHeaderSpan(owner.owner.owner.fragment.getContext(), balance.getCurrencyCode(), balance.getExpense().doubleValue()));
                        container.addView(textView);
                        if (!hasPositive && balance.getExpense() > 0.0d) {
                            hasPositive = true;
                        }
                        ++i;
                        continue;
                    }
                }
                ++i;
            }
            owner.owner.owner.fragment.mNonInvestmentList.addView(parent);
            parent.setClickable(hasPositive);
            if (hasPositive) {
                owner.owner.owner.fragment.bindClick(parent, new ExpenseAccountMenuSheetAction(this));
            } else if (container.getChildCount() == 0) {
                TextView textView = (TextView)owner.owner.inflater.inflate(R.layout.item_balance_amount, parent, false);
                textView.setText(new AllocationHeaderSpan(owner.owner.owner.fragment.getContext(), "0"));
                container.addView(textView);
            }
            // The fragment's date is set to the first start balance's date. The tip shows that
            // date as a medium date with a short time, underlined and bold through the HTML passed
            // to Html.fromHtml.
            owner.owner.owner.fragment.date = ((Balance)owner.owner.balances.get(0)).getDate();
            owner.owner.owner.fragment.mNonInvestmentTipsTextView.setText(Html.fromHtml(owner.owner.owner.fragment.getString(R.string.non_investment_tips, "<u><b>" + DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(((Balance)owner.owner.balances.get(0)).getDate()) + "</b></u>")));
        }
        // The enable-balances prompt is hidden and the method returns only when both lists are
        // non-empty. Otherwise the code below shows the prompt, and tapping it runs
        // ResetBalancesAction.
        if (owner.owner.balances != null && !owner.owner.balances.isEmpty() && balances != null && !balances.isEmpty()) {
            owner.owner.owner.fragment.mEnableTheBalancesFunctionTextLayout.setVisibility(View.GONE);
            owner.owner.owner.fragment.mEnableTheBalancesFunctionTipsTextView.setVisibility(View.GONE);
            return;
        }
        owner.owner.owner.fragment.mEnableTheBalancesFunctionTextLayout.setVisibility(View.VISIBLE);
        owner.owner.owner.fragment.mEnableTheBalancesFunctionTipsTextView.setVisibility(View.VISIBLE);
        owner.owner.owner.fragment.mEnableTheBalancesFunctionTextView.setText(R.string.enable_the_balances_function);
        owner.owner.owner.fragment.mEnableTheBalancesFunctionTipsTextView.setText(R.string.enable_the_balances_function_tips);
        owner.owner.owner.fragment.setTintedRightDrawable(owner.owner.owner.fragment.mEnableTheBalancesFunctionTextView, R.drawable.ic_chevron_right_small, R.color.dark_gray_1);
        owner.owner.owner.fragment.bindClick(owner.owner.owner.fragment.mEnableTheBalancesFunctionTextView, new ResetBalancesAction(this));
    }
}
