/*
 * Compression runs in two halves. compress checks the list on the caller's thread, then a named
 * worker thread runs compressOne for each image in order and posts one outcome to the main-thread
 * Handler. Each TImage in the caller's list is updated in place with its new path and compressed
 * flag, so the caller sees the results through the same objects. compressOne reads the bounds
 * first, decodes at a power-of-two sample size, applies one Matrix for exact scale and rotation,
 * then picks the JPEG quality in memory before writing the file.
 */
package com.elrivio.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elrivio.takephoto.model.CompressConfig;
import com.elrivio.takephoto.model.LubanOptions;
import com.elrivio.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Compresses each image on a worker thread into the app's cache folder "takephoto_compress":
 * the picture is scaled down so its long side is at most 1280 px (or the options' max width and
 * height), turned upright by its EXIF orientation, and saved as JPEG at the highest quality
 * (from 90 down to 10) whose file is no larger than maxSize. compressPath is set on each image.
 */
public class CompressWithLuBan implements CompressImage {
    private static final int DEFAULT_LONG_SIDE = 1280;
    private final Context context;
    private final ArrayList<TImage> images;
    private final CompressListener listener;
    private final LubanOptions options;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static CompressImage of(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        return new CompressWithLuBan(context, config, images, listener);
    }

    private CompressWithLuBan(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        // Only the application context is kept, so the worker thread does not hold the caller's
        // activity.
        this.context = context.getApplicationContext();
        // A null LubanOptions is allowed; each limit then falls back to its default.
        this.options = config.getLubanOptions();
        this.images = images;
        this.listener = listener;
    }

    @Override
    public void compress() {
        // A null or empty list fails at once, on the calling thread rather than through the
        // Handler.
        if (images == null || images.isEmpty()) {
            listener.onCompressFailed(images, "images is null");
            return;
        }
        new Thread(() -> {
            String error = null;
            for (TImage image : images) {
                try {
                    image.setCompressPath(compressOne(image.getOriginalPath()));
                    image.setCompressed(true);
                } catch (Exception e) {
                    error = e.getMessage() == null ? "压缩失败" : e.getMessage();
                    // The first failure stops the loop: earlier images keep their new paths, later
                    // ones are left as they were, and the exception message or a fixed fallback is
                    // reported.
                    break;
                }
            }
            final String msg = error;
            handler.post(() -> {
                if (msg == null) {
                    listener.onCompressSuccess(images);
                } else {
                    listener.onCompressFailed(images, msg);
                }
            });
        }, "takephoto-compress").start();
    }

    private String compressOne(String path) throws Exception {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            throw new IllegalArgumentException("图片不存在: " + path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("无法读取图片: " + path);
        }
        int maxWidth = options != null && options.getMaxWidth() > 0 ? options.getMaxWidth() : DEFAULT_LONG_SIDE;
        int maxHeight = options != null && options.getMaxHeight() > 0 ? options.getMaxHeight() : DEFAULT_LONG_SIDE;
        int sample = 1;
        // Doubles the sample while halving again still leaves a side at or above its limit. For
        // example, 4000x3000 with 1280 limits gives sample 2: 2000 >= 1280, but 1000 and 750 are
        // both below.
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            throw new IllegalArgumentException("无法解码图片: " + path);
        }
        // Exact scale after sampling, never above 1: the 2000x1500 decode gives min(0.64, 0.853) =
        // 0.64, so 1280x960.
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotationOf(path));
        // An identity matrix (scale 1, no rotation) skips the copy; createBitmap can also return
        // the same bitmap, which must not be recycled.
        if (!matrix.isIdentity()) {
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        // Without a positive maxSize the limit is Integer.MAX_VALUE, so a single pass at quality
        // 90 is written.
        int maxSize = options != null && options.getMaxSize() > 0 ? options.getMaxSize() : Integer.MAX_VALUE;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Steps through 90, 80, ... 10; at 10 the loop stops, and that output is written even if
        // it is still above maxSize.
        while (out.size() > maxSize && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        File dir = new File(context.getCacheDir(), "takephoto_compress");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("无法创建目录: " + dir);
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Keeps the base name and adds the time, e.g. IMG_1.png becomes IMG_1_<millis>.jpg; a name
        // with no dot, or with only a leading one, is kept whole.
        File target = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        }
        return target.getAbsolutePath();
    }

    private static int rotationOf(String path) {
        try {
            // Only the 90, 180 and 270 degree orientations rotate; any other value, mirrored ones
            // included, and any read error give 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
