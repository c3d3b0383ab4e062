package cache.wind.money.fragments;

class RemoveCommasMapper implements rx.functions.Func1 {

    final BalancesViewSetup host;

    RemoveCommasMapper(BalancesViewSetup host) {

        this.host = host;
    }

    public String removeCommas(String changesText) {

        return changesText.replace(",", "");
    }

    @Override
    public Object call(Object t) {

        return removeCommas((String) t);
    }
}
