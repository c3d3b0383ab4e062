/*
 * Callbacks for taps and long presses on a RecyclerView row, reported by RecyclerItemClickListener
 * with the row's adapter position.
 */
package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnItemClickListener {

    public void onItemClick(RecyclerView parent, View view, int position);

    public void onItemLongClick(RecyclerView parent, View view, int position);
}
