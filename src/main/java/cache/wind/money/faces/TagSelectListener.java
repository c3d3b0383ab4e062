/*
 * Callback told when a tag's selected state is toggled, with the tag and its new state.
 */
package cache.wind.money.faces;

import cache.wind.money.daos.Tag;

public interface TagSelectListener {
    void setTagSelected(Tag tag, boolean selected);
}
