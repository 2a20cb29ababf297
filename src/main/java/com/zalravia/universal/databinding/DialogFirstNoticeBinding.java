/*
 * Inflates dialog_first_notice, a RelativeLayout with left and right buttons and two text views,
 * and keeps typed references to those four children. bind looks them up in a fixed order and
 * throws on the first miss, so a returned instance never holds a null view. The fields are final
 * and are assigned once in the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogFirstNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names follow the layout ids _basedialog_leftbutton and _basedialog_rightbutton as they
     * stand.
     */
    @NonNull
    public final Button BasedialogLeftbutton;

    @NonNull
    public final Button BasedialogRightbutton;

    @NonNull
    public final TextView dialogFirstIcon;

    @NonNull
    public final TextView dialogFirstNotice;

    private DialogFirstNoticeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button BasedialogLeftbutton,
            @NonNull Button BasedialogRightbutton,
            @NonNull TextView dialogFirstIcon, @NonNull TextView dialogFirstNotice) {
        this.rootView = rootView;
        this.BasedialogLeftbutton = BasedialogLeftbutton;
        this.BasedialogRightbutton = BasedialogRightbutton;
        this.dialogFirstIcon = dialogFirstIcon;
        this.dialogFirstNotice = dialogFirstNotice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through the inflater would return the parent, so attachment is done separately
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_first_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstNoticeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so the throw below can name the view that was missing.
        // For example, if the left button is found but the right one is not, id equals
        // R.id._basedialog_rightbutton, and neither text view is searched.
        missingId: {
            id = R.id._basedialog_leftbutton;
            Button BasedialogLeftbutton = ViewBindings.findChildViewById(rootView, id);
            if (BasedialogLeftbutton == null) {
                break missingId;
            }

            id = R.id._basedialog_rightbutton;
            Button BasedialogRightbutton = ViewBindings.findChildViewById(rootView, id);
            if (BasedialogRightbutton == null) {
                break missingId;
            }

            id = R.id.dialog_first_icon;
            TextView dialogFirstIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialogFirstIcon == null) {
                break missingId;
            }

            id = R.id.dialog_first_notice;
            TextView dialogFirstNotice = ViewBindings.findChildViewById(rootView, id);
            if (dialogFirstNotice == null) {
                break missingId;
            }

            // All four views were found; the root must be a RelativeLayout for this cast to
            // succeed.
            return new DialogFirstNoticeBinding((RelativeLayout) rootView,
                    BasedialogLeftbutton, BasedialogRightbutton,
                    dialogFirstIcon, dialogFirstNotice);
        }
        // getResourceName gives the readable name of the failing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
