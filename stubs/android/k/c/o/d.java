// Stand-in for PRDownloader's cancel delivery: tells the request's cancel listener.
package k.c.o;

public class d implements Runnable {
    private final a request;

    public d(a request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.i != null) {
            request.i.a();
        }
    }
}
