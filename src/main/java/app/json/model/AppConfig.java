package app.json.model;

import java.util.ArrayList;

/**
 * Config strings start empty rather than null, so reading them before they are filled is harmless.
 */
public class AppConfig {
    public String appId = "";
    public String policyUrl = "";
    public String moreAppsUrl = "";

    static {
        new ArrayList<>();
        new ArrayList<>();
    }
}
