// Stand-in for the Ads SDK's AdRequest, built from its (empty) builder e.a.
package k.d.b.b.a;

public class e {

    public e(a builder) {
    }

    public static class a {
    }
}
