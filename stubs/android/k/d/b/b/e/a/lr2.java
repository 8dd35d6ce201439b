// Stand-in for the Ads SDK's ad request builder: d lists the test device ids.
package k.d.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

public class lr2 {

    public final List<String> d = new ArrayList<>();
}
