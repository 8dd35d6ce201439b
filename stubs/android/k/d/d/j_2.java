// Stand-in for Gson's shrunk Gson class: hands on to the real Gson.
package k.d.d;

import com.google.gson.Gson;

public class j_2 {

    /** The object as JSON. */
    public String f(Object object) {
        return new Gson().toJson(object);
    }
}
