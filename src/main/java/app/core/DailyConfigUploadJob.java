/*
 * A keyed scheduled job that reports the client's current misc and plugin config versions to the
 * push service as a "daily_check_client_config" command. run reads both versions from the service
 * config and sets each field's bit in the ClientConfig bit set. It then encodes the config into
 * the command payload and hands the command to PushManager.
 */
package app.core;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.BitSet;

import com.talrivel.scanread.ui.photo.QrScanUtils;
import app.push.ClientConfig;
import app.push.CommandMessage;
import app.push.ConfigType;
import app.push.JobScheduler;
import app.push.MessageType;
import app.push.PushCodec;

public final class DailyConfigUploadJob extends JobScheduler.KeyedJob {

    public final Context context;

    public DailyConfigUploadJob(Context context) {
        this.context = context;
    }

    @Override
    public final String getKey() {
        // A fixed key by which JobScheduler identifies this job.
        return "2";
    }

    @Override
    public final void run() {
        com.xiaomi.push.service.y_2 serviceConfig = com.xiaomi.push.service.y_2.b(context);
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.miscConfig = QrScanUtils.getConfigVersion(serviceConfig, ConfigType.MISC_CONFIG);
        BitSet setFields = clientConfig.setFields;
        // Bit 0 marks miscConfig as set; bit 1 below does the same for pluginConfig once it is
        // filled.
        setFields.set(0, true);
        clientConfig.pluginConfig = QrScanUtils.getConfigVersion(serviceConfig, ConfigType.PLUGIN_CONFIG);
        setFields.set(1, true);
        CommandMessage commandMessage = new CommandMessage("-1", false);
        commandMessage.command = "daily_check_client_config";
        commandMessage.payload = ByteBuffer.wrap(PushCodec.toBytes(clientConfig));
        // The command is sent as a Notification-type message with null as the last argument.
        PushManager.getInstance(context).sendCommand(commandMessage, MessageType.Notification, null);
    }
}
