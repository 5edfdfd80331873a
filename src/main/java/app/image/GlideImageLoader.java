package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;
import com.luck.picture.lib.photoview.PhotoView;

import bitmap.CropTransform;
import bitmap.RoundedCornerTransform;
import bitmap.ScaleStrategy;

import engine.ImageEngine;

import transform.MultiTransform;
import transform.Transform;

/**
 * Implements ImageEngine on top of the b_2 request chain. Every load method does nothing when
 * c.i(context) returns false.
 */
public final class GlideImageLoader implements ImageEngine {
    @Override
    public void loadSizedImage(Context context, PhotoView photoView, String imageUrl, int maxWidth, int maxHeight) {
        // The view is left untouched when c.i rejects the context. Otherwise the request is
        // limited to maxWidth by maxHeight.
        if (!com.google.gson.internal.c.i(context)) return;
        ((n_2) b_2.b(context).f(context).d(imageUrl).j(maxWidth, maxHeight)).C(photoView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Counterpart of resumeRequests, both acting on the same b_2 chain for the context.
        b_2.b(context).f(context).e();
    }

    @Override
    public void loadImage(Context context, String imageUrl, PhotoView previewImageView) {
        if (!com.google.gson.internal.c.i(context)) return;
        b_2.b(context).f(context).d(imageUrl).C(previewImageView);
    }

    @Override
    public void resumeRequests(Context context) {
        b_2.b(context).f(context).f();
    }

    @Override
    public void loadRoundedThumbnail(Context context, String imageUrl, ImageView imageView) {
        // Thumbnails are requested at 180 by 180 and pass through CropTransform and
        // RoundedCornerTransform(8) together.
        if (!com.google.gson.internal.c.i(context)) return;
        ((n_2) ((n_2) ((n_2) ((n_2) b_2.b(context).f(context).a().E(imageUrl).j(180, 180)).r()).w(new MultiTransform<>(new Transform[]{new CropTransform(), new RoundedCornerTransform(8)}), true)).k(2131165631)).C(imageView);
    }

    @Override
    public void loadThumbnail(Context context, String imageUrl, ImageView imageView) {
        // This variant uses 200 by 200, with ScaleStrategy.CENTER_OUTSIDE and a crop and no
        // rounding.
        if (!com.google.gson.internal.c.i(context)) return;
        ((n_2) ((n_2) ((n_2) b_2.b(context).f(context).d(imageUrl).j(200, 200)).u(ScaleStrategy.CENTER_OUTSIDE, new CropTransform())).k(2131165631)).C(imageView);
    }

    /**
     * The JVM creates instance exactly once, when Holder is first accessed, without explicit
     * locking.
     */
    public static final class Holder {
        public static final GlideImageLoader instance = new GlideImageLoader();
    }
}
