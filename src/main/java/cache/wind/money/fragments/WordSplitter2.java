package cache.wind.money.fragments;

class WordSplitter2 implements rx.functions.Func1 {
    final BalanceItemClickListener owner;

    WordSplitter2(BalanceItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return splitWords((String) o);
    }

    public String[] splitWords(String string) {
        return string.trim().split(" ");
    }
}
