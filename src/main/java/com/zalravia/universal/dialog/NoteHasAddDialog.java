package com.zalravia.universal.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zalravia.universal.R;
import com.zalravia.universal.databinding.DialogNoteHasAddBinding;

/**
 * Tells the user, the first times a sentence goes into the notes, that it was added. Every button
 * closes it.
 */
public class NoteHasAddDialog extends Dialog {

    public NoteHasAddDialog(Context context) {
        super(context, R.style.basedialog);
        DialogNoteHasAddBinding binding = DialogNoteHasAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dialogClose.setOnClickListener(v -> dismiss());
        binding.BasedialogLeftbutton.setOnClickListener(v -> dismiss());
        binding.BasedialogRightbutton.setOnClickListener(v -> dismiss());
    }
}
