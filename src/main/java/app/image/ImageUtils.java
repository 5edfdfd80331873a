/*
 * Bitmap helpers. compressRotate re-encodes a bitmap as JPEG, lowering the quality until the
 * result is at most about 400 KB, then decodes it and rotates it about its centre. saveBitmap
 * writes a bitmap as JPEG at quality 90 to a given path.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils {

    /**
     * 压缩和旋转图片
     *
     */
    public static Bitmap compressRotate(Bitmap photo, int angle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass of the loop encodes at 90 again, then at 80, 70 and so on down to 0.
        // After quality 0, options becomes -10 and the loop stops.
        int options = 90;
        Matrix matrix = new Matrix();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        // Size is measured in whole kilobytes by integer division. For example, 409,599 bytes
        // gives 399 and ends the loop, while 410,624 bytes gives 401 and encodes again.
        // Quality 0 is the last try: a picture still larger stays at that quality.
        while (baos.toByteArray().length / 1024 > 400 && options >= 0) {
            baos.reset();
            photo.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        try {
            // The rotation pivots on the centre, and filtering is on. If decoding or rotating
            // throws, the error is printed and the unrotated decode is returned, which is null
            // when decoding failed.
            matrix.setRotate(angle, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            System.out.print("创建图片失败！" + e);
        }

        return bitmap;
    }

    /**
     * 保存bitmap为图片
     */
    public static File saveBitmap(Bitmap bm, String picName) throws IOException {
        // Only the final "Ask" folder under the external storage root is created; mkdir makes no
        // missing parents.
        String bitmapPath = Environment.getExternalStorageDirectory()
                + "/Ask";
        File dir = new File(bitmapPath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The output path is picName exactly as given.
        final File picFile = new File(picName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(picFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
        } finally {
            // The stream is closed even when compress or flush throws, and the IOException still
            // reaches the caller.
            bos.close();
        }
        return picFile;
    }
}
