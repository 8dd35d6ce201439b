/*
 * Groups a name with two JSON arrays, items and extras, set by the constructor and read through
 * public fields.
 */
package app.json.model;

import org.json.JSONArray;

public class JsonBundle {

    public String name = null;

    public JSONArray extras = null;

    public JSONArray items = null;

    public JsonBundle(String label, String name, JSONArray items, JSONArray extras) {


        this.name = name;
        this.items = items;
        this.extras = extras;
    }

}
