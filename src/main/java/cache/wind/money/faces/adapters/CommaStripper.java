package cache.wind.money.faces.adapters;

class CommaStripper implements c.c.f {
    final GroupTotalsAction parent;

    CommaStripper(GroupTotalsAction totals) {
        this.parent = totals;
    }

    @Override
    public Object a(Object obj) {
        return stripCommas((String) obj);
    }

    public String stripCommas(String content) {
        return content.replace(",", "");
    }
}
