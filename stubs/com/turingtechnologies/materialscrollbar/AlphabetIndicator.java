// Stands in for AlphabetIndicator of MaterialScrollBar 10.x (com.turingtechnologies.materialscrollbar:lib), which is
// not served on Maven Central. A small working replacement written for this project: it shows the character that
// the adapter (an INameableAdapter) gives for the position.
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public class AlphabetIndicator extends Indicator {

    public AlphabetIndicator(Context context) {
        super(context);
    }

    @Override
    protected String getTextElement(int currentPos, RecyclerView.Adapter adapter) {
        return String.valueOf(((INameableAdapter) adapter).getCharacterForElement(currentPos));
    }
}
