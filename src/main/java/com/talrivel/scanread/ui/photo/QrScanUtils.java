/*
 * Provides unrelated static helpers. Pattern detection runs findFinderPatterns through
 * findCornerPoints and findPattern to patternScore over a ZXing BitMatrix, filling an eight-slot
 * vertex array, and computePenalty separately scores runs of equal cells in a ByteMatrix. Message
 * reporting runs reportMessage or reportPush into report, which scales the size by a network type
 * cached in NetworkCache.networkType and hands a PerfEvent to PerfReporter. Config updates pass
 * through toPairs into a SharedPreferences editor, and applyVersions writes the oc_version_ keys
 * that getConfigVersion reads.
 */
package com.talrivel.scanread.ui.photo;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.xiaomi.push.service.y_2;
import com.xiaomi.push.service.z_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import logging.Logger;
import push.CommandCodes;
import app.push.CommandMessage;
import push.CommandRequest;
import push.CommandResult;
import push.ConfigItem;
import app.push.ConfigType;
import push.ConfigUpdate;
import app.push.MessageType;
import app.push.PushCodec;
import push.MessageTypeSwitchMap;
import push.NetworkCache;
import push.NotificationMessage;
import push.NotificationType;
import push.NotificationTypes;
import push.PerfReporter;
import push.PushPayload;
import app.push.PushRequest;
import push.VersionedConfig;
import push.VersionedConfigUpdate;
import stats.PerfEvent;

public final class QrScanUtils {
    /**
     * Vertex slots for the first pattern's points, in findCornerPoints order: top start goes into
     * 0, top end into 4, bottom start into 1 and bottom end into 5.
     */
    public static final int[] FIRST_ORDER = {0, 4, 1, 5};

    /**
     * The same mapping for the second pattern goes to slots 6, 2, 7 and 3, so slots 0 to 3 hold
     * the outer edges and slots 4 to 7 the inner ones.
     */
    public static final int[] SECOND_ORDER = {6, 2, 7, 3};

    /**
     * Relative widths of the first pattern's eight runs, starting with a set-pixel bar; they total
     * 17 units.
     */
    public static final int[] THIRD_ORDER = {8, 1, 1, 1, 1, 1, 1, 3};

    /**
     * Nine runs for the second pattern, which also starts with a bar; they total 18 units.
     */
    public static final int[] FOURTH_ORDER = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Reads the version stored for configType in the SharedPreferences onlineConfig.a_4, and falls
     * back to a per-type default.
     */
    public static int getConfigVersion(y_2 onlineConfig, ConfigType configType) {
        int defaultVersion = 1;
        // Only the type whose switch-map entry is 1 defaults to version 1; every other type
        // defaults to 0.
        switch (z_2.$SwitchMap$z4$d5_2[configType.ordinal()]) {
            case 1:
                break;
            default:
                defaultVersion = 0;
                break;
        }
        int version = defaultVersion;
        try {
            // An absent key gives the default. A read that throws, such as a value stored as
            // another type, also gives the default.
            version = onlineConfig.a_4.getInt("oc_version_" + configType.code, defaultVersion);
        } catch (Exception e) {
            Logger.info(configType + " version error " + e);
        }
        return version;
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * Rates run widths against a ratio pattern. One unit is the total pixel count divided by the
     * total pattern units, and the score is the summed deviation divided by the total pixels. It
     * is infinity if any run is off by more than 0.8 units. For example, THIRD_ORDER with counters
     * {15,2,2,2,2,2,3,6} gives 34 pixels and a unit of 2; the deviations are 1,0,0,0,0,0,1,0, so
     * the score is 2/34 ≈ 0.059.
     */
    public static float patternScore(int[] counters, int[] pattern) {
        int length = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total >= patternLength) {
            float unitBarWidth = (float) total / patternLength;
            float maxIndividualVariance = unitBarWidth * 0.8f;
            float totalVariance = 0.0f;
            for (int i = 0; i < length; i++) {
                int counter = counters[i];
                float scaledPattern = pattern[i] * unitBarWidth;
                float counterValue = counter;
                float variance = counterValue > scaledPattern ? counterValue - scaledPattern : scaledPattern - counterValue;
                if (variance > maxIndividualVariance) {
                    return Float.POSITIVE_INFINITY;
                }
                totalVariance += variance;
            }
            return totalVariance / total;
        }
        return Float.POSITIVE_INFINITY;
    }

