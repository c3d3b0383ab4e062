package cache.wind.money.fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardRunnable implements Runnable {

    final SavePageIndexAction action;

    HideKeyboardRunnable(SavePageIndexAction action) {

        this.action = action;
    }

    @Override
    public void run() {

        ((InputMethodManager) action.fragment.searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(action.fragment.searchView.getWindowToken(), 0);
    }
}
