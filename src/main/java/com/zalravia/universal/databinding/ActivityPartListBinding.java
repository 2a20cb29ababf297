/*
 * Binds the views of the activity_part_list layout to typed fields so callers reach them without
 * their own lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order, wraps the topBar child in its own nested binding, and
 * builds one immutable instance through the private constructor. If any required child is absent,
 * bind throws before an instance exists, so a returned binding has every field set.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

/**
 * Every field is final and set once in the constructor, so the binding keeps the same view
 * references for its whole life and never searches the hierarchy again.
 */
public final class ActivityPartListBinding implements ViewBinding {
    /**
     * The inflated layout root; bind casts the view it is given to FrameLayout, so the layout's
     * root element must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CheckBox cbPaly;

    @NonNull
    public final QMUIProgressBar circleProgressBar;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final CoordinatorLayout colContent;

    @NonNull
    public final ImageView ivBgTop;

    @NonNull
    public final AppCompatImageView ivBottomClose;

    @NonNull
    public final QMUIRadiusImageView ivIcon;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBottomMedia;

    @NonNull
    public final LinearLayout llStudentNum;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Unlike the other fields this is not a view but a nested binding built from the view with id
     * topBar, giving typed access into that subtree.
     */
    @NonNull
    public final CommonTopbarBigWhiteTitleTwoiconBinding topBar;

    @NonNull
    public final TextView tvBottomTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLearningNum;

    @NonNull
    public final TextView tvLongtime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private ActivityPartListBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
            @NonNull CheckBox cbPaly, @NonNull QMUIProgressBar circleProgressBar,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
            @NonNull CoordinatorLayout colContent, @NonNull ImageView ivBgTop,
            @NonNull AppCompatImageView ivBottomClose, @NonNull QMUIRadiusImageView ivIcon,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomMedia,
            @NonNull LinearLayout llStudentNum, @NonNull RecyclerView rcvList, @NonNull Toolbar toolbar,
            @NonNull CommonTopbarBigWhiteTitleTwoiconBinding topBar, @NonNull TextView tvBottomTitle,
            @NonNull TextView tvDesc, @NonNull TextView tvLabel, @NonNull TextView tvLearningNum,
            @NonNull TextView tvLongtime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.cbPaly = cbPaly;
        this.circleProgressBar = circleProgressBar;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.colContent = colContent;
        this.ivBgTop = ivBgTop;
        this.ivBottomClose = ivBottomClose;
        this.ivIcon = ivIcon;
        this.llBottom = llBottom;
        this.llBottomMedia = llBottomMedia;
        this.llStudentNum = llStudentNum;
        this.rcvList = rcvList;
        this.toolbar = toolbar;
        this.topBar = topBar;
        this.tvBottomTitle = tvBottomTitle;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvLearningNum = tvLearningNum;
        this.tvLongtime = tvLongtime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root given to bind, which is the view to place in a window or parent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; without a parent, the inflater does not apply
     * layout params declared on the root element.
     */
    @NonNull
    public static ActivityPartListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called
     * directly and a null parent throws a NullPointerException there.
     */
    @NonNull
    public static ActivityPartListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when attaching is requested: passing parent still lets the
        // inflater build layout params for the root, and attaching by hand below keeps the
        // returned view the layout root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_part_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere; the view must be a FrameLayout with every listed id among
     * its descendants, or this throws.
     */
    @NonNull
    public static ActivityPartListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below while id
        // still holds the id that failed; reaching the end of the block means every view was
        // found.
        missingId: {
            // Lookups run in this order, so when several views are missing the error names the
            // earliest one, e.g. with both cb_paly and tv_title absent only cb_paly is reported.
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.cb_paly;
            CheckBox cbPaly = ViewBindings.findChildViewById(rootView, id);
            if (cbPaly == null) {
                break missingId;
            }

            id = R.id.circleProgressBar;
            QMUIProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressBar == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.col_content;
            CoordinatorLayout colContent = ViewBindings.findChildViewById(rootView, id);
            if (colContent == null) {
                break missingId;
            }

            id = R.id.iv_bg_top;
            ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBgTop == null) {
                break missingId;
            }

            id = R.id.iv_bottom_close;
            AppCompatImageView ivBottomClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomClose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            QMUIRadiusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_bottom_media;
            LinearLayout llBottomMedia = ViewBindings.findChildViewById(rootView, id);
            if (llBottomMedia == null) {
                break missingId;
            }

            id = R.id.ll_student_num;
            LinearLayout llStudentNum = ViewBindings.findChildViewById(rootView, id);
            if (llStudentNum == null) {
                break missingId;
            }

            id = R.id.rcvList;
            RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
            if (rcvList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topBar;
            // Fetched as a plain View because only its subtree is needed; it is checked for null
            // before the nested bind is called on it.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // Builds the nested binding from the topBar subtree before continuing; an exception
            // from this call ends bind before the remaining lookups run.
            CommonTopbarBigWhiteTitleTwoiconBinding binding_topBar = CommonTopbarBigWhiteTitleTwoiconBinding.bind(topBar);

            id = R.id.tv_bottom_title;
            TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTitle == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_learning_num;
            TextView tvLearningNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLearningNum == null) {
                break missingId;
            }

            id = R.id.tv_longtime;
            TextView tvLongtime = ViewBindings.findChildViewById(rootView, id);
            if (tvLongtime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a FrameLayout,
            // even after every child was found.
            return new ActivityPartListBinding((FrameLayout) rootView, appbarLayout, cbPaly,
                    circleProgressBar, clBottom, clTop, colContent, ivBgTop, ivBottomClose, ivIcon,
                    llBottom, llBottomMedia, llStudentNum, rcvList, toolbar, binding_topBar,
                    tvBottomTitle, tvDesc, tvLabel, tvLearningNum, tvLongtime, tvTitle);
        }
        // Converts the numeric id into its resource name for a readable message; for example a
        // missing tv_desc yields a name ending in id/tv_desc.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never get a partly filled binding; the message carries the
        // resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
