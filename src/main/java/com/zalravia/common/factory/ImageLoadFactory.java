/*
 * Static helpers that start Glide requests, either to show an image in an ImageView or to hand a
 * loaded Drawable, Bitmap or File to an ImageCallBack. Overloads that take an Activity or Fragment
 * first check its lifecycle and quietly do nothing if it is destroyed or not attached. Overloads
 * that take a Context always start the request. Loading, error and shape behaviour come from
 * RequestOptions or builder calls: placeholders, error images, rounded corners, circle crop,
 * center crop and crop transforms. Every method returns at once except getWechatBitmap, which
 * blocks until the bitmap is decoded or the load fails.
 */
package com.zalravia.common.factory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zalravia.common.R;
import com.zalravia.common.util.glide.GlideCropTransform;

import java.io.File;

/**
 * 图片加载管理类
 */
public final class ImageLoadFactory {

    /**
     * Private so the class cannot be created; all work goes through the static methods.
     */
    private ImageLoadFactory() {
    }

    /**
     * Glide.with on a destroyed Activity throws IllegalArgumentException, so the isDestroyed check
     * turns a late call into a no-op instead of a crash.
     */
    public static void display(Activity activity, String url, ImageView imageView) {
        if (!activity.isDestroyed()) {
            // OnImageRequestImpl returns false from both callbacks, so Glide still puts the image
            // or failure state into imageView as usual.
            Glide.with(activity)
                    .load(url)
                    .listener(new OnImageRequestImpl<>())
                    .into(imageView);
        }
    }

    /**
     * With no lifecycle check, the request is bound to whatever the given Context resolves to in
     * Glide, and it is always started.
     */
    public static void display(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .listener(new OnImageRequestImpl<>())
                .into(imageView);
    }

    /**
     * Glide.with(Fragment) throws if the fragment has no host activity, so the request only starts
     * while the fragment is added and not detached. Unlike the Activity and Context overloads, no
     * listener is attached.
     */
    public static void display(Fragment fragment, String path, ImageView img) {
        if (fragment.isAdded() && !fragment.isDetached()) {
            Glide.with(fragment)
                    .load(path)
                    .into(img);
        }
    }

