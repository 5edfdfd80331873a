package app.push;

import java.util.List;

/** Uploads one batch of tiny data, all for the same target package. */
public interface TinyDataSender {
    void upload(List<TinyDataItem> items, String pkgName, String targetPackage);
}
