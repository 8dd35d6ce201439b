// Stand-in for PRDownloader's Error: what went wrong (a).
package k.c;

public class a_2 {
    public final String a;

    public a_2(String message) {
        a = message;
    }
}