    /**
     * 正常图片显示
     *
     * @param activity 上下文
     * @param url      地址
     * @param imageView 图片
     * @param placeResId 占位图
     */
    public static void display(Activity activity, String url, ImageView imageView, @DrawableRes int placeResId) {
        if (!activity.isDestroyed()) {
            // Both placeholderOf and placeholder set placeResId as the loading image, and error
            // reuses it, so the view shows the same drawable while loading and after a failed
            // load.
            RequestOptions options = RequestOptions.placeholderOf(placeResId)
                    .placeholder(placeResId)
                    .error(placeResId);
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Same options as the Activity overload, guarded by the fragment's added and not-detached
     * state.
     */
    public static void display(Fragment fragment, String url, ImageView imageView, @DrawableRes int placeResId) {
        if (fragment.isAdded() && !fragment.isDetached()) {
            RequestOptions options = RequestOptions.placeholderOf(placeResId)
                    .placeholder(placeResId)
                    .error(placeResId);
            Glide.with(fragment)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Context overload with no lifecycle guard; the same placeResId is used for the loading and
     * error images.
     */
    public static void display(Context context, String url, ImageView imageView, @DrawableRes int placeResId) {
        RequestOptions options = RequestOptions.placeholderOf(placeResId)
                .placeholder(placeResId)
                .error(placeResId);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 展示裁剪图片
     *
     * @param context
     * @param url
     * @param view
     * @param width
     * @param height
     */
    public static void displayCoverLand(Context context, String url, ImageView view, int width, int height) {
        // The landscape placeholder mipmap shows while loading and after a failure.
        // GlideCropTransform receives the caller's width and height with CropType.TOP, and its
        // output is what gets displayed.
        Glide.with(context)
                .load(url)
                .error(R.mipmap.ic_place_bg_landscape)
                .placeholder(R.mipmap.ic_place_bg_landscape)
                .transform(new GlideCropTransform(context, width, height, GlideCropTransform.CropType.TOP))
                .into(view);
    }

    /**
     * 设置圆角图片
     */
    public static void displayWithRound(Context context, int round, String uri, ImageView img, @DrawableRes int reSid) {
        // RoundedCorners takes the corner radius in pixels, so round = 8 gives 8 px corners. No
        // crop runs first, so the corners are applied to the decoded bitmap as Glide sized it.
        // reSid is both the placeholder and the error image.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(round))
                .placeholder(reSid)
                .error(reSid);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(img);
    }

    /**
     * 不设置图片错误样式的图片显示
     */
    public static void displayNoErrorImage(Context context, String uri, ImageView img) {
        // Only the url and the target are set, so a failed load leaves no error drawable in the
        // view.
        Glide.with(context)
                .load(uri)
                .into(img);
    }

    /**
     * 设置圆形显示
     */
    public static void displayWithRound(Context context, String uri, ImageView img) {
        // circleCropTransform crops the bitmap to a circle. Only an error image is set, so the
        // view stays empty while loading.
        Glide.with(context)
                .load(uri)
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.ic_default_image)
                .into(img);
    }

    /**
     * 设置圆形显示
     */
    public static void displayWithRound(Context context, @RawRes @DrawableRes int uri, ImageView img) {
        // Same circle crop as the String overload, but the model is a raw or drawable resource id
        // instead of a url.
        Glide.with(context)
                .load(uri)
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.ic_default_image)
                .into(img);
    }

    /**
     * 设置圆角图片加载显示
     *
     * @param context
     * @param uri
     * @param round   圆角度数
     * @param angle   错误图
     * @param res     占位图
     * @param img
     */
    public static void displayWithRound(Context context, String uri, int round, int angle, int res, ImageView img) {
        // The later transform call replaces the transformation set by bitmapTransform, so the
        // bitmap is center-cropped first and then rounded. This order puts the corners on the
        // cropped edges that fill the view. Despite its name, angle is the error drawable and res
        // is the placeholder.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(round))
                .transform(new CenterCrop(), new RoundedCorners(round))
                .placeholder(res)
                .error(angle);


        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(img);
    }

    /**
     * 设置圆角图片加载显示
     *
     * @param context
     * @param uri
     * @param round   圆角度数
     * @param res     占位图及错误图
     * @param img
     */
    public static void displayWithRound(Context context, String uri, int round, int res, ImageView img) {
        // Same CenterCrop then RoundedCorners chain as the six-argument overload, with res used
        // for both the placeholder and the error image.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(round))
                .transform(new CenterCrop(), new RoundedCorners(round))
                .placeholder(res)
                .error(res);


        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(img);
    }

    /**
     * 圆角显示
     */
    public static void displayWithRound(Context context, @RawRes @DrawableRes int resId, int round, ImageView img) {
        // Loads a local resource with center crop and round-pixel corners; no placeholder or error
        // image is set.
        Glide.with(context)
                .load(resId)
                .transform(new CenterCrop(), new RoundedCorners(round))
                .into(img);
    }

    /**
     * 圆角显示
     *
     * @param context
     * @param uri
     * @param round
     * @param img
     */
    public static void displayWithRound(Context context, String uri, int round, ImageView img) {
        // Center crop plus rounded corners as in the other String overloads, but with no
        // placeholder or error drawable.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(round))
                .transform(new CenterCrop(), new RoundedCorners(round));
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(img);
    }

    /**
     * 加载常规图片
     */
    public static void display(Context context, String url, int sid, ImageView img) {
        // sid is both the loading and the error image. Here the resource id comes before the
        // ImageView, the reverse of the four-argument display(Context, String, ImageView, int).
        RequestOptions options = RequestOptions.placeholderOf(sid)
                .error(sid);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(img);
    }

    /**
     * 判断字符是否是Uri
     */
    public static boolean isUri(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else if (str.startsWith("http")) {
            return true;
        } else if (str.startsWith("file:///")) {
            return true;
        } else if (str.startsWith("content://")) {
            return true;
        } else {
            return str.startsWith("https");
        }
    }

    /**
     * The anonymous SimpleTarget bypasses Glide's ImageView handling, so the GIF has to be set on
     * the view and started by hand. SimpleTarget's default size loads it at original size. No
     * placeholder or error is set, so a failed load changes nothing.
     */
    public static void displayGif(Activity activity, int resId, ImageView img) {
        if (!activity.isDestroyed()) {
            Glide.with(activity)
                    .asGif()
                    .load(resId)
                    .into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                            resource.setLoopCount(-1);//循环动画
                            img.setImageDrawable(resource);
                            // Without this call the GifDrawable stays on its first frame, because
                            // nothing else starts the animation on a custom target.
                            resource.start();
                        }
                    });
        }
    }

