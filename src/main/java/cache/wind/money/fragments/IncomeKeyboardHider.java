/*
 * Runnable that hides the soft keyboard for the window of the incomes fragment's search view,
 * reaching that view through the page selector that owns this object.
 */
package cache.wind.money.fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class IncomeKeyboardHider implements Runnable {

    final IncomesPageSelector owner;

    IncomeKeyboardHider(IncomesPageSelector owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

        ((InputMethodManager) owner.fragment.searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(owner.fragment.searchView.getWindowToken(), 0);
    }
}
