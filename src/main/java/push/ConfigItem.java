package push;

/** One online-config item: type 1 int, 2 long, 3 string, 4 boolean; cleared marks a removal. */
public class ConfigItem {
    public int key;
    public int type;
    public boolean cleared;
    public int intValue;
    public long longValue;
    public String stringValue;
    public boolean boolValue;
}
