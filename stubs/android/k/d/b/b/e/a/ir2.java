// Stand-in for the Ads SDK's ad request, built from an lr2.
package k.d.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

public class ir2 {

    private final List<String> testDevices;

    public ir2(lr2 builder) {
        testDevices = new ArrayList<>(builder.d);
    }
}
