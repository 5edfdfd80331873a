package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * PictureSelector's ImageEngine on top of Glide. Every load method does nothing when
 * ActivityCompatHelper.assertValidRequest(context) returns false.
 */
public final class GlideImageLoader implements ImageEngine {
    @Override
    public void loadImage(Context context, ImageView photoView, String imageUrl, int maxWidth, int maxHeight) {
        // The view is left untouched when assertValidRequest rejects the context. Otherwise the
        // request is limited to maxWidth by maxHeight.
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).load(imageUrl).override(maxWidth, maxHeight).into(photoView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Counterpart of resumeRequests, both acting on the same RequestManager for the context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void loadImage(Context context, String imageUrl, ImageView previewImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).load(imageUrl).into(previewImageView);
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadAlbumCover(Context context, String imageUrl, ImageView imageView) {
        // Thumbnails are requested at 180 by 180 and pass through CenterCrop and
        // RoundedCorners(8) together.
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).asBitmap().load(imageUrl).override(180, 180).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))).placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String imageUrl, ImageView imageView) {
        // This variant uses 200 by 200, with centerCrop (DownsampleStrategy.CENTER_OUTSIDE and a
        // crop) and no rounding.
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).load(imageUrl).override(200, 200).centerCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    /**
     * The JVM creates instance exactly once, when Holder is first accessed, without explicit
     * locking.
     */
    public static final class Holder {
        public static final GlideImageLoader instance = new GlideImageLoader();
    }
}
