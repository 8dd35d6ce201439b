// Stand-in for the Ads SDK's InitializationStatus.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
