/*
 * Shares a file, given its path as the one argument of this Kotlin function object, by starting an
 * ACTION_SEND intent from the form screen, with the stream URI and MIME type set for that file.
 */
package com.talrivel.scanread.ui.photo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.common.frame.utils.FileUtil;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class SendFileFunction implements Function1 {
    public final FormActivity formActivity;
    public SendFileFunction(FormActivity formActivity) {
        super();
        this.formActivity = formActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        String path = (String) argument;
        Context context = this.formActivity;
        Intent intent = new Intent(Intent.ACTION_SEND);
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, context.getPackageName()
                            + ".app.MyFileProvider", file));
        } else {
            intent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(path)));

        }
        intent.setType(FileUtil.INSTANCE.getMIMEType(file));
        context.startActivity(intent);
        // The function has no useful result, so null is returned to the caller.
        return null;
    }
}
