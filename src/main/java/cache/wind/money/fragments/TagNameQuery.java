package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.daos.TagType;

import java.util.ArrayList;
import java.util.List;

class TagNameQuery implements rx.functions.Func1 {
    final RenameTagsFragment fragment; final TagType type;
    TagNameQuery(RenameTagsFragment parent, TagType type) { this.fragment = parent; this.type = type; }
    @Override
    public Object call(Object param1) { return query((BalanceDao) param1); }

    public List<Long> query(BalanceDao param1) {
        List<Balance> balances = param1.queryBuilder().where(type == TagType.EXPENSE ? param1.expenseCondition() : param1.incomeCondition())
                .list();
        List<Long> tagGroupIds = new ArrayList<>();
        for (Balance balance : balances) {
            if (!tagGroupIds.contains(balance.getTagGroupId()))
                tagGroupIds.add(balance.getTagGroupId());
        }
        return tagGroupIds;
    }
}
