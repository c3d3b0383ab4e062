/*
 * A token input field for tags. Each tag is drawn as a rounded chip with white text on the primary
 * colour, and the chip switches to a dark grey background while selected. Typed text that
 * completes to no existing tag becomes a new Tag named with the trimmed text.
 */
package cache.wind.money.faces;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cache.wind.money.R;
import cache.wind.money.daos.Tag;

import com.tokenautocomplete.TokenCompleteTextView;

public class TagsCompletionView extends TokenCompleteTextView<Tag> {

    public TagsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getViewForObject(Tag tag) {
        // Converts 8dp to pixels. The vertical padding is a quarter of that, so at density 3 the
        // chip gets 24px horizontal and 6px vertical padding.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        TextView chip = new TextView(getContext());
        chip.setText(tag.getName());
        // Uses pixel units so the chip text matches the field's text size exactly.
        chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        chip.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        chip.setPadding(padding, padding / 4, padding, padding / 4);
        GradientDrawable background = new GradientDrawable();
        // A corner radius equal to the text size rounds the short chip into a pill shape.
        background.setCornerRadius(getTextSize());
        background.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        GradientDrawable selectedBackground = new GradientDrawable();
        selectedBackground.setCornerRadius(getTextSize());
        selectedBackground.setColor(ContextCompat.getColor(getContext(), R.color.grey_deep_dark));
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first state that matches, and the empty state matches
        // everything, so the selected state must be added first.
        states.addState(new int[]{android.R.attr.state_selected}, selectedBackground);
        states.addState(new int[]{}, background);
        chip.setBackgroundDrawable(states);
        return chip;
    }

    @Override
    protected Tag defaultObject(String completionText) {
        // The new tag carries only the trimmed name. Other fields keep Tag's defaults until it is
        // saved elsewhere.
        Tag tag = new Tag();
        tag.setName(completionText.trim());
        return tag;
    }
}
