package cache.wind.money.faces.adapters;

import android.support.v7.widget.fz;
import android.view.View;
import android.widget.TextView;

final class TagViewHolder extends fz {

    // properties
    public final TextView nameView;

    // constructors
    public TagViewHolder(View v) {
        super(v);
        nameView = (TextView) v;
    }
}
