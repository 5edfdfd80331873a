package app.push;

import android.content.Context;

import java.util.HashMap;

/** Receives awake events: the two report channels and the local record. */
public interface AwakeListener {
    void reportAwakeEvent(Context context, HashMap<String, String> event);

    void reportAwakeEventAlt(Context context, HashMap<String, String> event);

    void recordAwakeEvent(Context context, HashMap<String, String> event);
}
