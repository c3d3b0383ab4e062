/*
 * Shows the balances screen: it loads Balance entities through DatabaseManager with helper query
 * and callback objects, builds per-currency totals on io threads, and routes account menu choices
 * to activities or dialogs. The bottom sheet's visibility serves as a loaded flag: loadBalances
 * makes it VISIBLE, and first loads from onContentViewCreated and setUserVisibleHint happen only
 * while it is GONE. Reloads from onReady and Balance events happen when the sheet is VISIBLE or
 * the fragment is visible to the user. The event bus registration spans onCreate to onDestroy,
 * while bound views and Rx pipelines last only until the view is destroyed.
 */
package cache.wind.money.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.activities.DepositActivity;
import cache.wind.money.activities.ExpenseAccountCurrencyExchangeActivity;
import cache.wind.money.activities.SavingsAccountCurrencyExchangeActivity;
import cache.wind.money.activities.TransferActivity;
import cache.wind.money.activities.UpdateTotalAccountValueActivity;
import cache.wind.money.activities.WithdrawalActivity;
import cache.wind.money.daos.Balance;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.EventBusProvider;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalancesFragment extends BaseFragment {
    @Bind({R.id.bottomsheet})
    BottomSheetLayout mBottomSheetLayout;
    /**
     * Passed as the Date extra to the deposit, currency exchange and transfer screens.
     */
    Date date;

    @Bind({R.id.enable_balances_function_text})
    View mEnableTheBalancesFunctionTextLayout;

    @Bind({R.id.enable_balances_function_text_view_1})
    TextView mEnableTheBalancesFunctionTextView;

    @Bind({R.id.enable_balances_function_text_view_2})
    TextView mEnableTheBalancesFunctionTipsTextView;

    @Bind({R.id.investment_list})
    LinearLayout mInvestmentList;

    @Bind({R.id.investment_list_include})
    View mInvestmentListLayout;

    @Bind({R.id.investment_list_title_item})
    View mInvestmentListTitleItem;

    @Bind({R.id.non_investment_list})
    LinearLayout mNonInvestmentList;

    @Bind({R.id.non_investment_list_include})
    View mNonInvestmentListLayout;

    @Bind({R.id.non_investment_list_title_item})
    View mNonInvestmentListTitleItem;

    @Bind({R.id.non_investment_list_tips_textview})
    TextView mNonInvestmentTipsTextView;

    @Bind({R.id.total_assets_layout})
    View mTotalAssetsLayout;

    private final int fragmentType = 3;

    private void loadBalances() {
        // Showing the sheet first marks the screen as loaded, so later visibility hints skip
        // loading and Balance events trigger reloads.
        this.mBottomSheetLayout.setVisibility(View.VISIBLE);
        DatabaseManager.loadEntities(this, Balance.class, new BalanceQueryFunc(this), new BalancesLoadCallback(this));
    }

    /**
     * Clears the text view, then groups the balances on io threads by the key
     * AccountTotalsCurrencyMapper gives and hands each group, with the text view, to
     * AccountTotalsGroupSubscriber until the view is destroyed.
     */
    void showAccountTotals(TextView textView, List balances) {
        textView.setText(null);
        Observable observable = Observable.from(balances).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        observable.groupBy(new AccountTotalsCurrencyMapper(this)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new AccountTotalsGroupSubscriber(this, textView));
    }

    /**
     * Accepts only a balance whose isVisibleInvestmentAccount is true and throws otherwise, even
     * for ids it would ignore. positiveBalances must be non-null for deposit and withdrawal, and
     * any list put in a Bundle must be Serializable or the cast throws.
     */
    void onInvestmentAccountMenuItemSelected(MenuItem menuItem, Balance balance, List balances, List positiveBalances) {
        if (balance.isVisibleInvestmentAccount()) {
            Intent intent;
            switch (menuItem.getItemId()) {
                case R.id.action_deposit:
                    // With no positive balances no deposit screen opens; a two-line message shows
                    // instead.
                    if (positiveBalances.isEmpty()) {
                        String[] messages = new String[2];
                        messages[0] = getString(R.string.action_expense);
                        // The second line depends on balances: null or empty gives
                        // action_transfer, so with both lists empty the dialog reads expense then
                        // transfer; otherwise it gives currency_exchange.
                        messages[1] = getString((balances == null || balances.isEmpty()) ? R.string.action_transfer : R.string.currency_exchange);
                        showMessageDialog(messages);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(Balance.class.getName(), balance);
                    bundle.putSerializable(List.class.getName(), (Serializable) positiveBalances);
                    bundle.putSerializable(Date.class.getName(), this.date);
                    intent = new Intent(getActivity(), DepositActivity.class);
                    intent.putExtras(bundle);
                    startActivityWithTransition(intent);
                    return;
                case R.id.action_edit_total_assets_value:
                    Bundle updateBundle = new Bundle();
                    updateBundle.putSerializable(Balance.class.getName(), balance);
                    intent = new Intent(getActivity(), UpdateTotalAccountValueActivity.class);
                    intent.putExtras(updateBundle);
                    startActivityWithTransition(intent);
                    return;
                case R.id.action_edit_withdrawal:
                    // Withdrawal opens if either list has entries; with both empty, for example
                    // positiveBalances empty and balances null, the income and transfer message
                    // shows.
                    if (!positiveBalances.isEmpty() || (balances != null && !balances.isEmpty())) {
                        Bundle withdrawalBundle = new Bundle();
                        withdrawalBundle.putSerializable(Balance.class.getName(), balance);
                        intent = new Intent(getActivity(), WithdrawalActivity.class);
                        intent.putExtras(withdrawalBundle);
                        startActivityWithTransition(intent);
                        return;
                    } else {
                        showMessageDialog(new String[]{getString(R.string.action_income), getString(R.string.action_transfer)});
                        return;
                    }
                case R.id.action_update_total_assets_value:
                    // This item id leads to the remove-account flow, and action_options leads to
                    // the rename dialog.
                    showRemoveAccountDialog(balance);
                    return;
                case R.id.action_options:
                    showRenameAccountDialog(balance);
                    return;
                default:
                    return;
            }
        }
        throw new RuntimeException();
    }

    void onExpenseAccountMenuItemSelected(MenuItem menuItem, List balances) {
        // A null or empty list throws before the item is checked, so even ids that would be
        // ignored fail.
        if (balances == null || balances.isEmpty()) {
            throw new RuntimeException();
        }
        switch (menuItem.getItemId()) {
            // Only currency exchange is handled; other ids return without action.
            case R.id.action_currency_exchange:
                Bundle bundle = new Bundle();
                bundle.putSerializable(List.class.getName(), (Serializable) balances);
                bundle.putSerializable(Date.class.getName(), this.date);
                Intent intent = new Intent(getActivity(), ExpenseAccountCurrencyExchangeActivity.class);
                intent.putExtras(bundle);
                startActivityWithTransition(intent);
                return;
            default:
                return;
        }
    }

    void onSavingsAccountMenuItemSelected(MenuItem menuItem, List balances) {
        if (balances == null || balances.isEmpty()) {
            throw new RuntimeException();
        }
        Bundle bundle;
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.action_currency_exchange:
                bundle = new Bundle();
                bundle.putSerializable(List.class.getName(), (Serializable) balances);
                bundle.putSerializable(Date.class.getName(), this.date);
                intent = new Intent(getActivity(), SavingsAccountCurrencyExchangeActivity.class);
                intent.putExtras(bundle);
                startActivityWithTransition(intent);
                return;
            // Transfer gets the same bundle as currency exchange; only the target activity
            // differs.
            case R.id.action_transfer:
                bundle = new Bundle();
                bundle.putSerializable(List.class.getName(), (Serializable) balances);
                bundle.putSerializable(Date.class.getName(), this.date);
                intent = new Intent(getActivity(), TransferActivity.class);
                intent.putExtras(bundle);
                startActivityWithTransition(intent);
                return;
            default:
                return;
        }
    }

    void showAmountsDialog(TextView textView, String title) {
        // Works on a one-value stream of the text view's current text, read at this call on the
        // calling thread. Each filter can end the chain so that no dialog opens. observeOn main
        // thread comes last, so BalancesDialogOpener runs on the UI thread.
        Observable observable = Observable.just(textView.getText().toString()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        observable.filter(new BalancesNonBlankFilter(this)).map(new BalancesWordSplitter(this)).filter(new BalancesMultiWordFilter(this)).map(new BalancesStringArrayToMaps(this)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BalancesDialogOpener(this, title));
    }

    private void showRenameAccountDialog(Balance balance) {
        Bundle bundle = new Bundle();
        // InputDialogFragment gets five strings under the String[] class name, the current account
        // name under the String class name, and BalanceNameSetter as its callback, which
        // putSerializable requires to be Serializable.
        bundle.putStringArray(String[].class.getName(), new String[]{balance.getAccount(), getString(R.string.rename), getString(R.string.delete_account, balance.getAccount()), getString(R.string.edit), getString(R.string.edit_text)});
        bundle.putSerializable(String.class.getName(), balance.getAccount());
        bundle.putSerializable(StringCallback.class.getName(), new BalanceNameSetter(this, balance));
        InputDialogFragment dialog = new InputDialogFragment();
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), InputDialogFragment.class.getName());
    }

    void deleteBalance(Balance balance) {
        // deleteBalance, renameAccount and hideAccount follow one pattern: a function object
        // passed as the query and a callback object, both holding this fragment, are handed to
        // DatabaseManager.loadEntities.
        DatabaseManager.loadEntities(this, Balance.class, new BalanceDeleter(this, balance), new BalanceNotifier(this));
    }

    void renameAccount(Balance balance, String name) {
        DatabaseManager.loadEntities(this, Balance.class, new AccountBalancesReassigner(this, name, balance), new BalanceListUpdater(this));
    }

    void hideAccount(Balance balance) {
        DatabaseManager.loadEntities(this, Balance.class, new BalanceMarker(this, balance), new BalanceMarkNotifier(this));
    }

    private void showMessageDialog(String[] messages) {
        Bundle bundle = new Bundle();
        // The dialog reads its lines from the String[] class-name key.
        bundle.putStringArray(String[].class.getName(), messages);
        TwoLineConfirmDialogFragment dialog = new TwoLineConfirmDialogFragment();
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), TwoLineConfirmDialogFragment.class.getName());
    }

    void showTotalAssets(LayoutInflater inflater, List balances) {
        this.mTotalAssetsLayout.setVisibility(View.VISIBLE);
        ((TextView) ButterKnife.findById(this.mTotalAssetsLayout, R.id.title_text_view)).setText(R.string.total_assets);
        LinearLayout linearLayout = ButterKnife.findById(this.mTotalAssetsLayout, R.id.item_list);
        // Clears item_list before grouping so rows from an earlier call are gone; groups keyed by
        // TotalAssetsCurrencyMapper then go to TotalAssetsGroupSubscriber along with the list and
        // inflater.
        linearLayout.removeAllViews();
        Observable observable = Observable.from(balances).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        observable.groupBy(new TotalAssetsCurrencyMapper(this)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new TotalAssetsGroupSubscriber(this, linearLayout, inflater));
    }

    private void showRemoveAccountDialog(Balance balance) {
        // No dialog shows directly: the account's records are queried first, and
        // BalanceCountHandler receives the result together with the balance.
        DatabaseManager.loadEntities(this, Balance.class, new AccountRecordCountQuery(this, balance), new BalanceCountHandler(this, balance));
    }

    void updateMenuItems(Context context, Menu menu, int colorRes) {
        // Walks indices 0 to size minus one on the main thread. Each index passes through the map
        // and filter stages in order, and the filters can drop it before DrawableTintAction
        // receives what remains along with context and colorRes.
        Observable observable = Observable.range(0, menu.size()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        observable.map(new MenuItemByIndexFunc(this, menu)).filter(new MenuItemPresenceFunc(this)).map(new MenuItemIconFunc(this)).filter(new DrawablePresenceFunc(this)).map(new DrawableWrapFunc(this)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new DrawableTintAction(this, context, colorRes));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.balances_fragment, container, false);
    }

    @Override
    public void onReady() {
        // Reloads when visible to the user, or when an earlier load already made the sheet
        // VISIBLE; a tab that never loaded stays unloaded here.
        if (getUserVisibleHint() || (this.mBottomSheetLayout != null && this.mBottomSheetLayout.getVisibility() == View.VISIBLE)) {
            loadBalances();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, so Balance events can arrive while no view
        // is bound.
        EventBusProvider.getEventBus().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fields are bound before super.onViewCreated runs, so anything the base class does from
        // there sees them.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onContentViewCreated(View view, Bundle savedInstanceState) {
        // A first load happens only when the user sees the fragment and the sheet is still GONE,
        // meaning no load has run on this view.
        if (getUserVisibleHint() && this.mBottomSheetLayout != null && this.mBottomSheetLayout.getVisibility() == View.GONE) {
            loadBalances();
        }
    }

    @Override
    public void onDestroyView() {
        // After this the bound fields are null, which the null checks in the visibility and event
        // methods allow for.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the view is bound, hence the null check. Swiping to
        // the tab the first time loads it, and swiping back later skips the load because the sheet
        // is already VISIBLE.
        if ((getUserVisibleHint())
                && (this.mBottomSheetLayout != null) && (this.mBottomSheetLayout.getVisibility() == View.GONE)) {
            loadBalances();
        }
    }

    /**
     * Delivered on the main thread, so the view checks and the load start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(Balance balance) {
        if ((getUserVisibleHint())
                || ((this.mBottomSheetLayout != null) && (this.mBottomSheetLayout.getVisibility() == View.VISIBLE))) {
            loadBalances();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the event bus stops calling into a destroyed
        // fragment.
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }
}
