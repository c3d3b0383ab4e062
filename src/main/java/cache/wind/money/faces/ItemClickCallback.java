/*
 * Callback for a tap on a list item. It receives the tapped view and its adapter position.
 */
package cache.wind.money.faces;

import android.view.View;

public interface ItemClickCallback {
    void onItemClick(View view, int position);
}
