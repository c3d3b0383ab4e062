package cache.wind.money.fragments;

import cache.wind.money.daos.Tag;
import cache.wind.money.utils.FileConsumer;

import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

class TagRefreshAction implements FileConsumer {
    final TagLoadAction parent;
    TagRefreshAction(TagLoadAction parent) { this.parent = parent; }
    @Override
    public void accept(Object param1) { refresh((List<Tag>) param1); }
    public void refresh(List<Tag> param1) {
        c.c_2.a((Object) param1).b(c.h.m.b()).a(c.a.b.a_2.a()).d(new TagDeduplicator(this))
                .a(parent.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).a(new AdapterBinder(this));
    }
}
