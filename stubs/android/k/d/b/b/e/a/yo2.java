// Stand-in for the Ads SDK's static holder of the shared client factory (yo2.j.b).
package k.d.b.b.e.a;

public class yo2 {

    public static final yo2 j = new yo2();

    public final mo2 b = new mo2();
}
