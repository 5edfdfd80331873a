/*
 * Runs as a queued job that takes the bind info off its client's pending list and may submit one
 * stats entry for it. An entry is built only when stats recording is enabled and the reason is not
 * 11. Its event type comes from the bind state and the reason, and it then gets the endpoint
 * description, client id, a count of 1 and, when parsable, the channel before submission.
 */
package app.push;

import com.xiaomi.push.service.XMPushService;

public final class BindStatsJob extends XMPushService.j_2 {
    public final BindInfo bindInfo;

    public BindStatsJob(BindInfo bindInfo) {
        super(4);
        this.bindInfo = bindInfo;
    }

    @Override 
    public final String a() {
        return "Handling bind stats";
    }

    @Override 
    public final void b() {
        StatsEntry statsEntry;
        // Removal from client.pendingBindInfos happens first, even when no stats entry is submitted afterwards.
        this.bindInfo.client.pendingBindInfos.remove(this.bindInfo);
        if (this.bindInfo.recordStats && this.bindInfo.reason != 11) {
            StatsEntry newEntry = StatsManager.Holder.INSTANCE.createEntry();
            // The case label comes from the SwitchMaps.bindStateCase table indexed by the state's
            // ordinal, not from the ordinal itself.
            switch (SwitchMaps.bindStateCase[this.bindInfo.state.ordinal()]) {
                case 1:
                    // Under case 1, reason 17 gives 30108, reason 21 gives 30501, and any other
                    // reason takes its type and detail from parsing StatsManager's last error.
                    if (this.bindInfo.reason != 17) {
                        if (this.bindInfo.reason == 21) {
                            newEntry.eventType = 30501;
                            statsEntry = newEntry;
                            break;
                        } else {
                            try {
                                ExceptionInfo.Result info = ExceptionInfo.parse(StatsManager.getDefault().lastError);
                                newEntry.eventType = info.type;
                                newEntry.detail = info.message;
                                statsEntry = newEntry;
                                break;
                            } catch (NullPointerException e) {
                                newEntry = null;
                                statsEntry = newEntry;
                                break;
                            }
                        }
                    } else {
                        newEntry.eventType = 30108;
                        statsEntry = newEntry;
                        break;
                    }
                // Case 2 and any unmatched label submit the entry with the event type createEntry
                // gave it.
                case 2:
                default:
                    statsEntry = newEntry;
                    break;
                case 3:
                    newEntry.eventType = 30000;
                    statsEntry = newEntry;
                    break;
            }
            if (statsEntry != null) {
                statsEntry.source = this.bindInfo.endpoint.describe();
                statsEntry.clientId = this.bindInfo.client.id;
                statsEntry.count = 1;
                try {
                    // The channel id is parsed as a decimal int and narrowed to a byte, e.g. "300"
                    // becomes 44. Isset bit 0 is set only after a successful parse. A non-numeric
                    // id leaves the channel unset, but the entry is still submitted.
                    statsEntry.channel = (byte) Integer.parseInt(this.bindInfo.client.channelId);
                    statsEntry.issetBits.set(0, true);
                } catch (NumberFormatException e) {
                }
                StatsManager.Holder.INSTANCE.submit(statsEntry);
            }
        }
    }
}
