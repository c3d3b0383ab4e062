/*
 * An Rx step that, given the BalanceDao, moves every balance of the given balance's account over
 * to account in one transaction. It does so only when no balance other than this one has that
 * account and matches investmentAccountCondition.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.List;

class AccountBalancesReassigner implements rx.functions.Func1<BalanceDao, List> {

    final BalancesFragment fragment;
    final String account;
    final Balance balance;

    AccountBalancesReassigner(BalancesFragment fragment, String account, Balance balance) {
        this.fragment = fragment;
        this.account = account;
        this.balance = balance;
    }

    @Override
    public List call(BalanceDao dao) {
        List reassignBalances = null;
        if (dao.queryBuilder().where(BalanceDao.Properties.Account.eq(account),
                BalanceDao.Properties.Id.notEq(balance.getId()),
                dao.investmentAccountCondition()).count() == 0) {
            reassignBalances = dao.queryBuilder().where(BalanceDao.Properties.Account.eq(balance.getAccount())).list();
            for (Balance entry : (List<Balance>) reassignBalances) {
                entry.setAccount(account);
            }
            dao.updateInTx(reassignBalances);
        }
        // Returns null rather than an empty list when the check fails and nothing was moved.
        return reassignBalances;
    }
}
