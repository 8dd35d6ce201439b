package app.json.model;

/**
 * One app of the "more apps" lists: its name, package and icon URL. The strings start empty rather
 * than null, so reading them before they are filled is harmless.
 */
public class AppConfig {
    public String appName = "";
    public String packageName = "";
    public String iconUrl = "";
}
