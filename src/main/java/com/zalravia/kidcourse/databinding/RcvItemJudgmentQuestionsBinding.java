/*
 * Binds a judgment-question row made of a root LinearLayoutCompat, two RelativeLayout containers,
 * two image views, a RecyclerView and a sort text. The inflate overloads build the view from
 * rcv_item_judgment_questions and pass it to bind, which resolves every view by id before the
 * private constructor stores them in final fields. A row lacking any of the six searched ids is
 * never bound; bind throws instead of returning a partial binding. This class sets no adapter or
 * layout manager on the RecyclerView.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;

public final class RcvItemJudgmentQuestionsBinding implements ViewBinding {
    /**
     * Same instance as llItemJudgmentQuestions, and the one getRoot returns.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivJudgmentFalse;

    @NonNull
    public final AppCompatImageView ivJudgmentTrue;

    @NonNull
    public final LinearLayoutCompat llItemJudgmentQuestions;

    @NonNull
    public final RelativeLayout rlJudgmentFalse;

    @NonNull
    public final RelativeLayout rlJudgmentTrue;

    /**
     * A list nested inside this row; each inflated row brings its own instance.
     */
    @NonNull
    public final RecyclerView rvJudgmentOptions;

    @NonNull
    public final AppCompatTextView tvJudgmentSort;

    private RcvItemJudgmentQuestionsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivJudgmentFalse,
            @NonNull AppCompatImageView ivJudgmentTrue,
            @NonNull LinearLayoutCompat llItemJudgmentQuestions,
            @NonNull RelativeLayout rlJudgmentFalse, @NonNull RelativeLayout rlJudgmentTrue,
            @NonNull RecyclerView rvJudgmentOptions, @NonNull AppCompatTextView tvJudgmentSort) {
        this.rootView = rootView;
        this.ivJudgmentFalse = ivJudgmentFalse;
        this.ivJudgmentTrue = ivJudgmentTrue;
        this.llItemJudgmentQuestions = llItemJudgmentQuestions;
        this.rlJudgmentFalse = rlJudgmentFalse;
        this.rlJudgmentTrue = rlJudgmentTrue;
        this.rvJudgmentOptions = rvJudgmentOptions;
        this.tvJudgmentSort = tvJudgmentSort;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemJudgmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemJudgmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only; addView below attaches, and needs parent
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.rcv_item_judgment_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemJudgmentQuestionsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field-name order and stop at the first miss, so if both iv_judgment_true
        // and rv_judgment_options were absent the error would name iv_judgment_true; id always
        // holds the id tried last.
        missingId: {
            id = R.id.iv_judgment_false;
            // A child with this id but another class throws ClassCastException at this assignment,
            // since the generic result is cast to the declared type.
            AppCompatImageView ivJudgmentFalse = ViewBindings.findChildViewById(rootView, id);
            if (ivJudgmentFalse == null) {
                break missingId;
            }

            id = R.id.iv_judgment_true;
            AppCompatImageView ivJudgmentTrue = ViewBindings.findChildViewById(rootView, id);
            if (ivJudgmentTrue == null) {
                break missingId;
            }

            // No search and no break here: the root is this container, so it is only cast, and a
            // root of another class throws ClassCastException before the later lookups run.
            LinearLayoutCompat llItemJudgmentQuestions = (LinearLayoutCompat) rootView;

            id = R.id.rl_judgment_false;
            RelativeLayout rlJudgmentFalse = ViewBindings.findChildViewById(rootView, id);
            if (rlJudgmentFalse == null) {
                break missingId;
            }

            id = R.id.rl_judgment_true;
            RelativeLayout rlJudgmentTrue = ViewBindings.findChildViewById(rootView, id);
            if (rlJudgmentTrue == null) {
                break missingId;
            }

            id = R.id.rv_judgment_options;
            RecyclerView rvJudgmentOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvJudgmentOptions == null) {
                break missingId;
            }

            id = R.id.tv_judgment_sort;
            AppCompatTextView tvJudgmentSort = ViewBindings.findChildViewById(rootView, id);
            if (tvJudgmentSort == null) {
                break missingId;
            }

            return new RcvItemJudgmentQuestionsBinding((LinearLayoutCompat) rootView,
                    ivJudgmentFalse, ivJudgmentTrue, llItemJudgmentQuestions, rlJudgmentFalse,
                    rlJudgmentTrue, rvJudgmentOptions, tvJudgmentSort);
        }
        // Runs only after a break; the message carries the resource name in package:type/entry
        // form, such as one ending in id/rv_judgment_options.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
