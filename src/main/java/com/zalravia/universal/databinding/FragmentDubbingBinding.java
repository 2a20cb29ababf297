/*
 * Holds typed references to the NestedScrollView root and 23 required descendant views of the
 * fragment_dubbing layout, so callers use fields instead of repeated id lookups. Both inflate
 * methods build the view tree from that layout and pass it to bind. bind finds each descendant by
 * id in a fixed order and then builds the instance through the private constructor. bind can also
 * wrap a tree inflated elsewhere, but only if its root is a NestedScrollView and every id is
 * present; otherwise it throws before any instance exists. All fields are final, so one instance
 * reflects one view tree for its whole life.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.RadiusCardView;
import com.zalravia.common.widget.progress.NumberProgressBar;
import com.zalravia.universal.R;
import com.zalravia.universal.view.voice.WaveLineView;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot,
 * while the layout's views are exposed as public final fields.
 */
public final class FragmentDubbingBinding implements ViewBinding {
    /**
     * Kept private and typed as NestedScrollView, and read through getRoot; bind casts the
     * supplied view to this type, so any other root class ends in ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every field below is non-null because bind returns an instance only after each lookup has
     * found a view, and none is reassigned after construction.
     */
    @NonNull
    public final AppCompatButton btnDubbingVip;

    @NonNull
    public final AppCompatImageView ivDubbingPlayState;

    @NonNull
    public final AppCompatImageView ivDubbingPlayback;

    @NonNull
    public final AppCompatImageView ivDubbingRecord;

    @NonNull
    public final AppCompatImageView ivDubbingSlowState;

    @NonNull
    public final LinearLayoutCompat llDubbingControl;

    @NonNull
    public final LinearLayoutCompat llDubbingRecordResult;

    @NonNull
    public final LinearLayoutCompat llDubbingRecordVip;

    /**
     * The four progress bars come from separate ids, looked up in the order progress_completion,
     * progress_dubbing_record, progress_fluency, progress_integrity; that order decides which one
     * is reported when several are absent.
     */
    @NonNull
    public final NumberProgressBar progressCompletion;

    @NonNull
    public final NumberProgressBar progressDubbingRecord;

    @NonNull
    public final NumberProgressBar progressFluency;

    @NonNull
    public final NumberProgressBar progressIntegrity;

    @NonNull
    public final RelativeLayout rlDubbingRecordResult;

    /**
     * The declared field type is what the lookup result is cast to on assignment in bind, so if
     * the view with this id is of another class, bind fails with ClassCastException rather than
     * the missing-view exception.
     */
    @NonNull
    public final RadiusCardView rvDubbingTopic;

    @NonNull
    public final AppCompatTextView tvCompletion;

    @NonNull
    public final AppCompatTextView tvDubbingChinese;

    @NonNull
    public final AppCompatTextView tvDubbingEnglish;

    @NonNull
    public final AppCompatTextView tvDubbingPage;

    @NonNull
    public final AppCompatTextView tvDubbingRecordTime;

    @NonNull
    public final AppCompatTextView tvDubbingTotalScore;

    @NonNull
    public final AppCompatTextView tvFluency;

    @NonNull
    public final AppCompatTextView tvIntegrity;

    /**
     * Looked up last, so its absence is reported only when all 22 earlier lookups have succeeded.
     */
    @NonNull
    public final WaveLineView wvDubbingRecord;

