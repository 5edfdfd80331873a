/*
 * Prepares cached tiny-data items for upload and sends them grouped by target package. Each item
 * is filled in place with a channel (for push SDK items), a missing id, the current timestamp and
 * default package names. Items are then bucketed by targetPackage, and each bucket goes to the
 * sender once, labelled with its first item's pkgName. An empty list only logs and returns.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.push.service.s0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import logging.Logger;

public final class TinyDataCacheUploader {
    public static void uploadTinyData(Context context, TinyDataSender tinyDataSender, ArrayList<TinyDataItem> items) {
        HashMap itemsByPackage = null;
        // The list must not be null; an empty list leaves itemsByPackage null and reaches the
        // early return below.
        if (items.size() != 0) {
            HashMap grouping = new HashMap();
            Iterator<TinyDataItem> iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    itemsByPackage = grouping;
                    break;
                }
                TinyDataItem item = iterator.next();
                if (item.isPushSdk) {
                    // Items are changed in place, so the caller's list sees every fill-in made
                    // here.
                    item.channel = "push_sdk_channel";
                }
                if (TextUtils.isEmpty(item.id)) {
                    item.id = s0.a();
                }
                // The timestamp is overwritten for every item, even one that already had a value.
                item.setTimestamp(System.currentTimeMillis());
                // An empty pkgName becomes this app's package; an item without a target is then sent
                // to its own package.
                if (TextUtils.isEmpty(item.pkgName)) {
                    item.pkgName = context.getPackageName();
                }
                if (TextUtils.isEmpty(item.targetPackage)) {
                    item.targetPackage = item.pkgName;
                }
                // Targets "a", "b", "a" give two groups: "a" with two items in input order and "b"
                // with one. Because the groups are held in a HashMap, their upload order is
                // unspecified.
                ArrayList group = (ArrayList) grouping.get(item.targetPackage);
                if (group == null) {
                    group = new ArrayList();
                    grouping.put(item.targetPackage, group);
                }
                group.add(item);
            }
        }
        if (itemsByPackage == null || itemsByPackage.size() == 0) {
            Logger.info("TinyData TinyDataCacheUploader.uploadTinyData itemsUploading == null || itemsUploading.size() == 0  ts:" + System.currentTimeMillis());
            return;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) itemsByPackage.entrySet()) {
            try {
                ArrayList entryItems = (ArrayList) entry.getValue();
                if (!(entryItems == null || entryItems.size() == 0)) {
                    // Only the first item's pkgName is passed, even when items in the same group
                    // carry different pkgName values.
                    tinyDataSender.upload(entryItems, ((TinyDataItem) entryItems.get(0)).pkgName, (String) entry.getKey());
                }
            } catch (Exception e) {
            }
        }
    }
}
