// Stand-in for the Ads SDK's VideoOptions; builder s.a with field a (start muted).
package k.d.b.b.a;

public class s {

    private final boolean startMuted;

    s(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class a {
        public boolean a;

        public s a() {
            return new s(a);
        }
    }
}
