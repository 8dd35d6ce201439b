// Stand-in for PRDownloader's DownloadRequest: a real HTTP download of b into dir c / name d through
// the .temp file (j.w.y.E), on the background executor, with callbacks on the main-thread executor.
package k.c.o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import k.c.i_2;

public class a {
    private static final AtomicInteger IDS = new AtomicInteger();
    public final String b, c, d;
    public int q;
    public volatile i_2 s;
    public Future<?> f;
    // Listeners: start, pause (this stand-in never pauses), cancel, progress, complete/error.
    // (No fields named j or k: they would shadow the packages in j.w.y / k.c.* below.)
    public k.c.d g;
    public k.c.f h;
    public k.c.c i;
    public k.c.e m;
    public k.c.b n;

    public a(String url, String dir, String name) {
        b = url;
        c = dir;
        d = name;
    }

    /** Queues the download and returns its id (the key in k.c.n.b's map). */
    public int start(k.c.d start, k.c.f pause, k.c.c cancel, k.c.e progress, k.c.b done) {
        g = start;
        h = pause;
        i = cancel;
        m = progress;
        n = done;
        q = IDS.incrementAndGet();
        s = i_2.RUNNING;
        k.c.n.b.a().a.put(q, this);
        FutureTask<Void> task = new FutureTask<>(this::run, null);
        f = task;
        k.c.j.a.a().a.b.execute(task);
        return q;
    }

    private void run() {
        post(g::a);
        String temp = j.w.y.E(c, d);
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(b).openConnection();
            int code = con.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + b);
            }
            long total = con.getContentLengthLong();
            new File(c).mkdirs();
            try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                long done = 0;
                for (int len; (len = in.read(buf)) != -1 && s != i_2.CANCELLED; ) {
                    out.write(buf, 0, len);
                    k.c.h p = new k.c.h(done += len, total);
                    post(() -> m.a(p));
                }
            }
            if (s == i_2.CANCELLED) {
                // The cancel's cleanup may have run before this file was created.
                new File(temp).delete();
                return;
            }
            if (!new File(temp).renameTo(new File(c, d))) {
                throw new IOException("cannot rename " + temp);
            }
            s = i_2.COMPLETED;
            k.c.n.b.a().a.remove(q);
            post(n::a);
        } catch (IOException ex) {
            new File(temp).delete();
            if (s != i_2.CANCELLED) {
                s = i_2.FAILED;
                k.c.n.b.a().a.remove(q);
                post(() -> n.b(new k.c.a_2(ex.getMessage())));
            }
        }
    }

    // Callbacks run on the main thread; none is delivered once the request is cancelled.
    private void post(Runnable r) {
        k.c.j.a.a().a.c.execute(() -> {
            if (s != i_2.CANCELLED) {
                r.run();
            }
        });
    }
}
