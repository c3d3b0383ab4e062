package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class SaveBalancesFunction implements rx.functions.Func1<BalanceDao, Balance[]> {
    private final SavingsAccountCurrencyExchangeEditActivity activity;
    private final double amount;
    private final double secondAmount;
    private final String description;
    private final String secondDescription;
    private final Date date;

    SaveBalancesFunction(
            final SavingsAccountCurrencyExchangeEditActivity activity,
            final double amount,
            final String description,
            final Date date,
            final double secondAmount,
            final String secondDescription
    ){
        this.activity = activity;
        this.amount = amount;
        this.description = description;
        this.date = date;
        this.secondAmount = secondAmount;
        this.secondDescription = secondDescription;
    }

    @Override
    public Balance[] call(final BalanceDao balanceDao) {
        activity.fromBalance.setSavings(-amount);
        activity.fromBalance.setCurrencyCode(description);
        activity.fromBalance.setDate(date);

        activity.toBalance.setSavings(secondAmount);
        activity.toBalance.setCurrencyCode(secondDescription);
        activity.toBalance.setDate(date);

        balanceDao.updateInTx(new Balance[]{activity.fromBalance, activity.toBalance});

        return new Balance[]{activity.fromBalance, activity.toBalance};
    }
}
