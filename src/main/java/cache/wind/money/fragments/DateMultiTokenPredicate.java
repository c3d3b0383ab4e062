package cache.wind.money.fragments;

class DateMultiTokenPredicate implements rx.functions.Func1 {

    final DateItemClickListener parent;

    DateMultiTokenPredicate(DateItemClickListener parent) {

        this.parent = parent;
    }

    public Boolean hasMultipleTokens(String[] sections) {

        return sections.length > 1;
    }

    @Override
    public Object call(Object t) {

        return hasMultipleTokens((String[]) t);
    }
}