    /**
     * Private, so instances come only from bind; the references are stored as given without
     * checks, because bind has already rejected nulls.
     */
    private FragmentDubbingBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatButton btnDubbingVip, @NonNull AppCompatImageView ivDubbingPlayState,
            @NonNull AppCompatImageView ivDubbingPlayback,
            @NonNull AppCompatImageView ivDubbingRecord,
            @NonNull AppCompatImageView ivDubbingSlowState,
            @NonNull LinearLayoutCompat llDubbingControl,
            @NonNull LinearLayoutCompat llDubbingRecordResult,
            @NonNull LinearLayoutCompat llDubbingRecordVip,
            @NonNull NumberProgressBar progressCompletion,
            @NonNull NumberProgressBar progressDubbingRecord,
            @NonNull NumberProgressBar progressFluency,
            @NonNull NumberProgressBar progressIntegrity,
            @NonNull RelativeLayout rlDubbingRecordResult, @NonNull RadiusCardView rvDubbingTopic,
            @NonNull AppCompatTextView tvCompletion, @NonNull AppCompatTextView tvDubbingChinese,
            @NonNull AppCompatTextView tvDubbingEnglish, @NonNull AppCompatTextView tvDubbingPage,
            @NonNull AppCompatTextView tvDubbingRecordTime,
            @NonNull AppCompatTextView tvDubbingTotalScore,
            @NonNull AppCompatTextView tvFluency, @NonNull AppCompatTextView tvIntegrity,
            @NonNull WaveLineView wvDubbingRecord) {
        // The argument order in bind must match this parameter list exactly: four image views,
        // three linear layouts, four progress bars and eight text views share types, so a swapped
        // pair still compiles but puts the wrong view in a field.
        this.rootView = rootView;
        this.btnDubbingVip = btnDubbingVip;
        this.ivDubbingPlayState = ivDubbingPlayState;
        this.ivDubbingPlayback = ivDubbingPlayback;
        this.ivDubbingRecord = ivDubbingRecord;
        this.ivDubbingSlowState = ivDubbingSlowState;
        this.llDubbingControl = llDubbingControl;
        this.llDubbingRecordResult = llDubbingRecordResult;
        this.llDubbingRecordVip = llDubbingRecordVip;
        this.progressCompletion = progressCompletion;
        this.progressDubbingRecord = progressDubbingRecord;
        this.progressFluency = progressFluency;
        this.progressIntegrity = progressIntegrity;
        this.rlDubbingRecordResult = rlDubbingRecordResult;
        this.rvDubbingTopic = rvDubbingTopic;
        this.tvCompletion = tvCompletion;
        this.tvDubbingChinese = tvDubbingChinese;
        this.tvDubbingEnglish = tvDubbingEnglish;
        this.tvDubbingPage = tvDubbingPage;
        this.tvDubbingRecordTime = tvDubbingRecordTime;
        this.tvDubbingTotalScore = tvDubbingTotalScore;
        this.tvFluency = tvFluency;
        this.tvIntegrity = tvIntegrity;
        this.wvDubbingRecord = wvDubbingRecord;
    }

    /**
     * Returns the same object that was passed to bind, narrowed from View through a covariant
     * return type.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDubbingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent from which to build layout params out
        // of the root's layout_ attributes, and the returned root is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDubbingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. The parent only supplies layout params
        // here; with true, LayoutInflater would return the parent instead of the inflated root,
        // and bind needs the inflated root.
        View root = inflater.inflate(R.layout.fragment_dubbing, parent, false);
        // attachToParent true needs a non-null parent; with null, addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing descendant throws while the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which searches the root's descendants, so
     * this works on any tree with a matching root, including one not made by inflate.
     */
    @NonNull
    public static FragmentDubbingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child that is missing; id then names it.
        int id;
        missingId: {
            // Each step sets id before searching. For example, if both tv_dubbing_page and
            // tv_fluency are absent, the first 17 lookups succeed and the 18th, tv_dubbing_page,
            // breaks out, so only that id is reported.
            id = com.zalravia.universal.R.id.btn_dubbing_vip;
            AppCompatButton btnDubbingVip = ViewBindings.findChildViewById(rootView, id);
            if (btnDubbingVip == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.iv_dubbing_play_state;
            AppCompatImageView ivDubbingPlayState = ViewBindings.findChildViewById(rootView, id);
            if (ivDubbingPlayState == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.iv_dubbing_playback;
            AppCompatImageView ivDubbingPlayback = ViewBindings.findChildViewById(rootView, id);
            if (ivDubbingPlayback == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.iv_dubbing_record;
            AppCompatImageView ivDubbingRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivDubbingRecord == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.iv_dubbing_slow_state;
            AppCompatImageView ivDubbingSlowState = ViewBindings.findChildViewById(rootView, id);
            if (ivDubbingSlowState == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.ll_dubbing_control;
            LinearLayoutCompat llDubbingControl = ViewBindings.findChildViewById(rootView, id);
            if (llDubbingControl == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.ll_dubbing_record_result;
            LinearLayoutCompat llDubbingRecordResult = ViewBindings.findChildViewById(rootView, id);
            if (llDubbingRecordResult == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.ll_dubbing_record_vip;
            LinearLayoutCompat llDubbingRecordVip = ViewBindings.findChildViewById(rootView, id);
            if (llDubbingRecordVip == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.progress_completion;
            NumberProgressBar progressCompletion = ViewBindings.findChildViewById(rootView, id);
            if (progressCompletion == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.progress_dubbing_record;
            NumberProgressBar progressDubbingRecord = ViewBindings.findChildViewById(rootView, id);
            if (progressDubbingRecord == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.progress_fluency;
            NumberProgressBar progressFluency = ViewBindings.findChildViewById(rootView, id);
            if (progressFluency == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.progress_integrity;
            NumberProgressBar progressIntegrity = ViewBindings.findChildViewById(rootView, id);
            if (progressIntegrity == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.rl_dubbing_record_result;
            RelativeLayout rlDubbingRecordResult = ViewBindings.findChildViewById(rootView, id);
            if (rlDubbingRecordResult == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.rv_dubbing_topic;
            RadiusCardView rvDubbingTopic = ViewBindings.findChildViewById(rootView, id);
            if (rvDubbingTopic == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_completion;
            AppCompatTextView tvCompletion = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletion == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_dubbing_chinese;
            AppCompatTextView tvDubbingChinese = ViewBindings.findChildViewById(rootView, id);
            if (tvDubbingChinese == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_dubbing_english;
            AppCompatTextView tvDubbingEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvDubbingEnglish == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_dubbing_page;
            AppCompatTextView tvDubbingPage = ViewBindings.findChildViewById(rootView, id);
            if (tvDubbingPage == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_dubbing_record_time;
            AppCompatTextView tvDubbingRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDubbingRecordTime == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_dubbing_total_score;
            AppCompatTextView tvDubbingTotalScore = ViewBindings.findChildViewById(rootView, id);
            if (tvDubbingTotalScore == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_fluency;
            AppCompatTextView tvFluency = ViewBindings.findChildViewById(rootView, id);
            if (tvFluency == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_integrity;
            AppCompatTextView tvIntegrity = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegrity == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.wv_dubbing_record;
            WaveLineView wvDubbingRecord = ViewBindings.findChildViewById(rootView, id);
            if (wvDubbingRecord == null) {
                break missingId;
            }

            // Reached only when all 23 lookups have found a view. The cast of rootView happens
            // here, after the descendants, so a root of the wrong class shows up as
            // ClassCastException only once every id has been found.
            return new FragmentDubbingBinding((NestedScrollView) rootView, btnDubbingVip,
                    ivDubbingPlayState, ivDubbingPlayback, ivDubbingRecord, ivDubbingSlowState,
                    llDubbingControl, llDubbingRecordResult, llDubbingRecordVip,
                    progressCompletion, progressDubbingRecord, progressFluency, progressIntegrity,
                    rlDubbingRecordResult, rvDubbingTopic, tvCompletion, tvDubbingChinese,
                    tvDubbingEnglish, tvDubbingPage, tvDubbingRecordTime, tvDubbingTotalScore,
                    tvFluency, tvIntegrity, wvDubbingRecord);
        }
        // Turns the numeric id into its full resource name, in the package:type/entry form
        // Resources returns, so the message identifies the absent view. This local String shares
        // its name with the block label, which Java allows because labels have their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
