// Stands in for AdRequest of Google Play services Ads (com.google.android.gms:play-services-ads 8.x), an ad
// service that this project leaves out. A plain replacement written for this project: a request that carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
