// Stand-in for ExoPlayer's CacheDataSourceFactory (cache directory over an upstream factory).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;

public class CacheDataSourceFactory {

    public CacheDataSourceFactory(File cacheDir, DefaultDataSourceFactory upstream) {
    }
}
