// Stands in for InterstitialAd of Google Play services Ads (com.google.android.gms:play-services-ads 8.x), an ad
// service that this project leaves out. A plain replacement written for this project: it never loads or shows an ad
// and makes no network call, so it is never loaded.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
