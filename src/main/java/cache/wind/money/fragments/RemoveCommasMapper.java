package cache.wind.money.fragments;

class RemoveCommasMapper implements rx.functions.Func1 {

    final BalancesViewSetup host;

    RemoveCommasMapper(BalancesViewSetup host) {

        this.host = host;
    }

    public String removeCommas(String text) {

        return text.replace(",", "");
    }

    @Override
    public Object call(Object o) {

        return removeCommas((String) o);
    }
}
