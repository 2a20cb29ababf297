/*
 * Binds a video player control layout: a RelativeLayout root and eighteen child views found by id,
 * among them a FrameLayout surface container, two LinearLayout bars, a progress bar, image views,
 * text views, the app's own SignSeekBar and an ENDownloadView from the enviews library. The
 * inflate overloads build video_layout_course_lecture and pass the view to bind. bind tries each
 * id in field-name order and builds the binding only when all eighteen resolve. The root has no
 * field besides rootView and is cast only after all lookups.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;
import com.zalravia.kidcourse.view.seekbar.SignSeekBar;

import moe.codeest.enviews.ENDownloadView;

public final class VideoLayoutCourseLectureBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; no public field holds the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * Declared as the enviews ENDownloadView, so the view with id loading must be that class or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    /**
     * Declared as the app's SignSeekBar rather than a platform type, so the layout must use that
     * class at id seekBar.
     */
    @NonNull
    public final SignSeekBar seekBar;

    @NonNull
    public final ImageView smallClose;

    /**
     * AppCompatImageView, while the other image fields are plain ImageView; the view with id start
     * must match this narrower type.
     */
    @NonNull
    public final AppCompatImageView start;

    /**
     * A FrameLayout looked up like the rest; this class places nothing in it.
     */
    @NonNull
    public final FrameLayout surfaceContainer;

    /**
     * A RelativeLayout container, distinct from thumbImage, which is the ImageView looked up under
     * its own id.
     */
    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final AppCompatTextView tvSpeed;

    /**
     * Private, with bind as its sole caller; arguments follow the field order, so adding a view
     * means changing the field list, this signature and the call in bind together.
     */
    private VideoLayoutCourseLectureBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView back, @NonNull ImageView backTiny,
            @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
            @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
            @NonNull ImageView lockScreen, @NonNull SignSeekBar seekBar,
            @NonNull ImageView smallClose, @NonNull AppCompatImageView start,
            @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
            @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
            @NonNull AppCompatTextView tvSpeed) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.seekBar = seekBar;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLayoutCourseLectureBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutCourseLectureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching; parent still supplies layout params, and
        // addView below needs it non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.video_layout_course_lecture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLayoutCourseLectureBinding bind(@NonNull View rootView) {
        int id;
        // Eighteen lookups follow, each writing id first; the first null breaks out past the
        // return, so the error names that view and no later id is tried.
        missingId: {
            id = R.id.back;
            // findChildViewById searches below rootView; a view with id back but another class
            // throws ClassCastException at this assignment rather than breaking.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            // The ids seekBar and thumbImage are written in camelCase in the layout, so R.id
            // carries them exactly as written.
            id = R.id.seekBar;
            SignSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            AppCompatImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has passed, so a root that is not a
            // RelativeLayout throws ClassCastException at this last step.
            return new VideoLayoutCourseLectureBinding((RelativeLayout) rootView, back, backTiny,
                    bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading,
                    lockScreen, seekBar, smallClose, start, surfaceContainer, thumb, thumbImage,
                    title, total, tvSpeed);
        }
        // Reached only by a break; with layout_top absent, say, the message ends in id/layout_top
        // because that was the last id written.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
