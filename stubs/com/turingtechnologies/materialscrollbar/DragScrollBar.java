// Stands in for DragScrollBar of MaterialScrollBar 10.x (com.turingtechnologies.materialscrollbar:lib), which is not
// served on Maven Central. A small working replacement written for this project: see MaterialScrollBar.
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public class DragScrollBar extends MaterialScrollBar {

    public DragScrollBar(Context context, RecyclerView recyclerView, boolean lightOnTouch) {
        super(context, recyclerView, lightOnTouch);
    }
}
