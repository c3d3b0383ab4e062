// Stands in for Indicator of MaterialScrollBar 10.x (com.turingtechnologies.materialscrollbar:lib), which is not
// served on Maven Central. A small working replacement written for this project: a round bubble beside the bar
// that shows a text for the list position while the bar is dragged.
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

public abstract class Indicator extends TextView {

    Indicator(Context context) {
        super(context);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(Color.GRAY);
        setBackgroundDrawable(bubble);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(28);
        setVisibility(INVISIBLE);
    }

    protected abstract String getTextElement(int currentPos, RecyclerView.Adapter adapter);
}
