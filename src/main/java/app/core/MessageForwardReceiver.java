/*
 * Relays any received broadcast by copying its extras and action into an explicit intent for
 * PushMessageHandler, then passing that intent to PushMessageHandler.a.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.PushMessageHandler;

public final class MessageForwardReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent forward = new Intent(context, PushMessageHandler.class);
        forward.putExtras(intent);
        forward.setAction(intent.getAction());
        PushMessageHandler.a(context, forward);
    }
}
