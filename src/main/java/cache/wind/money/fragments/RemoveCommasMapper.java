package cache.wind.money.fragments;

class RemoveCommasMapper implements c.c.f {

    final BalancesViewSetup host;

    RemoveCommasMapper(BalancesViewSetup host) {

        this.host = host;
    }

    public String removeCommas(String changesText) {

        return changesText.replace(",", "");
    }

    @Override
    public Object a(Object t) {

        return removeCommas((String) t);
    }
}
