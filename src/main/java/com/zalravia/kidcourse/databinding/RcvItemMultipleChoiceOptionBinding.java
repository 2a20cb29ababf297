/*
 * Binds a row made of a LinearLayoutCompat root and two text views found under it. inflate builds
 * rcv_item_multiple_choice_option and hands the view to bind, which returns a binding only when
 * both text ids are found and otherwise throws naming the absent one.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;

public final class RcvItemMultipleChoiceOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The root again under its own field; getRoot returns this same instance.
     */
    @NonNull
    public final LinearLayoutCompat llItemTopicOption;

    @NonNull
    public final AppCompatTextView tvOptionSelection;

    @NonNull
    public final AppCompatTextView tvOptionWord;

    private RcvItemMultipleChoiceOptionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llItemTopicOption,
            @NonNull AppCompatTextView tvOptionSelection, @NonNull AppCompatTextView tvOptionWord) {
        this.rootView = rootView;
        this.llItemTopicOption = llItemTopicOption;
        this.tvOptionSelection = tvOptionSelection;
        this.tvOptionWord = tvOptionWord;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemMultipleChoiceOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemMultipleChoiceOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so attaching is decided by attachToParent alone, while parent
        // still shapes the layout params of root.
        View root = inflater.inflate(R.layout.rcv_item_multiple_choice_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemMultipleChoiceOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast first, before any lookup, so a root of the wrong class fails with
            // ClassCastException ahead of any missing-id error.
            LinearLayoutCompat llItemTopicOption = (LinearLayoutCompat) rootView;

            id = R.id.tv_option_selection;
            // Searched under rootView; a null here skips the return and leaves id set to
            // tv_option_selection for the message.
            AppCompatTextView tvOptionSelection = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionSelection == null) {
                break missingId;
            }

            id = R.id.tv_option_word;
            AppCompatTextView tvOptionWord = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionWord == null) {
                break missingId;
            }

            return new RcvItemMultipleChoiceOptionBinding((LinearLayoutCompat) rootView,
                    llItemTopicOption, tvOptionSelection, tvOptionWord);
        }
        // If tv_option_word is absent, for example, the message ends in id/tv_option_word, since
        // its id was the last one written.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
