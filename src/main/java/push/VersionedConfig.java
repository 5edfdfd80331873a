package push;

import java.util.ArrayList;

import app.push.ConfigType;

public class VersionedConfig {
    public ConfigType type;
    public int version;
    public ArrayList<ConfigItem> items = new ArrayList<>();
}
