// Stand-in for ExoPlayer's ExtractorMediaSource: only the media Uri matters here.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

public class ExtractorMediaSource {

    public static final int DEFAULT_LOADING_CHECK_INTERVAL_BYTES = 1024 * 1024;

    public final Uri uri;

    public ExtractorMediaSource(Uri uri, CacheDataSourceFactory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory,
                                DefaultLoadErrorHandlingPolicy loadErrorPolicy, Object customCacheKey,
                                int continueLoadingCheckIntervalBytes, Object tag) {
        // Only the uri is kept here; ExoPlayer also loads with the factories, policy and tag.
        this.uri = uri;
    }
}
