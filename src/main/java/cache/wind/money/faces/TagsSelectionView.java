/*
 * A tag token view in which tapping a chip toggles its checked state instead of editing the text.
 * Checked state is kept by lower-cased name in checkedNames, so it can be set before or after the
 * chip exists. chips maps the same key to the chip that was built, so a state change can restyle
 * it. User taps notify the TagSelectListener, while setTagChecked called from code does not.
 */
package cache.wind.money.faces;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cache.wind.money.R;
import cache.wind.money.daos.Tag;

import com.tokenautocomplete.TokenCompleteTextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TagsSelectionView extends TokenCompleteTextView<Tag> {

    /**
     * Holds the chip most recently built for each lower-cased name. A later chip with the same
     * name replaces the earlier entry.
     */
    private final Map<String, TextView> chips = new HashMap<>();
    /**
     * May hold names that have no chip yet. getViewForObject applies the stored state when such a
     * chip is built.
     */
    private final Set<String> checkedNames = new HashSet<>();
    private TagSelectListener listener;

    public TagsSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectChangeListener(TagSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Updates the stored state even when no chip exists, and restyles only a chip that already
     * exists. The listener is not called from here.
     */
    public void setTagChecked(Tag tag, boolean checked) {
        // Lower-casing with the default locale makes 'Food' and 'food' share one state. Every
        // lookup must use the same conversion.
        String key = tag.getName().toLowerCase(Locale.getDefault());
        if (checked) {
            checkedNames.add(key);
        } else {
            checkedNames.remove(key);
        }
        TextView chip = chips.get(key);
        if (chip != null) {
            showChecked(chip, checked);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed and the superclass's touch handling never runs, so touches
        // cannot place a cursor or edit the text. Only ACTION_UP acts.
        Editable text = getText();
        if (event.getActionMasked() == MotionEvent.ACTION_UP && text != null) {
            // getSpans at that offset finds the token span covering the touched character, if
            // there is one.
            int offset = getOffsetForPosition(event.getX(), event.getY());
            if (offset != -1) {
                TokenImageSpan[] spans = text.getSpans(offset, offset, TokenImageSpan.class);
                if (spans.length > 0) {
                    Tag tag = spans[0].getToken();
                    // The new state is the opposite of the stored one, so each tap flips it.
                    boolean checked = !checkedNames.contains(tag.getName().toLowerCase(Locale.getDefault()));
                    setTagChecked(tag, checked);
                    if (listener != null) {
                        listener.setTagSelected(tag, checked);
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected View getViewForObject(Tag tag) {
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        TextView chip = new TextView(getContext());
        chip.setText(tag.getName());
        chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        chip.setPadding(padding, padding / 4, padding, padding / 4);
        String key = tag.getName().toLowerCase(Locale.getDefault());
        // A chip built after setTagChecked still shows the stored state.
        showChecked(chip, checkedNames.contains(key));
        chips.put(key, chip);
        return chip;
    }

    @Override
    protected Tag defaultObject(String completionText) {
        Tag tag = new Tag();
        tag.setName(completionText.trim());
        return tag;
    }

    /**
     * A checked chip has a primary fill and white text, and an unchecked chip has a white fill and
     * primary text. The outline is always the primary colour. The selected flag mirrors the
     * checked state.
     */
    private void showChecked(TextView chip, boolean checked) {
        int primary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int white = ContextCompat.getColor(getContext(), R.color.white);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getTextSize());
        background.setColor(checked ? primary : white);
        // The stroke is about 1dp, rounded to whole pixels and never less than 1px.
        background.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), primary);
        chip.setBackgroundDrawable(background);
        chip.setTextColor(checked ? white : primary);
        chip.setSelected(checked);
    }
}
