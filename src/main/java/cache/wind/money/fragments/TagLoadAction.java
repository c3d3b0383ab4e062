/*
 * Rx action that takes tag-group ids and asks DatabaseManager to load Tag entities for the
 * fragment. TagJoinQuery reads this action's type to build the query, and TagRefreshAction reads
 * its fragment to bind the result.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class TagLoadAction implements rx.functions.Action1 {
    final RenameTagsFragment fragment; final TagType type;
    TagLoadAction(RenameTagsFragment parent, TagType type) { this.fragment = parent; this.type = type; }
    @Override
    public void call(Object tagGroupIds) { load((List<Long>) tagGroupIds); }
    public void load(List<Long> tagGroupIds) {
        DatabaseManager.loadEntities(fragment, Tag.class, new TagJoinQuery(this, tagGroupIds),
                new TagRefreshAction(this));
    }
}
