// Stand-in for PRDownloader's executor supplier: b runs downloads, c delivers callbacks on the main thread.
package k.c.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class b {
    public Executor b = Executors.newCachedThreadPool();
    // The handler is made per call so it always targets the current main looper.
    public Executor c = r -> new Handler(Looper.getMainLooper()).post(r);
}
