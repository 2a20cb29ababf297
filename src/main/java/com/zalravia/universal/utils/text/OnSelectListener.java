package com.zalravia.universal.utils.text;

/**
 * Told the text that is selected whenever the selection changes.
 */
public interface OnSelectListener {
    void onTextSelected(CharSequence content);
}
