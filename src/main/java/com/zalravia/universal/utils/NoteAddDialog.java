/*
 * Shows the note-added notice at most twice per stored preference, counting a string kept under
 * "note_Show_Times" down from "2" to "1" to "0". An unset value reads as "2", so the first call
 * saves "1" and shows the dialog, the second saves "0" and shows it, and later calls show nothing.
 * The dialog object is built on every call, even when it is not shown.
 */
package com.zalravia.universal.utils;

import android.content.Context;

import com.zalravia.common.util.SharedPreferencesUtils;
import com.zalravia.universal.dialog.NoteHasAddDialog;

public class NoteAddDialog {
    public static void showNoteAddDialogNotice(Context mContext) {
        NoteHasAddDialog dialog = new NoteHasAddDialog(mContext);
        // The value is saved before show is called, so the count goes down even if the dialog is
        // dismissed at once.
        if ("2".equals(SharedPreferencesUtils.getString(mContext, "note_Show_Times", "2"))) {
            SharedPreferencesUtils.saveString(mContext, "note_Show_Times", "1");
            dialog.show();
        } else if ("1".equals(SharedPreferencesUtils.getString(mContext, "note_Show_Times", "2"))) {
            SharedPreferencesUtils.saveString(mContext, "note_Show_Times", "0");
            dialog.show();
        }
    }
}
