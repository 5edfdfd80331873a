package app.push;

/** Online-config groups; code names the group's stored version ("oc_version_" + code). */
public enum ConfigType {
    MISC_CONFIG(1),
    PLUGIN_CONFIG(2);

    public final int code;

    ConfigType(int code) {
        this.code = code;
    }
}
