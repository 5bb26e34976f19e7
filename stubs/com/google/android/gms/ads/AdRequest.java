// Stand-in for the Google Mobile Ads SDK, whose service can't be reached from here: an ad network with no content.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
