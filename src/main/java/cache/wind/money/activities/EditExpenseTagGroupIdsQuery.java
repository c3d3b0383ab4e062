/*
 * Collects the distinct tag group ids referenced by all expense balances, to use as input for a
 * tag lookup.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.ArrayList;
import java.util.List;

class EditExpenseTagGroupIdsQuery implements rx.functions.Func1 {
    final EditExpenseActivity activity;

    EditExpenseTagGroupIdsQuery(EditExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return queryTagGroupIds((BalanceDao) o);
    }

    public List queryTagGroupIds(BalanceDao dao) {
        de.greenrobot.dao.query.QueryBuilder builder = dao.queryBuilder();
        List<Balance> balances = builder.where(dao.expenseCondition(), new de.greenrobot.dao.query.WhereCondition[0]).list();
        // Duplicates are dropped with a linear contains check that keeps first-seen order, so ids
        // 3, 5, 3 give 3, 5. A null group id is treated as a value and can appear once.
        List tagGroupIds = new ArrayList();
        for (Balance balance : balances) {
            if (!tagGroupIds.contains(balance.getTagGroupId())) {
                tagGroupIds.add(balance.getTagGroupId());
            }
        }
        return tagGroupIds;
    }
}
