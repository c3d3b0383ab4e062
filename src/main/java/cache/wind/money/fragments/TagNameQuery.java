/*
 * Rx function that takes a BalanceDao and selects balances by the DAO's expense condition for the
 * EXPENSE type, or by its income condition for any other type. It returns their distinct tag-group
 * ids in first-seen order.
 */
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
    public Object call(Object dao) { return query((BalanceDao) dao); }

    public List<Long> query(BalanceDao dao) {
        List<Balance> balances = dao.queryBuilder().where(type == TagType.EXPENSE ? dao.expenseCondition() : dao.incomeCondition())
                .list();
        List<Long> tagGroupIds = new ArrayList<>();
        // Balances with group ids 3, 5, 3 yield [3, 5].
        for (Balance balance : balances) {
            if (!tagGroupIds.contains(balance.getTagGroupId()))
                tagGroupIds.add(balance.getTagGroupId());
        }
        return tagGroupIds;
    }
}
