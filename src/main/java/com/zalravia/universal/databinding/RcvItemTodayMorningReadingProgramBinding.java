/*
 * Binds the card layout rcv_item_today_morning_reading_program to typed view references. The
 * inflate methods build the view tree and pass its root to bind. bind looks up six views by id and
 * hands them, with the root, to the private constructor. The resulting object only holds final
 * references, and callers read its public fields to fill in the image and texts. If any of the six
 * views is absent, binding stops with an exception that names the first missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.RadiusCardView;
import com.zalravia.universal.R;

public final class RcvItemTodayMorningReadingProgramBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind gets it by casting the view it is given, so the layout's
     * top element must be a RadiusCardView or that cast throws ClassCastException.
     */
    @NonNull
    private final RadiusCardView rootView;

    @NonNull
    public final QMUIRadiusImageView ivTodayMorningProgram;

    @NonNull
    public final LinearLayoutCompat llTodayReadingItem;

    @NonNull
    public final AppCompatTextView tvTodayMorningProgramDuration;

    @NonNull
    public final AppCompatTextView tvTodayMorningProgramTime;

    @NonNull
    public final AppCompatTextView tvTodayMorningProgramTitle;

    @NonNull
    public final AppCompatTextView tvTodayMorningProgramType;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private RcvItemTodayMorningReadingProgramBinding(@NonNull RadiusCardView rootView,
            @NonNull QMUIRadiusImageView ivTodayMorningProgram,
            @NonNull LinearLayoutCompat llTodayReadingItem,
            @NonNull AppCompatTextView tvTodayMorningProgramDuration,
            @NonNull AppCompatTextView tvTodayMorningProgramTime,
            @NonNull AppCompatTextView tvTodayMorningProgramTitle,
            @NonNull AppCompatTextView tvTodayMorningProgramType) {
        this.rootView = rootView;
        this.ivTodayMorningProgram = ivTodayMorningProgram;
        this.llTodayReadingItem = llTodayReadingItem;
        this.tvTodayMorningProgramDuration = tvTodayMorningProgramDuration;
        this.tvTodayMorningProgramTime = tvTodayMorningProgramTime;
        this.tvTodayMorningProgramTitle = tvTodayMorningProgramTitle;
        this.tvTodayMorningProgramType = tvTodayMorningProgramType;
    }

    /**
     * Declared to return RadiusCardView rather than plain View, so callers can use the card's own
     * methods without casting.
     */
    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static RcvItemTodayMorningReadingProgramBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemTodayMorningReadingProgramBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are resolved against it, but
        // attaching is left to the check below, so the view is added at most once.
        View root = inflater.inflate(R.layout.rcv_item_today_morning_reading_program, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemTodayMorningReadingProgramBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, for the error message.
        int id;
        // Each lookup sets id before testing its result, so any break leaves id naming the first
        // view that was absent. For example, if only ll_today_reading_item is missing, the image
        // lookup passes, id becomes R.id.ll_today_reading_item, the break skips the return, and
        // the throw below reports that name.
        missingId: {
            id = R.id.iv_today_morning_program;
            // The cast assumes this id belongs to a QMUIRadiusImageView in the layout. A view of
            // another class with the same id would fail here with ClassCastException, not with the
            // missing-view error.
            QMUIRadiusImageView ivTodayMorningProgram = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTodayMorningProgram == null) {
                break missingId;
            }

            id = R.id.ll_today_reading_item;
            LinearLayoutCompat llTodayReadingItem = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llTodayReadingItem == null) {
                break missingId;
            }

            id = R.id.tv_today_morning_program_duration;
            AppCompatTextView tvTodayMorningProgramDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayMorningProgramDuration == null) {
                break missingId;
            }

            id = R.id.tv_today_morning_program_time;
            AppCompatTextView tvTodayMorningProgramTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayMorningProgramTime == null) {
                break missingId;
            }

            id = R.id.tv_today_morning_program_title;
            AppCompatTextView tvTodayMorningProgramTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayMorningProgramTitle == null) {
                break missingId;
            }

            id = R.id.tv_today_morning_program_type;
            AppCompatTextView tvTodayMorningProgramType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayMorningProgramType == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views, which matches the constructor's
            // non-null contract.
            return new RcvItemTodayMorningReadingProgramBinding((RadiusCardView) rootView, ivTodayMorningProgram,
                    llTodayReadingItem, tvTodayMorningProgramDuration, tvTodayMorningProgramTime,
                    tvTodayMorningProgramTitle, tvTodayMorningProgramType);
        }
        // Turns the numeric id into its readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