    /**
     * Context version of displayGif with no lifecycle guard; the drawable is looped, set and
     * started by hand in the same way.
     */
    public static void displayGif(Context context, int resId, ImageView img) {
        Glide.with(context)
                .asGif()
                .load(resId)
                .into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                        resource.setLoopCount(-1);//循环动画
                        img.setImageDrawable(resource);
                        resource.start();
                    }
                });
    }

    /**
     * submit runs on the main thread and only after a successful load; on failure the callback is
     * never called. The target is not bound to a view, so the request is cleared only through the
     * activity's lifecycle.
     */
    public static void getDrawable(Activity activity, String url, final ImageCallBack<Drawable> callBack) {
        if (!activity.isDestroyed()) {
            Glide.with(activity)
                    .asDrawable()
                    .load(url)
                    .listener(new OnImageRequestImpl<>())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            callBack.submit(resource);
                        }
                    });
        }
    }

    /**
     * Fragment version; no request starts unless the fragment is added and not detached, so the
     * callback never fires in that case.
     */
    public static void getDrawable(Fragment fragment, String url, final ImageCallBack<Drawable> callBack) {
        if (fragment.isAdded() && !fragment.isDetached()) {
            Glide.with(fragment)
                    .asDrawable()
                    .load(url)
                    .listener(new OnImageRequestImpl<>())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            callBack.submit(resource);
                        }
                    });
        }
    }

    /**
     * Context version with no guard; the callback gets the Drawable on success only.
     */
    public static void getDrawable(Context context, String url, final ImageCallBack<Drawable> callBack) {
        Glide.with(context)
                .asDrawable()
                .load(url)
                .listener(new OnImageRequestImpl<>())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        callBack.submit(resource);
                    }
                });
    }

    /**
     * SimpleTarget uses its default size, so the Bitmap is decoded at original size. That can be
     * large for big remote images.
     */
    public static void getBitmap(Activity activity, String url, final ImageCallBack<Bitmap> callBack) {
        if (!activity.isDestroyed()) {
            Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            callBack.submit(resource);
                        }
                    });
        }
    }

    /**
     * Fragment version of getBitmap; it starts nothing unless the fragment is added and not
     * detached.
     */
    public static void getBitmap(Fragment fragment, String url, final ImageCallBack<Bitmap> callBack) {
        if (fragment.isAdded() && !fragment.isDetached()) {
            Glide.with(fragment)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            callBack.submit(resource);
                        }
                    });
        }
    }

    /**
     * Context version of getBitmap with no lifecycle guard; the callback runs only on success.
     */
    public static void getBitmap(Context context, String url, final ImageCallBack<Bitmap> callBack) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        callBack.submit(resource);
                    }
                });
    }

    /**
     * apply before load is fine, because RequestBuilder keeps the options whichever order the
     * calls come in. The callback still runs only on success.
     */
    public static void getBitmap(Activity activity, String url, final ImageCallBack<Bitmap> callBack, @DrawableRes int placeResId) {
        if (!activity.isDestroyed()) {
            RequestOptions options = RequestOptions.placeholderOf(placeResId)
                    .placeholder(placeResId)
                    .error(placeResId);
            Glide.with(activity)
                    .asBitmap()
                    .apply(options)
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            callBack.submit(resource);
                        }
                    });
        }
    }

    /**
     * Fragment counterpart of the four-argument Activity getBitmap, with the same options and a
     * success-only callback.
     */
    public static void getBitmap(Fragment fragment, String url, final ImageCallBack<Bitmap> callBack, @DrawableRes int placeResId) {
        if (fragment.isAdded() && !fragment.isDetached()) {
            RequestOptions options = RequestOptions.placeholderOf(placeResId)
                    .placeholder(placeResId)
                    .error(placeResId);
            Glide.with(fragment)
                    .asBitmap()
                    .apply(options)
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            callBack.submit(resource);
                        }
                    });
        }
    }

    /**
     * The listener passes the bitmap to callBack and still returns false, so Glide also sets it
     * into imageView. Returning true would leave the view without the image. A failure returns
     * false too, so the error image appears and the callback is not called.
     */
    public static void getBitmap(Activity activity, String url, final ImageCallBack<Bitmap> callBack, ImageView imageView, @DrawableRes int placeResId) {
        if (!activity.isDestroyed()) {
            RequestOptions options = RequestOptions.placeholderOf(placeResId)
                    .placeholder(placeResId)
                    .error(placeResId);
            Glide.with(activity)
                    .asBitmap()
                    .apply(options)
                    .load(url)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            callBack.submit(resource);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * get() blocks the caller, and Glide throws if it is called on the main thread, so this must
     * run on a background thread. submit(200, 200) decodes for a 200x200 target. The result skips
     * the memory cache but is written to disk with DiskCacheStrategy.ALL. Any failure,
     * interruption or thread error is printed and null is returned, so callers must check for
     * null.
     */
    public static Bitmap getWechatBitmap(final Context context, final String path) {
        try {
            return Glide.with(context).asBitmap().load(path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .submit(200, 200)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * asFile gives back the File that Glide keeps in its disk cache for the downloaded data, not a
     * decoded image.
     */
    public static void getImageFile(Activity activity, String url, final ImageCallBack<File> callBack) {
        if (!activity.isDestroyed()) {
            Glide.with(activity)
                    .asFile()
                    .load(url)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            callBack.submit(resource);
                        }
                    });
        }
    }

    /**
     * Fragment version of getImageFile, guarded by the fragment's added and not-detached state.
     */
    public static void getImageFile(Fragment fragment, String url, final ImageCallBack<File> callBack) {
        if (fragment.isAdded() && !fragment.isDetached()) {
            Glide.with(fragment)
                    .asFile()
                    .load(url)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            callBack.submit(resource);
                        }
                    });
        }
    }

    /**
     * Context version of getImageFile; submit gets the cached File on success only.
     */
    public static void getImageFile(Context context, String url, final ImageCallBack<File> callBack) {
        Glide.with(context)
                .asFile()
                .load(url)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        callBack.submit(resource);
                    }
                });
    }

    /**
     * Single-method callback for the asynchronous getters. It gets the loaded resource on the main
     * thread and is never called when a load fails.
     */
    public interface ImageCallBack<T> {
        void submit(T t);
    }

    /**
     * DiskCacheStrategy.ALL stores both the source data and the transformed result, so later loads
     * of the same url at other sizes can skip the network. The cross-fade animates from the
     * current drawable to the new one.
     */
    public static void displayOptimizeCache(Context context, String url, ImageView img) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img);
    }

    /**
     * Argument order is error image first, then placeholder. Swapping the two ids shows the
     * failure image while loading.
     */
    public static void display(Activity activity, String url, ImageView img, @DrawableRes int errorRes, @DrawableRes int holderRes) {
        if (!activity.isDestroyed()) {
            Glide.with(activity)
                    .load(url)
                    .placeholder(holderRes)
                    .error(errorRes)
                    .into(img);
        }
    }

    /**
     * errorRef is used as both the placeholder and the error image.
     */
    public static void display(Fragment fragment, String url, int errorRef, ImageView img) {
        if (fragment.isAdded() && !fragment.isDetached()) {
            Glide.with(fragment)
                    .load(url)
                    .placeholder(errorRef)
                    .error(errorRef)
                    .into(img);
        }
    }



    /**
     * centerCrop scales the image to fill the ImageView bounds and crops the overflow. errorRef is
     * both the placeholder and the error image.
     */
    public static void display(Fragment fragment, String url, int errorRef, ImageView img, int width, int height) {
        if (fragment.isAdded() && !fragment.isDetached()) {
            Glide.with(fragment)
                    .load(url)
                    .centerCrop()
                    .placeholder(errorRef)
                    .error(errorRef)
                    .into(img);
        }
    }
}
