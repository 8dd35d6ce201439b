// Stand-in for PRDownloader's Core singleton holding the executor supplier.
package k.c.j;

public class a {
    private static final a INSTANCE = new a();
    public final b a = new b();

    public static a a() {
        return INSTANCE;
    }
}
