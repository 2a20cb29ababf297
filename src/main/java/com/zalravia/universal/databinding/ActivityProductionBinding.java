/*
 * Binds the views of the activity_production layout, whose root is a SwipeRefreshLayout, to typed
 * fields. inflate builds the layout and passes its root to bind; bind looks up each required child
 * by id in a fixed order, throwing with the name of the first one absent, and otherwise builds one
 * immutable binding through the private constructor. The refresh layout is the root itself, so it
 * is reached both through getRoot and through the splRefresh field, which hold the same object.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zalravia.common.widget.flowlayout.TagFlowLayout;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.media.MyJZVideoPlayer;

/**
 * Fields are final and assigned once, so each refers to the same view for the binding's whole
 * life.
 */
public final class ActivityProductionBinding implements ViewBinding {
    /**
     * The cast in bind requires the layout's root element to be a SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final AppCompatButton btnStartDub;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivHeadview;

    /**
     * Typed as plain View, so bind accepts any view class for line1 and line2 and callers get only
     * View methods on them.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llOtherDub;

    @NonNull
    public final RelativeLayout llPinglun;

    @NonNull
    public final MyJZVideoPlayer myJzvdStd;

    @NonNull
    public final SwipeRecyclerView rcvPaihang;

    /**
     * Refers to the same object as rootView; a listener or refresh state set through either
     * applies to the one layout.
     */
    @NonNull
    public final SwipeRefreshLayout splRefresh;

    @NonNull
    public final TagFlowLayout tagDubWork;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvDubWorkDownload;

    @NonNull
    public final TextView tvDubWorkShare;

    @NonNull
    public final TextView tvHeadUser;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvNandu;

    @NonNull
    public final TextView tvPinglun;

    @NonNull
    public final TextView tvPinglunNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsername;

    /**
     * Private so only bind, after every lookup passes, can create an instance; rootView and
     * splRefresh receive the same argument.
     */
    private ActivityProductionBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppCompatButton btnStartDub, @NonNull ConstraintLayout clContent,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHeadview,
            @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llOtherDub,
            @NonNull RelativeLayout llPinglun, @NonNull MyJZVideoPlayer myJzvdStd,
            @NonNull SwipeRecyclerView rcvPaihang, @NonNull SwipeRefreshLayout splRefresh,
            @NonNull TagFlowLayout tagDubWork, @NonNull TextView tvCollect,
            @NonNull TextView tvDubWorkDownload, @NonNull TextView tvDubWorkShare,
            @NonNull TextView tvHeadUser, @NonNull TextView tvLike, @NonNull TextView tvNandu,
            @NonNull TextView tvPinglun, @NonNull TextView tvPinglunNum, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.btnStartDub = btnStartDub;
        this.clContent = clContent;
        this.ivBack = ivBack;
        this.ivHeadview = ivHeadview;
        this.line1 = line1;
        this.line2 = line2;
        this.llOtherDub = llOtherDub;
        this.llPinglun = llPinglun;
        this.myJzvdStd = myJzvdStd;
        this.rcvPaihang = rcvPaihang;
        this.splRefresh = splRefresh;
        this.tagDubWork = tagDubWork;
        this.tvCollect = tvCollect;
        this.tvDubWorkDownload = tvDubWorkDownload;
        this.tvDubWorkShare = tvDubWorkShare;
        this.tvHeadUser = tvHeadUser;
        this.tvLike = tvLike;
        this.tvNandu = tvNandu;
        this.tvPinglun = tvPinglun;
        this.tvPinglunNum = tvPinglunNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
    }

    /**
     * Returns the SwipeRefreshLayout root, the same object held in splRefresh.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the inflater then does not apply layout params declared on the root
     * element.
     */
    @NonNull
    public static ActivityProductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since parent.addView is called directly.
     */
    @NonNull
    public static ActivityProductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the inflater returns the layout root rather than the parent;
        // attaching, when asked, happens by hand afterwards and bind still gets the root.
        View root = inflater.inflate(R.layout.activity_production, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a SwipeRefreshLayout root holding every listed id among its descendants; otherwise
     * it throws.
     */
    @NonNull
    public static ActivityProductionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A break from any failed lookup skips the return and leaves id holding the failing id for
        // the message built below.
        missingId: {
            // Order matters for errors: if both btn_start_dub and tv_username are absent, this
            // first lookup breaks out and btn_start_dub is the one named.
            id = R.id.btn_start_dub;
            AppCompatButton btnStartDub = ViewBindings.findChildViewById(rootView, id);
            if (btnStartDub == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_headview;
            AppCompatImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadview == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_other_dub;
            LinearLayout llOtherDub = ViewBindings.findChildViewById(rootView, id);
            if (llOtherDub == null) {
                break missingId;
            }

            id = R.id.ll_pinglun;
            RelativeLayout llPinglun = ViewBindings.findChildViewById(rootView, id);
            if (llPinglun == null) {
                break missingId;
            }

            id = R.id.myJzvdStd;
            MyJZVideoPlayer myJzvdStd = ViewBindings.findChildViewById(rootView, id);
            if (myJzvdStd == null) {
                break missingId;
            }

            id = R.id.rcv_paihang;
            SwipeRecyclerView rcvPaihang = ViewBindings.findChildViewById(rootView, id);
            if (rcvPaihang == null) {
                break missingId;
            }

            // Not looked up by id: ViewBindings.findChildViewById searches only the root's
            // children, so the root itself is taken by cast; this cast throws ClassCastException
            // for a root of another type before any later lookup runs.
            SwipeRefreshLayout splRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.tag_dub_work;
            TagFlowLayout tagDubWork = ViewBindings.findChildViewById(rootView, id);
            if (tagDubWork == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_dub_work_download;
            TextView tvDubWorkDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDubWorkDownload == null) {
                break missingId;
            }

            id = R.id.tv_dub_work_share;
            TextView tvDubWorkShare = ViewBindings.findChildViewById(rootView, id);
            if (tvDubWorkShare == null) {
                break missingId;
            }

            id = R.id.tv_head_user;
            TextView tvHeadUser = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadUser == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_nandu;
            TextView tvNandu = ViewBindings.findChildViewById(rootView, id);
            if (tvNandu == null) {
                break missingId;
            }

            id = R.id.tv_pinglun;
            TextView tvPinglun = ViewBindings.findChildViewById(rootView, id);
            if (tvPinglun == null) {
                break missingId;
            }

            id = R.id.tv_pinglun_num;
            TextView tvPinglunNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPinglunNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // This cast repeats the one above on the same rootView, so it cannot fail once
            // execution reaches here.
            return new ActivityProductionBinding((SwipeRefreshLayout) rootView, btnStartDub,
                    clContent, ivBack, ivHeadview, line1, line2, llOtherDub, llPinglun, myJzvdStd,
                    rcvPaihang, splRefresh, tagDubWork, tvCollect, tvDubWorkDownload, tvDubWorkShare,
                    tvHeadUser, tvLike, tvNandu, tvPinglun, tvPinglunNum, tvTime, tvTitle,
                    tvUsername);
        }
        // getResourceName turns the int id into a readable name, such as one ending in id/tv_like.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; callers see a NullPointerException naming the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
