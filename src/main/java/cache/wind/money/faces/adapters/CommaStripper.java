package cache.wind.money.faces.adapters;

class CommaStripper implements rx.functions.Func1 {
    final GroupTotalsAction parent;

    CommaStripper(GroupTotalsAction totals) {
        this.parent = totals;
    }

    @Override
    public Object call(Object obj) {
        return stripCommas((String) obj);
    }

    public String stripCommas(String content) {
        return content.replace(",", "");
    }
}
