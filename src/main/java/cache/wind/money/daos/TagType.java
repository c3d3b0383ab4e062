/*
 * The two kinds of tag: expense or income.
 */
package cache.wind.money.daos;

public enum TagType {
    EXPENSE, INCOME
}
