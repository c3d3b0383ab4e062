/*
 * Holds one tag row whose root view is itself the name TextView.
 */
package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

final class TagViewHolder extends ViewHolder {

    // properties
    public final TextView nameView;

    // constructors
    public TagViewHolder(View view) {
        super(view);
        // The cast needs each inflated layout's root to be a TextView, or a ClassCastException
        // follows.
        nameView = (TextView) view;
    }
}
