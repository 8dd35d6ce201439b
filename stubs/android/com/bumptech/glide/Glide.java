// Stand-in for Glide (entry point): hands out request managers.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    /** The manager retriever, asked for an activity's manager. */
    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever();
    }
}
