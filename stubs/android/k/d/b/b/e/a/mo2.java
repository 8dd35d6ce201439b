// Stand-in for the Ads SDK's client factory that native ad loaders are built on.
package k.d.b.b.e.a;

public class mo2 {
}
