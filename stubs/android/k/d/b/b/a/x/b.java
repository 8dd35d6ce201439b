// Stand-in for the Ads SDK's InitializationStatus.
package k.d.b.b.a.x;

public class b {
}
