// Stand-in for the Ads SDK's mediation adapter creator.
package k.d.b.b.e.a;

public class jb {
}
