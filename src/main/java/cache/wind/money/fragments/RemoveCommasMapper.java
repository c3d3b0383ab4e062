package cache.wind.money.fragments;

class RemoveCommasMapper implements rx.functions.Func1 {

    final BalancesViewSetup owner;

    RemoveCommasMapper(BalancesViewSetup owner) {

        this.owner = owner;
    }

    public String removeCommas(String text) {

        return text.replace(",", "");
    }

    @Override
    public Object call(Object o) {

        return removeCommas((String) o);
    }
}
