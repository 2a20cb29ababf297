/*
 * Inflates dialog_delete_scan_book, whose root is a QMUILinearLayout, and finds its cancel and
 * confirm QMUILinearLayout children. All three are kept as typed final fields. bind stops at the
 * first child it cannot find, so a returned instance always holds both children.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class DialogDeleteScanBookBinding implements ViewBinding {
    @NonNull
    private final QMUILinearLayout rootView;

    @NonNull
    public final QMUILinearLayout dialogDeleteScanBookCancel;

    @NonNull
    public final QMUILinearLayout dialogDeleteScanBookConfirm;

    private DialogDeleteScanBookBinding(@NonNull QMUILinearLayout rootView,
            @NonNull QMUILinearLayout dialogDeleteScanBookCancel,
            @NonNull QMUILinearLayout dialogDeleteScanBookConfirm) {
        this.rootView = rootView;
        this.dialogDeleteScanBookCancel = dialogDeleteScanBookCancel;
        this.dialogDeleteScanBookConfirm = dialogDeleteScanBookConfirm;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteScanBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout parameters are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteScanBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_scan_book, parent, false);
        // The root is added to the parent before bind runs. If bind then throws, the inflated view
        // stays attached to the parent with no binding returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteScanBookBinding bind(@NonNull View rootView) {
        int id;
        // Cancel is looked up before confirm. If cancel is missing, the block exits at once and
        // confirm is never searched, so the message names dialog_delete_scan_book_cancel.
        missingId: {
            id = R.id.dialog_delete_scan_book_cancel;
            QMUILinearLayout dialogDeleteScanBookCancel = ViewBindings
                    .findChildViewById(rootView, id);
            if (dialogDeleteScanBookCancel == null) {
                break missingId;
            }

            id = R.id.dialog_delete_scan_book_confirm;
            QMUILinearLayout dialogDeleteScanBookConfirm = ViewBindings
                    .findChildViewById(rootView, id);
            if (dialogDeleteScanBookConfirm == null) {
                break missingId;
            }

            return new DialogDeleteScanBookBinding((QMUILinearLayout) rootView,
                    dialogDeleteScanBookCancel, dialogDeleteScanBookConfirm);
        }
        // Converts the failing id into its resource name for the message; the exception raised is
        // a NullPointerException, not a resource exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
