package push;

import java.util.ArrayList;
import java.util.List;

/** The server's full set of versioned configs; applying it replaces the stored ones. */
public class VersionedConfigUpdate {
    public List<VersionedConfig> configs = new ArrayList<>();
}
