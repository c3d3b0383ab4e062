/*
 * Input filter that drops any typed chunk found inside the bracket-stripped text listing of the
 * activity's separators, which keeps those characters out of a dialog field.
 */
package cache.wind.money.fragments;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Arrays;

import cache.wind.money.activities.BaseActivity;

class AllowedCharsFilter implements InputFilter {
    final InputDialogFragment fragment;
    AllowedCharsFilter(InputDialogFragment parent) { this.fragment = parent; }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // For a two-element array, Arrays.toString yields "[x, y]", and the substring strips both
        // brackets, leaving "x, y".
        String disallowed = Arrays.toString(BaseActivity.SEPARATORS).substring(1,
                Arrays.toString(BaseActivity.SEPARATORS).length() - 1);
        // Per the InputFilter contract, an empty string discards the inserted text and null
        // accepts it unchanged.
        return disallowed.contains(source) ? "" : null;
    }
}
