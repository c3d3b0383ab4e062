package cache.wind.money.fragments;

class DateMultiTokenPredicate implements rx.functions.Func1 {

    final DateItemClickListener parent;

    DateMultiTokenPredicate(DateItemClickListener parent) {

        this.parent = parent;
    }

    public Boolean hasMultipleWords(String[] sections) {

        return sections.length > 1;
    }

    @Override
    public Object call(Object t) {

        return hasMultipleWords((String[]) t);
    }
}
