/* Stand-in for the ad service's load error: an AdError, just a message. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
