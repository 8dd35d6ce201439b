// Stand-in for PRDownloader's temp-file cleanup after a cancel.
package k.c.p;

import java.io.File;

public class a implements Runnable {
    public final int a;
    public final String b;

    public a(int id, String tempPath) {
        a = id;
        b = tempPath;
    }

    @Override
    public void run() {
        new File(b).delete();
    }
}
