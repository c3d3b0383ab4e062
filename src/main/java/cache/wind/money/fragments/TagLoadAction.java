package cache.wind.money.fragments;

import cache.wind.money.daos.Tag;
import cache.wind.money.daos.TagType;
import cache.wind.money.utils.DatabaseManager;

import java.util.List;

class TagLoadAction implements rx.functions.Action1 {
    final RenameTagsFragment fragment; final TagType type;
    TagLoadAction(RenameTagsFragment parent, TagType type) { this.fragment = parent; this.type = type; }
    @Override
    public void call(Object param1) { load((List<Long>) param1); }
    public void load(List<Long> param1) {
        DatabaseManager.loadEntities(fragment, Tag.class, new TagJoinQuery(this, param1),
                new TagRefreshAction(this));
    }
}
