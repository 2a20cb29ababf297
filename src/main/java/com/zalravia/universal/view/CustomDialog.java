package com.zalravia.universal.view;

import android.content.Context;

/**
 * The listening part's confirm dialog; it is the app's common confirm dialog.
 */
public class CustomDialog extends com.zalravia.common.widget.CustomDialog {

    public CustomDialog(Context context) {
        super(context);
    }
}
