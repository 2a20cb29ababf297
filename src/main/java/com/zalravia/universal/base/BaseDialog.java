/*
 * Abstract dialog base whose subclasses supply a layout resource through getLayoutRes. Only the
 * context-only constructor applies the basedialog style and sets that layout as content. The other
 * two constructors leave the content unset.
 */
package com.zalravia.universal.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.zalravia.universal.R;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    public BaseDialog(Context context) {
        super(context, R.style.basedialog);
        setContentView(getLayoutRes());
    }

    /*重写getLayoutRes()创建视图*/

    protected abstract int getLayoutRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
