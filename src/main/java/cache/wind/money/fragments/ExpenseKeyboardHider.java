/*
 * Hides the soft keyboard for the expenses search view when run, using the view's own context and
 * window token; the page selector posts it after restoring a query.
 */
package cache.wind.money.fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ExpenseKeyboardHider implements Runnable {
    final ExpensesPageSelector owner;

    ExpenseKeyboardHider(ExpensesPageSelector owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) owner.fragment.searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(owner.fragment.searchView.getWindowToken(), 0);
    }
}
