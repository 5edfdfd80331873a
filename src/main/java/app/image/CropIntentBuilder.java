/*
 * Stores the source and destination Uris in a Bundle when built, then launches UCropActivitys from
 * a fragment with that bundle and the type, prse and angle extras.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talrivel.scanread.camera.ucrop.UCropActivitys;
import com.yalantis.ucrop.UCrop;

public final class CropIntentBuilder {
    public final Intent intent;
    public final Bundle extras;

    public CropIntentBuilder(@NonNull Uri source, @NonNull Uri destination) {
        intent = new Intent();
        extras = new Bundle();
        extras.putParcelable(UCrop.EXTRA_INPUT_URI, source);
        extras.putParcelable(UCrop.EXTRA_OUTPUT_URI, destination);
    }

    /**
     * Starts a crop at angle 0. The result comes back under UCrop.REQUEST_CROP, so the fragment's
     * onActivityResult has to check for that code.
     */
    public void startCrop(@NonNull Context context, @NonNull Fragment fragment, String type) {
        intent.setClass(context, UCropActivitys.class);
        intent.putExtras(extras);
        intent.putExtra("type", type);
        intent.putExtra("prse", "");
        intent.putExtra("angle", 0);
        // A detached fragment cannot start an activity, so the call returns without launching
        // anything.
        if (fragment.isAdded()) {
            fragment.startActivityForResult(intent, UCrop.REQUEST_CROP);
        }
    }

    /**
     * Sets isBack and uses request code 1, so the caller can tell this result apart from
     * startCrop's. The intent is shared, so extras set here stay on it for any later call on the
     * same builder.
     */
    public void startCropBack(@NonNull Context context, @NonNull Fragment fragment, String type, int angle) {
        intent.setClass(context, UCropActivitys.class);
        intent.putExtras(extras);
        intent.putExtra("type", type);
        intent.putExtra("prse", "");
        intent.putExtra("angle", angle);
        intent.putExtra("isBack", true);
        if (fragment.isAdded()) {
            fragment.startActivityForResult(intent, 1);
        }
    }
}
