package cache.wind.money.activities;

import cache.wind.money.utils.FileConsumer;

import java.util.List;

class ExpenseTagsSetupConsumer implements FileConsumer {
    final ExpenseTagsConsumer owner;

    ExpenseTagsSetupConsumer(ExpenseTagsConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        setupTagSuggestions((List) o);
    }

    public void setupTagSuggestions(List list) {
        c.c_2.a((Object) list).b(c.h.m.b()).a(c.a.b.a_2.a()).d(new TagListToArrayFunction(this)).a(owner.activity.a(com.trello.rxlifecycle.a_2.DESTROY)).a(new ExpenseTagsApplyConsumer(this));
    }
}
