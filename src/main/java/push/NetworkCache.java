package push;

public final class NetworkCache {
    /** The ConnectivityManager type of the active network, -1 until looked up or when none. */
    public static int networkType = -1;
}
