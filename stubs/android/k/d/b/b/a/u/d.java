// Stand-in for the Ads SDK's NativeAdOptions; builder d.a with f (ad choices placement) and e (video options).
package k.d.b.b.a.u;

import k.d.b.b.a.s;

public class d {

    private final int adChoicesPlacement;
    private final s videoOptions;

    d(int adChoicesPlacement, s videoOptions) {
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
    }

    public static class a {
        public int f;
        public s e;

        public d a() {
            return new d(f, e);
        }
    }
}
