/*
 * Wraps push commands in requests and hands them to XMPushService. The short sendCommand fills in
 * defaults from the message; the long one builds the PushRequest, records it in sent and starts
 * the service with the encoded request. One instance per process holds the application context.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.push.service.XMPushService;

import java.util.ArrayList;
import java.util.List;

import app.push.CommandMessage;
import app.push.MessageType;
import app.push.PushCodec;
import app.push.PushRequest;

/** Sends commands to XMPushService as requests; sent keeps every request of this process. */
public final class PushManager {
    public static final String ACTION_SEND = "com.xiaomi.push.SEND_MESSAGE";
    public static volatile PushManager instance;
    public final Context context;
    public final List<PushRequest> sent = new ArrayList<>();

    private PushManager(Context context) {
        // Keeping the application context means the singleton never holds an activity passed in.
        this.context = context.getApplicationContext();
    }

    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) instance = new PushManager(context);
            }
        }
        return instance;
    }

    public void sendCommand(CommandMessage message, MessageType type, PushRequest.Target target) {
        // The message's own pushId and packageName become the request's; a null packageName falls
        // back to this app's package.
        sendCommand(message, type, false, true, target, true, message.pushId, message.packageName, true, true);
    }

    /** The request goes to XMPushService as the "ext_packet" bytes (PushCodec) of an ACTION_SEND intent. */
    public void sendCommand(CommandMessage message, MessageType type, boolean encrypt, boolean needAck, PushRequest.Target target,
                            boolean fromSdk, String pushId, String packageName, boolean persist, boolean retry) {
        PushRequest request = new PushRequest();
        request.messageType = type;
        request.target = target;
        request.pushId = pushId;
        request.packageName = packageName != null ? packageName : context.getPackageName();
        request.payload = message;
        // sent is locked for each add, so readers must lock it too.
        synchronized (sent) {
            sent.add(request);
        }
        Intent intent = new Intent(context, XMPushService.class).setAction(ACTION_SEND);
        // The request is encoded here, so later changes to it or its payload never reach the
        // service.
        new ServiceStarterTask(context, intent.putExtra("ext_packet", PushCodec.toBytes(request))).run();
    }
}
