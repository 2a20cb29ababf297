package com.zalravia.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** Image compression for uploads and shares. */
public class CompressUtil {

    /** The picked image of an album result, decoded; null when the result has none. */
    public static Bitmap getBitmap(Context context, Intent data) {
        if (data == null || data.getData() == null) return null;
        Uri uri = data.getData();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the bitmap to file as JPEG at full quality. */
    public static void saveBitmapFile(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) return;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes file scaled down to fit maxWidth x maxHeight, then lowers the JPEG quality until
     * the data is at most maxBytes. The result is a new file in the cache folder; the source file
     * itself is returned when it cannot be decoded.
     */
    public static File compressBitmap(Context context, File file, long maxBytes, int maxWidth, int maxHeight) {
        if (file == null || !file.exists()) return file;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= maxWidth && opts.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (bitmap == null) return file;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        while (bos.size() > maxBytes && quality > 10) {
            bos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        bitmap.recycle();
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bos.writeTo(fos);
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
    }

    /**
     * Returns a bitmap whose JPEG data is at most maxBytes: the quality is lowered first, then
     * the size is halved while that is not enough.
     */
    public static Bitmap bitmapCompress(Bitmap bitmap, int maxBytes) {
        if (bitmap == null) return null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        while (bos.size() > maxBytes && quality > 10) {
            bos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        Bitmap result = BitmapFactory.decodeByteArray(bos.toByteArray(), 0, bos.size());
        while (result != null && bos.size() > maxBytes && result.getWidth() > 1 && result.getHeight() > 1) {
            result = Bitmap.createScaledBitmap(result, result.getWidth() / 2, result.getHeight() / 2, true);
            bos.reset();
            result.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        return result == null ? bitmap : result;
    }
}
