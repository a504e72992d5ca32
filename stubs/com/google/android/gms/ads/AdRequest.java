/* Stand-in for the ad service's ad request: carries nothing, is never sent. */
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(AdRequest.Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }
    }
}
