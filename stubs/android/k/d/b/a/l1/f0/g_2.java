// Stand-in for ExoPlayer's CacheDataSourceFactory (cache directory over an upstream factory).
package k.d.b.a.l1.f0;

import java.io.File;

import k.d.b.a.l1.q_2;

public class g_2 {

    public g_2(File cacheDir, q_2 upstream) {
    }
}
