package cache.wind.money.daos;

import a.a.a.g;

import java.util.Date;

public class BalanceDao$Properties
{
    public final static g Id = new g(0, Long.class, "id", true, "_id");
    public final static g CurrencyCode = new g(1, String.class, "currencyCode", false, "CURRENCY_CODE");
    public final static g Savings = new g(2, Double.class, "savings", false, "SAVINGS");
    public final static g Expense = new g(3, Double.class, "expense", false, "EXPENSE");
    public final static g Date = new g(4, Date.class, "date", false, "DATE");
    public final static g Note = new g(5, String.class, "note", false, "NOTE");
    public final static g Account = new g(6, String.class, "account", false, "ACCOUNT");
    public final static g Hide = new g(7, Boolean.class, "hide", false, "HIDE");
    public final static g TagGroupId = new g(8, Long.class, "tagGroupId", false, "TAG_GROUP_ID");
}
