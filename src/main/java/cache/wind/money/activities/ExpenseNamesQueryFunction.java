package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

import java.util.ArrayList;
import java.util.List;

class ExpenseNamesQueryFunction implements ResultMapper {
    final EditExpenseActivity activity;

    ExpenseNamesQueryFunction(EditExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object map(Object o) {
        return queryExpenseNames((BalanceDao) o);
    }

    public List queryExpenseNames(BalanceDao dao) {
        a.a.a.c.k builder = dao.t();
        List<Balance> balances = builder.a(dao.queryAll(), new a.a.a.c.m[0]).c();
        List tagGroupIds = new ArrayList();
        for (Balance balance : balances) {
            if (!tagGroupIds.contains(balance.getTagGroupId())) {
                tagGroupIds.add(balance.getTagGroupId());
            }
        }
        return tagGroupIds;
    }
}