    /**
     * Scans one row rightward from column for runs that match pattern, and returns the {start,
     * end} columns of the first match or null. counters is caller-owned scratch space of
     * pattern.length entries and is overwritten.
     */
    public static int[] findPattern(BitMatrix image, int column, int row, int width, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        boolean found = false;
        int pixelDrift = 0;
        // Step back over a few set pixels so the pattern start is not missed
        while (image.get(column, row) && column > 0 && pixelDrift < 3) {
            pixelDrift++;
            column--;
        }
        int length = pattern.length;
        int patternStart = column;
        int counterPosition = 0;
        boolean isWhite = false;
        int x = column;
        while (x < width) {
            // This is true while the pixel has the current run's colour. Runs alternate and start
            // with set pixels, so a scan that starts on an unset pixel leaves a first run of 0,
            // which fails the score.
            if (image.get(x, row) ^ isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else if (counterPosition != length - 1) {
                counterPosition++;
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            } else if (patternScore(counters, pattern) < 0.42f) {
                return new int[]{patternStart, x};
            } else {
                // Slides the window by dropping one bar and one space. With counters {3,1,...},
                // patternStart moves right by 4 and the rest shift left by two. The current pixel
                // then opens the last-but-one run, and its colour still fits because a two-place
                // shift keeps the alternation.
                patternStart += counters[0] + counters[1];
                System.arraycopy(counters, 2, counters, 0, length - 2);
                counters[length - 2] = 0;
                counters[length - 1] = 0;
                counterPosition--;
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            x++;
        }
        // A candidate still open at the row's end is scored once more, and its end is then x - 1,
        // the last column.
        if (counterPosition == length - 1 && patternScore(counters, pattern) < 0.42f) {
            found = true;
        }
        if (found) {
            return new int[]{patternStart, x - 1};
        }
        return null;
    }

    /**
     * Returns the start and end x on the top row of a pattern's vertical span, then on its bottom
     * row. All four are null when nothing is found or when the span covers fewer than 10 rows.
     */
    public static ResultPoint[] findCornerPoints(BitMatrix image, int height, int width, int startRow, int startColumn, int[] pattern) {
        boolean found = false;
        ResultPoint[] result = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        int[] location = null;
        // Probes every fifth row. Starting at row 0, misses at rows 0 and 5 and a hit at row 10,
        // followed by hits at 9 and 8 and a miss at 7, leave startRow at 8.
        while (startRow < height) {
            location = findPattern(image, startColumn, startRow, width, pattern, counters);
            if (location != null) {
                found = true;
                break;
            }
            startRow += 5;
        }
        if (found) {
            // Move up while the pattern is still found on the previous row
            while (startRow > 0) {
                startRow--;
                int[] previousLocation = findPattern(image, startColumn, startRow, width, pattern, counters);
                if (previousLocation == null) {
                    // Steps back to the last row that matched; this upward walk can go above the
                    // startRow that was passed in.
                    startRow++;
                    break;
                }
                location = previousLocation;
            }
            float row = startRow;
            result[0] = new ResultPoint(location[0], row);
            result[1] = new ResultPoint(location[1], row);
        }
        int stopRow = startRow + 1;
        if (found) {
            int[] previousLocation = {(int) result[0].getX(), (int) result[1].getX()};
            int skippedRowCount = 0;
            while (stopRow < height) {
                // Each row is searched from the last accepted start column. A hit counts only if
                // both ends moved by fewer than 5 pixels, and a miss keeps the old ends.
                location = findPattern(image, previousLocation[0], stopRow, width, pattern, counters);
                if (location != null && Math.abs(previousLocation[0] - location[0]) < 5 && Math.abs(previousLocation[1] - location[1]) < 5) {
                    previousLocation = location;
                    skippedRowCount = 0;
                } else {
                    // The 27th consecutive miss ends the scan.
                    if (skippedRowCount > 25) {
                        break;
                    }
                    skippedRowCount++;
                }
                stopRow++;
            }
            // Returns to the last accepted row. For example, a last hit at 40 and misses at 41 to
            // 66 give a break at 67 with 26 skipped, and 67 - 27 = 40. Reaching the image bottom
            // gives the same row.
            stopRow -= skippedRowCount + 1;
            float row = stopRow;
            result[2] = new ResultPoint(previousLocation[0], row);
            result[3] = new ResultPoint(previousLocation[1], row);
        }
        if (stopRow - startRow < 10) {
            for (int i = 0; i < 4; i++) {
                result[i] = null;
            }
        }
        return result;
    }

    /**
     * Searches for the THIRD_ORDER pattern from the origin, then for the FOURTH_ORDER pattern from
     * the first one's top end. It returns a list holding at most one vertex array, laid out by
     * FIRST_ORDER and SECOND_ORDER.
     */
    public static ArrayList findFinderPatterns(BitMatrix image) {
        ArrayList result = new ArrayList();
        int height = image.getHeight();
        if (height > 0) {
            int width = image.getWidth();
            ResultPoint[] vertices = new ResultPoint[8];
            ResultPoint[] startPoints = findCornerPoints(image, height, width, 0, 0, THIRD_ORDER);
            for (int i = 0; i < 4; i++) {
                vertices[FIRST_ORDER[i]] = startPoints[i];
            }
            int startColumn;
            int startRow;
            if (vertices[4] != null) {
                startColumn = (int) vertices[4].getX();
                startRow = (int) vertices[4].getY();
            } else {
                startRow = 0;
                startColumn = 0;
            }
            ResultPoint[] stopPoints = findCornerPoints(image, height, width, startRow, startColumn, FOURTH_ORDER);
            for (int i = 0; i < 4; i++) {
                vertices[SECOND_ORDER[i]] = stopPoints[i];
            }
            // The array is kept if slot 0 or slot 3 is set, even when the other pattern's slots
            // are null.
            if (vertices[0] != null || vertices[3] != null) {
                result.add(vertices);
            }
        }
        return result;
    }

    /**
     * Scores runs of 5 or more equal cells along each row, or along each column when horizontal is
     * false. A run of n cells adds n - 2, so a run of 5 adds 3 and a line of 12 equal cells adds
     * 10.
     */
    public static int computePenalty(ByteMatrix matrix, boolean horizontal) {
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        int penalty = 0;
        int outerLimit = horizontal ? height : width;
        int innerLimit = width;
        if (!horizontal) {
            innerLimit = height;
        }
        int outer = 0;
        while (outer < outerLimit) {
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; inner++) {
                byte cell = horizontal ? matrix.getArray()[outer][inner] : matrix.getArray()[inner][outer];
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += (runLength - 5) + 3;
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            // A run that reaches the end of the line is scored here, because the loop only scores
            // runs that end with a change of value.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
            outer++;
        }
        return penalty;
    }

    /**
     * True when at least two non-overlapping matches are found of a percent sign followed by a
     * digit before any further percent sign. "%1$s of %2$s" matches "%1" and "%2", while "%s of
     * %s" matches nothing.
     */
    public static boolean hasMultiplePlaceholders(String text) {
        Matcher matcher = Pattern.compile("%[^%]*\\d").matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        if (count < 2) {
            return false;
        }
        return true;
    }

    /**
     * Sends one PerfEvent only if code and size are positive, the network type is known, and code
     * is not the tiny-data upload code. The event's size is size scaled by the network factor.
     */
    public static void report(Context context, int code, String tag, int size) {
        int factor;
        if (code > 0 && size > 0) {
            int estimatedSize = -1;
            // The type is looked up only while the cache holds -1. No active network, or a lookup
            // error, stores -1 again, so the next call retries.
            if (NetworkCache.networkType == -1) {
                int type;
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                    if (activeNetworkInfo != null) {
                        type = activeNetworkInfo.getType();
                    } else {
                        type = -1;
                    }
                } catch (Exception e) {
                    type = -1;
                }
                NetworkCache.networkType = type;
            }
            int networkType = NetworkCache.networkType;
            if (-1 != networkType) {
                // Network type 0 is weighted with 13/10, any other with 11/10
                if (networkType == 0) {
                    factor = 13;
                } else {
                    factor = 11;
                }
                // For example, size 1000 becomes 1300 on type 0 (ConnectivityManager.TYPE_MOBILE)
                // and 1100 on other types. Without a known type it stays -1, and the check below
                // sends nothing.
                estimatedSize = (size * factor) / 10;
            }
            if (code != NotificationTypes.toCode(NotificationType.UploadTinyData)) {
                PerfReporter reporter = PerfReporter.getInstance(context.getApplicationContext());
                long bytes = estimatedSize;
                if (code >= 0 && bytes >= 0L) {
                    PerfEvent event = new PerfEvent();
                    event.category = 1000;
                    event.source = 1000;
                    event.key = "P100000";
                    event.code = code;
                    event.count = 1L;
                    event.size = bytes;
                    event.tag = tag;
                    event.version = "5_1_2-C";
                    reporter.report(event);
                }
            }
        }
    }

    /**
     * Reports a PushRequest under its message type code plus 1000, and does nothing for a null
     * context or message type. A code of 0 or less becomes -1, which report ignores.
     */
    public static void reportPush(String tag, Context context, PushRequest pushRequest, int size) {
        if (context != null) {
            MessageType messageType = pushRequest.messageType;
            if (messageType != null) {
                int code = messageType.code;
                if (code > 0) {
                    code += 1000;
                } else {
                    code = -1;
                }
                // A size of 0 or less is replaced by the serialized length, or by 0 if
                // serialization gives null.
                if (size <= 0) {
                    byte[] bytes = PushCodec.toBytes(pushRequest);
                    if (bytes != null) {
                        size = bytes.length;
                    } else {
                        size = 0;
                    }
                }
                report(context, code, tag, size);
            }
        }
    }

    /**
     * Derives a report code and passes it to report, which ignores codes of 0 or less; messageType
     * must be non-null. Switch-map cases 1 to 10 use the message code plus 1000. Cases 11 and 12
     * may replace that with a notification or command code read from payload, and all other cases
     * keep -1.
     */
    public static void reportMessage(String tag, Context context, PushPayload payload, MessageType messageType, int size) {
        int typeCase = MessageTypeSwitchMap.reportCase[messageType.ordinal()];
        int code = -1;
        int baseCode = messageType.code;
        switch (typeCase) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                if (baseCode > 0) {
                    baseCode += 1000;
                    code = baseCode;
                }
                break;
            case 11:
                if (baseCode > 0) {
                    baseCode += 1000;
                } else {
                    baseCode = -1;
                }
                if (payload != null) {
                    try {
                        if (payload instanceof NotificationMessage) {
                            String type = ((NotificationMessage) payload).type;
                            if (!TextUtils.isEmpty(type) && NotificationTypes.toCode(NotificationTypes.fromName(type)) != -1) {
                                code = NotificationTypes.toCode(NotificationTypes.fromName(type));
                                break;
                            }
                            code = baseCode;
                            break;
                        }
                        // A known command message type replaces the offset code. Unless it is the
                        // tiny-data type, control falls through to code = baseCode below.
                        if (payload instanceof CommandMessage) {
                            String type = ((CommandMessage) payload).type;
                            if (!TextUtils.isEmpty(type)) {
                                if (NotificationTypes.toCode(NotificationTypes.fromName(type)) != -1) {
                                    baseCode = NotificationTypes.toCode(NotificationTypes.fromName(type));
                                }
                                // Tiny data uploads keep code -1 and are not reported
                                if (NotificationType.UploadTinyData.equals(NotificationTypes.fromName(type))) {
                                    break;
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // A parse failure falls back to the offset code, both here and in case 12.
                        code = baseCode;
                        Logger.error("PERF_ERROR : parse Notification type error");
                        break;
                    }
                }
                code = baseCode;
                break;
            case 12:
                if (baseCode > 0) {
                    baseCode += 1000;
                } else {
                    baseCode = -1;
                }
                if (payload != null) {
                    try {
                        String command;
                        if (payload instanceof CommandRequest) {
                            command = ((CommandRequest) payload).command;
                        } else if (payload instanceof CommandResult) {
                            command = ((CommandResult) payload).command;
                        } else {
                            code = baseCode;
                            break;
                        }
                        // An empty or unknown command keeps the offset code, as does a payload of
                        // another class.
                        if (TextUtils.isEmpty(command) || CommandCodes.toCode(command) == -1) {
                            code = baseCode;
                            break;
                        }
                        code = CommandCodes.toCode(command);
                        break;
                    } catch (Exception exception) {
                        Logger.error("PERF_ERROR : parse Command type error");
                    }
                }
                code = baseCode;
                break;
            default:
                break;
        }
        report(context, code, tag, size);
    }

    /**
     * Only IOException is swallowed and logged; a null argument is ignored and other exceptions
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Replaces all of onlineConfig.a_4 with the versions and item values in update, and calls
     * onlineConfig.f() whether or not anything was written.
     */
    public static void applyVersions(y_2 onlineConfig, VersionedConfigUpdate update) {
        ArrayList versions = new ArrayList();
        ArrayList configs = new ArrayList();
        Iterator<VersionedConfig> it = update.configs.iterator();
        while (it.hasNext()) {
            VersionedConfig next = it.next();
            versions.add(new Pair(next.type, Integer.valueOf(next.version)));
            // Passing false ignores the cleared flag, so every supported item gives a value pair.
            ArrayList pairs = toPairs(next.items, false);
            if (!(pairs == null || pairs.isEmpty())) {
                configs.addAll(pairs);
            }
        }
        // Both lists must be non-empty, so an update with versions but no item values leaves the
        // old contents untouched.
        if (!(versions == null || versions.isEmpty()) && !(configs == null || configs.isEmpty())) {
            SharedPreferences.Editor edit = onlineConfig.a_4.edit();
            // Drops every key that this update does not write again, old version keys included.
            edit.clear();
            Iterator it2 = versions.iterator();
            while (it2.hasNext()) {
                Pair pair = (Pair) it2.next();
                Object first = pair.first;
                if (first != null && pair.second != null) {
                    edit.putInt("oc_version_" + ((ConfigType) first).code, ((Integer) pair.second).intValue());
                }
            }
            for (Pair pair : (ArrayList<Pair>) configs) {
                Object first = pair.first;
                if (first != null) {
                    if (pair.second != null) {
                        // Pairs with a null value are skipped; the rest go to y_2.d together with
                        // the key string from y_2.c.
                        y_2.d(edit, pair, y_2.c((Integer) first));
                    }
                }
            }

            edit.apply();
        } else {
            Logger.info("not update oc, because versions or configs are empty");
        }
        onlineConfig.f();
    }

    /**
     * Merges item values into onlineConfig.b without clearing it first, and removes the keys of
     * cleared items. It calls onlineConfig.f() even when there is nothing to write.
     */
    public static void applyConfigs(y_2 onlineConfig, ConfigUpdate update) {
        ArrayList pairs = toPairs(update.items, true);

        if (!(pairs == null || pairs.isEmpty())) {
            SharedPreferences.Editor edit = onlineConfig.b.edit();
            Iterator it = pairs.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                Object first = pair.first;
                if (first == null) {
                    continue;
                } else {
                    String key = y_2.c((Integer) first);
                    if (pair.second == null) {
                        edit.remove(key);
                    } else {
                        y_2.d(edit, pair, key);
                    }
                }
            }
            edit.apply();
        }
        onlineConfig.f();
    }

    /**
     * Builds (Integer key, value) pairs from items of types 1 to 4. When clearRemoved is true, a
     * cleared item gives (key, null). Null or empty input returns null rather than an empty list,
     * and callers check for both. For example, items of types {1, 7, 3} give two pairs.
     */
    public static ArrayList toPairs(ArrayList items, boolean clearRemoved) {
        int valueType;
        if ((items == null || items.isEmpty())) {
            return null;
        }
        ArrayList pairs = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ConfigItem item = (ConfigItem) it.next();
            int key = item.key;
            int rawType = item.type;
            // Only types 1 to 4 are supported; 0 means skip
            if (rawType == 1) {
                valueType = 1;
            } else if (rawType != 2) {
                if (rawType != 3) {
                    if (rawType != 4) {
                        valueType = 0;
                    } else {
                        valueType = 4;
                    }
                } else {
                    valueType = 3;
                }
            } else {
                valueType = 2;
            }
            if (valueType != 0) {
                if (!clearRemoved || !item.cleared) {
                    Pair pair;
                    // The switch-map entry for valueType picks which of the item's value fields is
                    // paired with the key.
                    switch (z_2.b[valueType - 1]) {
                        case 1:
                            pair = new Pair<>(key, item.intValue);
                            break;
                        case 2:
                            pair = new Pair<>(key, item.longValue);
                            break;
                        case 3:
                            pair = new Pair<>(key, item.stringValue);
                            break;
                        case 4:
                            pair = new Pair<>(key, item.boolValue);
                            break;
                        default:
                            pair = null;
                            break;
                    }
                    pairs.add(pair);
                } else {
                    pairs.add(new Pair(Integer.valueOf(key), null));
                }
            }
        }
        return pairs;
    }
}
