// Stand-in for the Ads SDK's AdListener: callbacks default to doing nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad failed to load with this error code (AdRequest.ERROR_CODE_NO_FILL and others). */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
