/*
 * Binds a question row whose ConstraintLayout root holds a LinearLayoutCompat block, two text
 * views and a RecyclerView. Both inflate overloads build rcv_item_multiple_choice_questions and
 * pass the view to bind, which looks up four ids under the root and builds the binding only if all
 * are present, otherwise throwing with the first missing id.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;

public final class RcvItemMultipleChoiceQuestionsBinding implements ViewBinding {
    /**
     * Same object as llItemChoiceQuestions; both are typed ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout llItemChoiceQuestions;

    @NonNull
    public final LinearLayoutCompat llTopicContent;

    /**
     * This class sets nothing on rvTopicOption; no adapter or layout manager is attached here.
     */
    @NonNull
    public final RecyclerView rvTopicOption;

    @NonNull
    public final AppCompatTextView tvTopicSort;

    @NonNull
    public final AppCompatTextView tvTopicWord;

    private RcvItemMultipleChoiceQuestionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llItemChoiceQuestions,
            @NonNull LinearLayoutCompat llTopicContent, @NonNull RecyclerView rvTopicOption,
            @NonNull AppCompatTextView tvTopicSort, @NonNull AppCompatTextView tvTopicWord) {
        this.rootView = rootView;
        this.llItemChoiceQuestions = llItemChoiceQuestions;
        this.llTopicContent = llTopicContent;
        this.rvTopicOption = rvTopicOption;
        this.tvTopicSort = tvTopicSort;
        this.tvTopicWord = tvTopicWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemMultipleChoiceQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent means no container layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemMultipleChoiceQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attaching, then adds the view through addView, so parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.rcv_item_multiple_choice_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemMultipleChoiceQuestionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast, not searched; a root that is not a ConstraintLayout throws
            // ClassCastException before any lookup.
            ConstraintLayout llItemChoiceQuestions = (ConstraintLayout) rootView;

            id = R.id.ll_topic_content;
            // Searched under the root in field order; a null breaks out with id still set to
            // ll_topic_content, so the later views are never looked up.
            LinearLayoutCompat llTopicContent = ViewBindings.findChildViewById(rootView, id);
            if (llTopicContent == null) {
                break missingId;
            }

            id = R.id.rv_topic_option;
            RecyclerView rvTopicOption = ViewBindings.findChildViewById(rootView, id);
            if (rvTopicOption == null) {
                break missingId;
            }

            id = R.id.tv_topic_sort;
            AppCompatTextView tvTopicSort = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicSort == null) {
                break missingId;
            }

            id = R.id.tv_topic_word;
            AppCompatTextView tvTopicWord = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicWord == null) {
                break missingId;
            }

            return new RcvItemMultipleChoiceQuestionsBinding((ConstraintLayout) rootView,
                    llItemChoiceQuestions, llTopicContent, rvTopicOption, tvTopicSort, tvTopicWord);
        }
        // Reached only through a break; a missing rv_topic_option, for instance, gives a message
        // ending in id/rv_topic_option.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
