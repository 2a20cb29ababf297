/*
 * Shows one chosen image full screen and lets the user go back, delete it or replace it, reporting
 * the outcome through the activity result. The image arrives as an intent extra that is either a
 * URL or a local file path. A replacement delivered to takeSuccess is stored and drawn in place of
 * the original, and the confirm button returns that stored image. Deleting reports a custom result
 * code instead of an image.
 */
package com.elrivio.takephoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.elrivio.takephoto.model.TResult;
import com.elrivio.takephoto.util.TPAndroidUtils;
import com.elrivio.takephoto.util.TPOnClickUtils;
import com.elrivio.takephoto.util.TPVerificationUtils;
import com.elrivio.takephoto.util.TouchImageView;
import com.squareup.picasso.Picasso;

/**
 * 显示大图并可删除或重新选择图片的Activity
 */
public class ImageReChoseActivity extends TakePhotoActivity implements View.OnClickListener {
    public  static final      int REQUEST_CHOSE_IMAGE = 0X0009;
    /**
     * Hides the platform's Activity.RESULT_CANCELED inside this class, so a confirmed delete
     * reports this nonzero code, which a caller can tell apart from the ordinary cancel that
     * leaving via back produces.
     */
    public  static            int RESULT_CANCELED     = 0XFFFFFFFE;
    public static final String  IMAGE_URL             = "image_url";
    public static final String  IMAGE_OBJECT             = "image_object";
    private TouchImageView mTouchImageView;
    private TResult tResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_image_rechose;
    }

    @Override
    protected void afterViews() {
        // The translucent bars set in onCreate let content run under them. So when
        // TPAndroidUtils.isKitkat reports true, the bottom bar is raised by the navigation bar
        // height; otherwise the top bar's margin is cleared.
        if (TPAndroidUtils.isKitkat()) {
            FrameLayout.LayoutParams lp           = (FrameLayout.LayoutParams) findViewById(R.id.layout_image_bottom_bar).getLayoutParams();
            lp.bottomMargin = getNavigationBarHeight(this);
        } else {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) findViewById(R.id.layout_image_top_bar).getLayoutParams();
            lp.topMargin = 0;
        }

        mTouchImageView = (TouchImageView) findViewById(R.id.mTouchImageView);

        String uri = getIntent().getStringExtra(IMAGE_URL);
        // Anything not recognised as a URL is treated as a local path and loaded through a file
        // scheme. Both branches show the same placeholder while loading and on failure.
        if (TPVerificationUtils.isUrl(uri) ) {
            Picasso.with(this)
                    .load(uri)
                    .placeholder(R.mipmap.backdrop_new)
                    .error(R.mipmap.backdrop_new)
                    .tag(this)
                    .into(mTouchImageView);
        }
        else {
            Picasso.with(this)
                    .load("file://" + uri)
                    .placeholder(R.mipmap.backdrop_new)
                    .error(R.mipmap.backdrop_new)
                    .tag(this)
                    .into(mTouchImageView);
        }

        findViewById(R.id.iv_btn_back).setOnClickListener(this);
        findViewById(R.id.iv_btn_delete).setOnClickListener(this);
        findViewById(R.id.btn_image_rechose).setOnClickListener(this);
        findViewById(R.id.btn_image_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that TPOnClickUtils judges too quick are dropped, so a double tap cannot, for
        // example, open two delete dialogs.
        if (TPOnClickUtils.isOnDoubleClick(v)) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.iv_btn_back) {
            finish();
        }
        else if (viewId == R.id.iv_btn_delete) {
            new AlertDialog.Builder(this)
                    .setMessage("删除这张照片？")
                    .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
        else if (viewId == R.id.btn_image_rechose) {
            showChoseDialog(1);
        }
        else if (viewId == R.id.btn_image_confirm) {
            // Without a successful replacement, tResult stays null and the activity finishes with
            // no result set. Otherwise the first image of the new result is attached to the launch
            // intent and returned.
            if (tResult != null) {
                setResult(Activity.RESULT_OK, getIntent().putExtra(IMAGE_OBJECT, tResult.imageList.get(0)));
            }
            finish();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        tResult = result;
        // The compressed copy's path is displayed, so the preview shows the same processed image
        // that confirm later returns.
        Picasso
                .with(this)
                .load("file://" + tResult.imageList.get(0).getCompressPath())
                .into(mTouchImageView);
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    /**
     * Returns navigation_bar_height in pixels when the framework defines a
     * config_showNavigationBar resource and it is true, otherwise 0.
     */
    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int showNavId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (showNavId != 0 && resources.getBoolean(showNavId)) {
            return resources.getDimensionPixelOffset(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
        }
        return 0;
    }
}
