/*
 * Inflates the dialog_clipboard_route layout and keeps typed references to seven of its child
 * views, with the LinearLayoutCompat root held separately. Both inflate overloads end in bind.
 * bind either returns an instance with every view found or throws, so no public field is ever
 * null. The fields are final and are set once in the private constructor, so an instance never
 * changes which views it points to.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class DialogClipboardRouteBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, which returns it typed as
     * LinearLayoutCompat rather than as a plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final QMUILinearLayout dialogClipBookCancel;

    @NonNull
    public final QMUILinearLayout dialogClipBookConfirm;

    @NonNull
    public final AppCompatTextView dialogClipBookName;

    @NonNull
    public final TextView dialogClipBookShareAuthor;

    @NonNull
    public final QMUIRadiusImageView dialogClipBookShareAvatar;

    @NonNull
    public final ImageView dialogClipClose;

    @NonNull
    public final TextView dialogClipWordCount;

    private DialogClipboardRouteBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull QMUILinearLayout dialogClipBookCancel,
            @NonNull QMUILinearLayout dialogClipBookConfirm,
            @NonNull AppCompatTextView dialogClipBookName,
            @NonNull TextView dialogClipBookShareAuthor,
            @NonNull QMUIRadiusImageView dialogClipBookShareAvatar,
            @NonNull ImageView dialogClipClose, @NonNull TextView dialogClipWordCount) {
        this.rootView = rootView;
        this.dialogClipBookCancel = dialogClipBookCancel;
        this.dialogClipBookConfirm = dialogClipBookConfirm;
        this.dialogClipBookName = dialogClipBookName;
        this.dialogClipBookShareAuthor = dialogClipBookShareAuthor;
        this.dialogClipBookShareAvatar = dialogClipBookShareAvatar;
        this.dialogClipClose = dialogClipClose;
        this.dialogClipWordCount = dialogClipWordCount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout gets no layout parameters from a parent and
     * stays detached; the caller must place getRoot itself.
     */
    @NonNull
    public static DialogClipboardRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClipboardRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, because attaching through it would make inflate
        // return the parent instead of this layout's root. Attaching is done by hand below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_clipboard_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClipboardRouteBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it still holds the id that was not
        // found.
        int id;
        // Lookups run in a fixed order and the first miss leaves the block, so only one absent
        // view is ever reported. For example, if dialogClipBookName is absent, id equals
        // R.id.dialogClipBookName at the break, and the avatar and word-count lookups never run.
        missingId: {
            id = R.id.dialogClipBookCancel;
            QMUILinearLayout dialogClipBookCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogClipBookCancel == null) {
                break missingId;
            }

            id = R.id.dialogClipBookConfirm;
            QMUILinearLayout dialogClipBookConfirm = ViewBindings
                    .findChildViewById(rootView, id);
            if (dialogClipBookConfirm == null) {
                break missingId;
            }

            id = R.id.dialogClipBookName;
            AppCompatTextView dialogClipBookName = ViewBindings.findChildViewById(rootView, id);
            if (dialogClipBookName == null) {
                break missingId;
            }

            id = R.id.dialogClipBookShareAuthor;
            TextView dialogClipBookShareAuthor = ViewBindings.findChildViewById(rootView, id);
            if (dialogClipBookShareAuthor == null) {
                break missingId;
            }

            id = R.id.dialogClipBookShareAvatar;
            QMUIRadiusImageView dialogClipBookShareAvatar = ViewBindings
                    .findChildViewById(rootView, id);
            if (dialogClipBookShareAvatar == null) {
                break missingId;
            }

            id = R.id.dialogClipClose;
            ImageView dialogClipClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogClipClose == null) {
                break missingId;
            }

            id = R.id.dialogClipWordCount;
            TextView dialogClipWordCount = ViewBindings.findChildViewById(rootView, id);
            if (dialogClipWordCount == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; a root that is not a
            // LinearLayoutCompat fails here with ClassCastException.
            return new DialogClipboardRouteBinding((LinearLayoutCompat) rootView,
                    dialogClipBookCancel, dialogClipBookConfirm, dialogClipBookName,
                    dialogClipBookShareAuthor, dialogClipBookShareAvatar, dialogClipClose,
                    dialogClipWordCount);
        }
        // Turns the numeric id into its package:type/name form, so the error names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
