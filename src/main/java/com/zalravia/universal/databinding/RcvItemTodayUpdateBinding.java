/*
 * Binds the list item layout rcv_item_today_update to typed view references for a program row with
 * a cover image, a lock icon, a subtitle area, several text fields and a split line. inflate
 * creates the views and hands the root to bind. bind checks nine child ids in a fixed order,
 * reuses the root as rlItemProgram, and only then builds the object. The first absent id aborts
 * binding with a NullPointerException that carries that id's resource name. Every reference is
 * final, so a binding always describes the one view tree it was built from.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemTodayUpdateBinding implements ViewBinding {
    /**
     * Root of the item. bind casts the given view to RelativeLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivProgramCover;

    @NonNull
    public final AppCompatImageView ivProgramLock;

    @NonNull
    public final RelativeLayout llProgramSubTitle;

    /**
     * Same object as rootView. bind takes it from the root instead of looking it up by id, so it
     * can never be reported as missing.
     */
    @NonNull
    public final RelativeLayout rlItemProgram;

    @NonNull
    public final AppCompatTextView tvProgramDuration;

    @NonNull
    public final AppCompatTextView tvProgramSubTitle;

    @NonNull
    public final AppCompatTextView tvProgramTime;

    @NonNull
    public final AppCompatTextView tvProgramTitle;

    @NonNull
    public final AppCompatTextView tvProgramType;

    /**
     * Typed as plain View, so bind stores the lookup result without a cast, and a view of any
     * class carrying this id is accepted.
     */
    @NonNull
    public final View vProgramSplit;

    /**
     * Receives the root twice, once as rootView and once as rlItemProgram, and stores both without
     * further checks, relying on bind to pass only non-null views.
     */
    private RcvItemTodayUpdateBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRadiusImageView ivProgramCover, @NonNull AppCompatImageView ivProgramLock,
            @NonNull RelativeLayout llProgramSubTitle, @NonNull RelativeLayout rlItemProgram,
            @NonNull AppCompatTextView tvProgramDuration,
            @NonNull AppCompatTextView tvProgramSubTitle, @NonNull AppCompatTextView tvProgramTime,
            @NonNull AppCompatTextView tvProgramTitle, @NonNull AppCompatTextView tvProgramType,
            @NonNull View vProgramSplit) {
        this.rootView = rootView;
        this.ivProgramCover = ivProgramCover;
        this.ivProgramLock = ivProgramLock;
        this.llProgramSubTitle = llProgramSubTitle;
        this.rlItemProgram = rlItemProgram;
        this.tvProgramDuration = tvProgramDuration;
        this.tvProgramSubTitle = tvProgramSubTitle;
        this.tvProgramTime = tvProgramTime;
        this.tvProgramTitle = tvProgramTitle;
        this.tvProgramType = tvProgramType;
        this.vProgramSplit = vProgramSplit;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's concrete
     * type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to resolve layout parameters against. The caller is
     * expected to add the root to a container later.
     */
    @NonNull
    public static RcvItemTodayUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemTodayUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps the parent's layout parameters while
        // leaving the attach decision to attachToParent.
        View root = inflater.inflate(R.layout.rcv_item_today_update, parent, false);
        // attachToParent true with a null parent fails on addView, so callers that attach must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemTodayUpdateBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, for the error message.
        int id;
        // Labelled block: any break jumps straight past the return to the error path. Because id
        // is always assigned just before the lookup it guards, it holds the failing id at that
        // point.
        missingId: {
            id = R.id.iv_program_cover;
            QMUIRadiusImageView ivProgramCover = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProgramCover == null) {
                break missingId;
            }

            id = R.id.iv_program_lock;
            AppCompatImageView ivProgramLock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProgramLock == null) {
                break missingId;
            }

            id = R.id.ll_program_sub_title;
            RelativeLayout llProgramSubTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llProgramSubTitle == null) {
                break missingId;
            }

            // No id is set and no lookup is done here. If a later lookup fails, id still refers to
            // the view that failed, not to this one.
            RelativeLayout rlItemProgram = (RelativeLayout) rootView;

            id = R.id.tv_program_duration;
            AppCompatTextView tvProgramDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgramDuration == null) {
                break missingId;
            }

            id = R.id.tv_program_sub_title;
            AppCompatTextView tvProgramSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgramSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_program_time;
            AppCompatTextView tvProgramTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgramTime == null) {
                break missingId;
            }

            id = R.id.tv_program_title;
            AppCompatTextView tvProgramTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgramTitle == null) {
                break missingId;
            }

            id = R.id.tv_program_type;
            AppCompatTextView tvProgramType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgramType == null) {
                break missingId;
            }

            id = R.id.v_program_split;
            // Taken unchanged because the field's type is View. A missing split view still breaks
            // out like the others.
            View vProgramSplit = ViewBindings.findChildViewById(rootView, id);
            if (vProgramSplit == null) {
                break missingId;
            }

            // Only reached after every lookup succeeded. For example, if tv_program_time were
            // absent, the block would exit at that check with id = R.id.tv_program_time, and this
            // line would not run.
            return new RcvItemTodayUpdateBinding((RelativeLayout) rootView, ivProgramCover,
                    ivProgramLock, llProgramSubTitle, rlItemProgram, tvProgramDuration,
                    tvProgramSubTitle, tvProgramTime, tvProgramTitle, tvProgramType, vProgramSplit);
        }
        // getResourceName resolves the stored id to a name such as one ending in
        // id/tv_program_time, which makes the failure readable in logs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
