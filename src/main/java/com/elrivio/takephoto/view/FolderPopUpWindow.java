/*
 * Shows a folder list in a full-screen popup inflated from PopFolderBinding. The caller supplies
 * the adapter and an item listener. Taps on the masker or the margin view reach onClick, which
 * dismisses the popup.
 */
package com.elrivio.takephoto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.elrivio.takephoto.databinding.PopFolderBinding;

/**
 * The full-screen folder chooser of the picker: a list of folders over a dim masker, leaving a
 * margin at the bottom. A tap on the masker closes it.
 */
public class FolderPopUpWindow extends PopupWindow implements View.OnClickListener {
    private final PopFolderBinding binding;
    private OnItemClickListener onItemClickListener;

    public FolderPopUpWindow(Context context, BaseAdapter adapter) {
        super(context);
        binding = PopFolderBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup receives key events such as back. The transparent drawable leaves the
        // layout's masker as the only dimming.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.masker.setOnClickListener(this);
        // A tap on the bottom margin closes the popup as well, so that strip behaves like the
        // masker.
        binding.margin.setOnClickListener(this);
        binding.listView.setAdapter(adapter);
        // Taps are forwarded to whichever listener is set at tap time, so setOnItemClickListener
        // may be called after construction. With no listener set, taps are ignored.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setSelection(int selection) {
        binding.listView.setSelection(selection);
    }

    /** The height kept free below the list, e.g. for the footer bar. */
    public void setMargin(int marginPx) {
        android.view.ViewGroup.LayoutParams lp = binding.margin.getLayoutParams();
        // If the inflated margin view has no layout params, its height is left unchanged.
        if (lp != null) {
            lp.height = marginPx;
            binding.margin.setLayoutParams(lp);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
