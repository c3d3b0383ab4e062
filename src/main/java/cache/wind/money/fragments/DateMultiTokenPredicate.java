package cache.wind.money.fragments;

class DateMultiTokenPredicate implements c.c.f {

    final DateItemClickListener parent;

    DateMultiTokenPredicate(DateItemClickListener parent) {

        this.parent = parent;
    }

    public Boolean hasMultipleTokens(String[] sections) {

        return sections.length > 1;
    }

    @Override
    public Object a(Object t) {

        return hasMultipleTokens((String[]) t);
    }
}
