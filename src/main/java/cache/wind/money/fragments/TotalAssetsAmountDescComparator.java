package cache.wind.money.fragments;

import java.util.Comparator;

/**
 * 大金额的靠前
 */
class TotalAssetsAmountDescComparator implements Comparator<String> {
    final TotalAssetsRowUpdater owner;

    TotalAssetsAmountDescComparator(TotalAssetsRowUpdater owner) {
        this.owner = owner;
    }

    @Override
    public int compare(String lh, String rh) {
        Double lv = Double.valueOf(lh.substring(3, lh.length()));
        Double rv = Double.valueOf(rh.substring(3, rh.length()));
        return -lv.compareTo(rv);
    }
}
