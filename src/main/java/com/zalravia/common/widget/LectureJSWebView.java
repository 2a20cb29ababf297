package com.zalravia.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The web view of the program text and lecture pages. When the reader selects text, the
 * selection menu offers "选取文本": the selected text is marked on the page and handed to the
 * ActionSelectListener (title of the action, selected text). removeHighLight clears the mark.
 */
public class LectureJSWebView extends WebView {

    public interface ActionSelectListener {
        void onClick(String title, String selectText);
    }

    /** The title of the selection action. */
    public static final String ACTION_SELECT_TEXT = "选取文本";
    private static final String JS_NAME = "LectureJSInterface";
    private static final String MARK_CLASS = "lecture_js_mark";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ActionSelectListener actionSelectListener;

    public LectureJSWebView(Context context) {
        super(context);
    }

    public LectureJSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LectureJSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActionSelectListener(ActionSelectListener listener) {
        actionSelectListener = listener;
    }

    /** Registers the interface the page's selection script reports through. */
    public void linkJSInterface() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void callback(final String title, final String text) {
                mainHandler.post(() -> {
                    if (actionSelectListener != null) actionSelectListener.onClick(title, text);
                });
            }
        }, JS_NAME);
    }

    /** Removes the mark of the last selected text and the selection itself. */
    public void removeHighLight(String title) {
        evaluateJavascript("(function(){var ms=document.getElementsByClassName('" + MARK_CLASS + "');"
                + "while(ms.length){var m=ms[0];var p=m.parentNode;while(m.firstChild){p.insertBefore(m.firstChild,m);}p.removeChild(m);}"
                + "if(window.getSelection){window.getSelection().removeAllRanges();}})()", null);
    }

    /** Marks the current selection and reports its text under the action title. */
    private void selectText(String title) {
        String t = title.replace("'", "\\'");
        evaluateJavascript("(function(){var s=window.getSelection();var txt=s?s.toString():'';"
                + "try{if(s&&s.rangeCount){var r=s.getRangeAt(0);var m=document.createElement('span');"
                + "m.className='" + MARK_CLASS + "';m.style.backgroundColor='#FFE58F';r.surroundContents(m);}}catch(e){}"
                + "if(window." + JS_NAME + "){window." + JS_NAME + ".callback('" + t + "',txt);}})()", null);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return super.startActionMode(wrap(callback), type);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return super.startActionMode(wrap(callback));
    }

    /** Replaces the system selection menu with the one select action. */
    private ActionMode.Callback wrap(final ActionMode.Callback original) {
        return new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.clear();
                menu.add(ACTION_SELECT_TEXT);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                selectText(String.valueOf(item.getTitle()));
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                if (original != null) original.onDestroyActionMode(mode);
            }
        };
    }
}
