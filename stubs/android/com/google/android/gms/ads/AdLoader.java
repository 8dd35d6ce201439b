// Stand-in for the Ads SDK's AdLoader: the context and the loader client it sends requests to.
package com.google.android.gms.ads;

import android.content.Context;

import k.d.b.b.e.a.fp2;

public class AdLoader {

    public final Context context;
    public final fp2 client;

    public AdLoader(Context context, fp2 client) {
        this.context = context;
        this.client = client;
    }
}
