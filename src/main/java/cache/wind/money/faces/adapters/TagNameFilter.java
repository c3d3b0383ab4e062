/*
 * Blocks separator text in tag names. The SEPARATORS array is printed with Arrays.toString and its
 * brackets are cut off. If the typed text occurs in that string, the input is replaced by nothing.
 */
package cache.wind.money.faces.adapters;

import android.text.InputFilter;
import android.text.Spanned;

import cache.wind.money.activities.BaseActivity;

import java.util.Arrays;

class TagNameFilter implements InputFilter {

    final TagRenameAdapter adapter;

    TagNameFilter(TagRenameAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the input unchanged, while an empty string drops it.
        return Arrays.toString(BaseActivity.SEPARATORS).substring(1, (Arrays.toString(BaseActivity.SEPARATORS).length()) - 1).contains(source) ? "" : null;
    }
}
