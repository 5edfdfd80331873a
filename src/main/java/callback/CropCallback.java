package callback;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.callback.BitmapCropCallback;

/**
 * Result of a crop of the crop screen: the saved file with the crop's offset and size, or the
 * failure. Over uCrop's BitmapCropCallback, whose result carries no offset (reported as 0, 0).
 */
public interface CropCallback extends BitmapCropCallback {
    void onCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailed(@NonNull Throwable t);

    @Override
    default void onBitmapCropped(@NonNull Uri resultUri, int imageWidth, int imageHeight) {
        onCropped(resultUri, 0, 0, imageWidth, imageHeight);
    }

    @Override
    default void onCropFailure(@NonNull Throwable t) {
        onCropFailed(t);
    }
}
