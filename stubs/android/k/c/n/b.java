// Stand-in for PRDownloader's DownloadRequestQueue: the running requests by id.
package k.c.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    private static final b INSTANCE = new b();
    public final Map<Integer, k.c.o.a> a = new ConcurrentHashMap<>();

    public static b a() {
        return INSTANCE;
    }
}
