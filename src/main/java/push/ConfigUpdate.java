package push;

import java.util.ArrayList;

/** Custom config items, applied over the versioned ones. */
public class ConfigUpdate {
    public ArrayList<ConfigItem> items = new ArrayList<>();
}
