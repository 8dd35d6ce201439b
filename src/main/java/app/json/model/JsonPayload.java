/*
 * Holds one JSON record, a name, a level, a code and two JSON arrays, items and extras, all set in
 * the constructor and read through public fields.
 */
package app.json.model;

import org.json.JSONArray;

public class JsonPayload {

    public JSONArray extras = null;

    public JSONArray items = null;

    public int level;

    public String label = null;

    public int code;

    public String name;

    public JsonPayload(String label, int code, int level, String name, JSONArray items, JSONArray extras) {

        this.level = level;
        this.code = code;
        this.name = name;
        this.items = items;
        this.extras = extras;
    }

}
