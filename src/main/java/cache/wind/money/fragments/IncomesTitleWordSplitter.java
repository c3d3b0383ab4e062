/*
 * Trims the header text and splits it at each single space, so two adjacent spaces leave an empty
 * word: "a  b" gives three elements.
 */
package cache.wind.money.fragments;

class IncomesTitleWordSplitter implements rx.functions.Func1 {

    final IncomesTitleHeaderClickListener parent;

    IncomesTitleWordSplitter(IncomesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    public String[] splitWords(String text) {

        return text.trim().split(" ");
    }

    @Override
    public Object call(Object o) {

        return splitWords((String) o);
    }
}
