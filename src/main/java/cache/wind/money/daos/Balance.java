/*
 * Holds one BALANCE row (id, currency code, savings and expense amounts, date, note, account, hide
 * flag, tag group id) plus transient data that is never stored. BalanceDao fills it through the
 * nine-argument constructor or the setters, and calls setSession when it attaches the object. The
 * is* predicates sort a row into a kind by whether savings and expense are null and by their
 * signs, whether account is empty, and whether tagGroupId is set; BalanceDao's condition methods
 * state similar rules in SQL. Keyword values live in a SparseArray that only this object holds and
 * that toString prints.
 */
package cache.wind.money.daos;

import android.text.TextUtils;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.Date;

public class Balance implements Serializable {
    private Long tagGroupId;

    /**
     * Argument order matches the column order in which BalanceDao.readEntity reads the cursor; any
     * argument may be null here, though the table requires currency code and date.
     */
    public Balance(final Long id, final String currencyCode, final Double savings,
                   final Double expense,
                   final Date date, final String note, final String account,
                   final Boolean hide, final Long tagGroupId) {
        this.id = id;
        this.currencyCode = currencyCode;
        this.savings = savings;
        this.expense = expense;
        this.date = date;
        this.note = note;
        this.account = account;
        this.hide = hide;
        this.tagGroupId = tagGroupId;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    /**
     * Creates the SparseArray lazily on first use; putting a key again replaces its earlier value.
     */
    public void putKeyword(int key, Object value) {
        if (keywordValues == null) {
            keywordValues = new SparseArray();
        }

        keywordValues.put(key, value);
    }

    /**
     * Returns null when no keyword was ever put or all were cleared, and also when the key is
     * absent.
     */
    public Object getKeywordValue(int key) {
        return keywordValues == null || keywordValues.size() <= 0 ? null : keywordValues.get(key);
    }

    /**
     * Transient fields are skipped by Java serialization, so a deserialized Balance has no session
     * or DAO until setSession is called again.
     */
    private transient DaoSession session;
    private transient BalanceDao dao;
    private Long resolvedTagGroupId;
    private TagGroup tagGroup;
    private String tagNames;


    public static final String SPLIT_TAG = ", ";

    /**
     * SparseArray keeps its int keys sorted, so getKeywords reads values in ascending key order;
     * being transient, the keywords are lost on serialization.
     */
    private transient SparseArray keywordValues;

    /**
     * Setting a group also overwrites tagGroupId with the group's id, and a null group clears it,
     * which decides between the grouped predicates (isIncome, isExpense) and the ungrouped ones.
     */
    public void setTagGroup(TagGroup tagGroup) {
        synchronized (this) {
            this.tagGroup = tagGroup;
            this.tagGroupId = tagGroup == null ? null : tagGroup.getId();
            this.resolvedTagGroupId = tagGroupId;
        }
    }

    /**
     * Called from BalanceDao.attachEntity; a null session also clears the cached DAO.
     */
    public void setSession(DaoSession session) {
        this.session = session;
        this.dao = session != null ? session.getBalanceDao() : null;
    }

    public void setHide(Boolean hide) {
        this.hide = hide;
    }

    public void setSavings(Double savings) {
        this.savings = savings;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Empties the array but keeps it, so later getKeywordValue calls see size 0 and return null.
     */
    public void clearKeywords() {
        if (keywordValues != null) {
            keywordValues.clear();
        }
    }

    public void setExpense(Double expense) {
        this.expense = expense;
    }

    public void setTagGroupId(Long tagGroupId) {
        this.tagGroupId = tagGroupId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Concatenates every keyword value with no separator in ascending key order, and a null value
     * appends "null". Example: keys 2 to "b" and 1 to "a" give "ab"; with no keywords the result
     * is an empty string.
     */
    public String getKeywords() {
        StringBuilder sb = new StringBuilder();

        if (keywordValues != null && keywordValues.size() > 0) {
            for (int i = 0, size = keywordValues.size(); i < size; ++i) {
                sb.append(keywordValues.get(keywordValues.keyAt(i)));
            }
        }

        return sb.toString();
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getId() {
        return this.id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Balance() {
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Double getSavings() {
        return savings;
    }

    public Double getExpense() {
        return expense;
    }

    public Date getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public String getAccount() {
        return account;
    }

    public Boolean getHide() {
        return hide;
    }

    public Long getTagGroupId() {
        return tagGroupId;
    }

    /**
     * Matches a row with only negative savings set, no expense, an empty account and no tag group,
     * e.g. savings -100 with expense null.
     */
    public boolean isSavingsAccountExchangeFrom() {
        return getSavings() != null && getSavings() < 0D && getExpense() == null && TextUtils.isEmpty(getAccount()) &&
               getTagGroupId() == null;
    }

    /**
     * Mirror of the check above with positive savings, e.g. savings 100; savings of exactly 0
     * matches neither.
     */
    public boolean isSavingsAccountExchangeTo() {
        return getSavings() != null && getSavings() > 0D && getExpense() == null && TextUtils.isEmpty(getAccount()) &&
               getTagGroupId() == null;
    }

    /**
     * Same shape as the savings exchange checks but on expense alone, e.g. savings null with
     * expense -40.
     */
    public boolean isExpenseAccountExchangeFrom() {
        return getSavings() == null && getExpense() != null && getExpense() < 0D && TextUtils.isEmpty(getAccount()) &&
               getTagGroupId() == null;
    }

    public boolean isExpenseAccountExchangeTo() {
        return getSavings() == null && getExpense() != null && getExpense() > 0D && TextUtils.isEmpty(getAccount()) &&
               getTagGroupId() == null;
    }

    /**
     * Both amounts set and non-negative with no account and no group, so savings 0 and expense 0
     * pass. Only the empty account separates this from isWithdrawal, and only the missing group
     * from isIncome.
     */
    public boolean isStartBalance() {
        return getSavings() != null && getSavings() >= 0D && getExpense() != null && getExpense() >= 0D && TextUtils.isEmpty(
                getAccount()) && getTagGroupId() == null;
    }

    /**
     * Savings negative, expense positive, and they must cancel exactly: savings -50 with expense
     * 50 sums to 0 and passes, while -50 with 49.99 fails. The sum is compared as a double with
     * ==.
     */
    public boolean isTransfer() {
        return getSavings() != null && getSavings() < 0D && getExpense() != null && getExpense() > 0D
               && getSavings() + getExpense() == 0D && TextUtils.isEmpty(getAccount()) && getTagGroupId() == null;
    }

    public boolean isWithdrawal() {
        return getSavings() != null && getSavings() >= 0D && getExpense() != null && getExpense() >= 0D && !TextUtils.isEmpty(
                getAccount()) && getTagGroupId() == null;
    }

    /**
     * Needs a non-empty account, negative savings and an expense of exactly 0, e.g. savings -20,
     * expense 0, account "A".
     */
    public boolean isDeposit() {
        return getSavings() != null && getSavings() < 0D && getExpense() != null && getExpense() == 0D && !TextUtils.isEmpty(
                getAccount()) && getTagGroupId() == null;
    }

    /**
     * A null hide counts as visible; only a true hide excludes the row.
     */
    public boolean isVisibleInvestmentAccount() {
        return getSavings() != null && getSavings() >= 0D && getExpense() == null && !TextUtils.isEmpty(getAccount())
               && getTagGroupId() == null && (getHide() == null || !getHide());
    }

    public boolean isIncome() {
        return getSavings() != null && getSavings() >= 0D && getExpense() != null && getExpense() >= 0D && TextUtils.isEmpty(
                getAccount()) && getTagGroupId() != null;
    }

    /**
     * Expense of zero or below with a group set; unlike isIncome, savings must be null.
     */
    public boolean isExpense() {
        return getSavings() == null && getExpense() != null && getExpense() <= 0D && TextUtils.isEmpty(getAccount())
                && getTagGroupId() != null;
    }

    @Override
    public String toString() {
        return "Balance{" + "id=" + id + ", currencyCode='" + currencyCode + '\'' + ", savings=" + savings + ", expense=" + expense + ", date=" + date + ", note='" + note
                + '\'' + ", account='" + account + '\'' + ", hide='" + hide + '\'' + ", tagGroupId=" + tagGroupId + ", keywords=" + getKeywords() + '}';
    }


    private Long id;
    private String currencyCode;
    private Double savings;
    private Double expense;
    private Date date;
    private String note;
    private String account;
    private Boolean hide;

    /**
     * Equality uses only id, so two Balances with the same id are equal whatever their other
     * fields, and two with a null id are equal to each other; hashCode follows the same rule.
     */
    @Override
    public boolean equals(final Object o) {
        boolean equal = false;

        if (this == o) {
            equal = true;
        } else if (o != null && getClass() == o.getClass()) {
            Balance that = (Balance) o;

            equal = id != null ? id.equals(that.id) : that.id == null;
        }

        return equal;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
