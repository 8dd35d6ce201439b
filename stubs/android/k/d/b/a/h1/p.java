// Stand-in for ExoPlayer's ExtractorMediaSource: only the media Uri matters here.
package k.d.b.a.h1;

import android.net.Uri;

import k.d.b.a.e1.e;
import k.d.b.a.l1.t;
import k.d.b.a.l1.f0.g_2;

public class p {

    public final Uri a;

    public p(Uri uri, g_2 dataSourceFactory, e extractorsFactory, t loadErrorPolicy, Object customCacheKey,
             int continueLoadingBytes, Object tag) {
        a = uri;
    }
}
