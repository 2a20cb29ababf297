/*
 * Backs a full-screen placeholder widget that shows either a loading view or a result panel
 * (image, detail text, action button, login prompt) inside one FrameLayout. The constructor
 * inflates the layout, looks up its child views and starts in the loading state. Callers then pick
 * a page type through one of the show(int, …) overloads. Each of these runs initshowType to set
 * the image, text and button for that type, then swaps the loading view for the result panel. The
 * type codes are read from the EmptyPageBean companion, and the images come from the library_res
 * mipmap resources.
 */
package com.zalravia.common.qmui_expande;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.R;
import com.zalravia.library_model.bean.EmptyPageBean;

public class FlipQMUIEmptyViewCustom extends FrameLayout {
    /**
     * Action button: initshowType makes it visible for the net and data error types and INVISIBLE
     * for the other matched types; the setButton methods also change its text and visibility.
     */
    TextView mButton;
    TextView empty_view_detail;
    TextView tv_login;
    /**
     * Container for the image, detail text and buttons. After any show method, exactly one of this
     * and fl_loading_view is VISIBLE.
     */
    LinearLayout ll_result_view;
    ImageView iv_content;
    FrameLayout fl_loading_view;


    public FlipQMUIEmptyViewCustom(Context context) {
        this(context, null);
    }

    public FlipQMUIEmptyViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init must run before the attributes are read so the child fields exist. The trailing show()
     * then leaves a new widget in the loading state.
     */
    public FlipQMUIEmptyViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QMUIEmptyView);

        boolean show = array.getBoolean(R.styleable.QMUIEmptyView_qmui_show_loading, false);
        String title = array.getString(R.styleable.QMUIEmptyView_qmui_title_text);
        String detail = array.getString(R.styleable.QMUIEmptyView_qmui_detail_text);
        String buttonText = array.getString(R.styleable.QMUIEmptyView_qmui_btn_text);
        // Returns the TypedArray for reuse, so it must come after the last read from array.
        array.recycle();
        // 初始绘制 转圈loading
        show();
    }

    private void init() {
        // attachToRoot is true, so the inflated views become children of this FrameLayout. That
        // lets the findViewById calls below find them, and they must run after this line or every
        // field would be null.
        LayoutInflater.from(getContext()).inflate(com.zalravia.common.R.layout.qmui_empty_view_dymamic, this, true);
        mButton = findViewById(com.zalravia.common.R.id.empty_view_button);
        empty_view_detail = findViewById(com.zalravia.common.R.id.empty_view_detail);
        tv_login = findViewById(com.zalravia.common.R.id.tv_login);
        ll_result_view = findViewById(com.zalravia.common.R.id.ll_result_view);
        fl_loading_view = findViewById(com.zalravia.common.R.id.fl_loading_view);
        iv_content = findViewById(com.zalravia.common.R.id.iv_content);
        // The login prompt starts hidden; only the unlogin page type shows it.
        tv_login.setVisibility(INVISIBLE);

    }

    /**
     * 设置内容的布局模式
     * @param gravity
     * @return
     */
    public FlipQMUIEmptyViewCustom setGravity(int gravity) {
        // Gravity is applied only to the result container, so the loading view keeps its own
        // layout.
        ll_result_view.setGravity(gravity);

        return this;
    }

    /**
     * show type of view
     * @param viewType
     * @param onButtonClickListener
     * @return
     */
    public FlipQMUIEmptyViewCustom show(int viewType,OnClickListener onButtonClickListener) {
        // This is the only overload that also puts the listener on tv_login. A login prompt shown
        // by the unlogin type therefore responds to clicks only when shown through this method or
        // the single-argument setters.
        initshowType(viewType);
        fl_loading_view.setVisibility(INVISIBLE);
        ll_result_view.setVisibility(VISIBLE);

        mButton.setOnClickListener(onButtonClickListener);
        tv_login.setOnClickListener(onButtonClickListener);
        return this;
    }

    /**
     * show type of view
     * @param viewType
     * @param onButtonClickListener
     * @return
     */
    public FlipQMUIEmptyViewCustom show(int viewType,Boolean showImage,OnClickListener onButtonClickListener) {
        initshowType(viewType);
        // A null showImage throws NullPointerException on unboxing. The image is hidden after
        // initshowType because that call always resets it to VISIBLE, so the hide lasts only until
        // the next show(int…) call.
        if (!showImage){
            iv_content.setVisibility(GONE);
        }
        fl_loading_view.setVisibility(INVISIBLE);
        ll_result_view.setVisibility(VISIBLE);

        mButton.setOnClickListener(onButtonClickListener);
        return this;
    }

    /**
     * show type of view
     * @param viewType
     * @param onButtonClickListener
     * @return
     */
    public FlipQMUIEmptyViewCustom show(int viewType,String desc,OnClickListener onButtonClickListener) {
        initshowType(viewType);
        // A null or empty desc keeps the default text that initshowType chose for the type.
        if (!TextUtils.isEmpty(desc)){
            empty_view_detail.setText(desc);
        }
        fl_loading_view.setVisibility(INVISIBLE);
        ll_result_view.setVisibility(VISIBLE);

        mButton.setOnClickListener(onButtonClickListener);
        return this;
    }

    /**
     * show type of view
     * @param viewType
     * @param showImage
     * @return
     */
    public FlipQMUIEmptyViewCustom show(int viewType, Boolean showImage) {
        initshowType(viewType);
        if (!showImage){
            iv_content.setVisibility(GONE);
        }
        fl_loading_view.setVisibility(INVISIBLE);
        ll_result_view.setVisibility(VISIBLE);

        return this;
    }

    /**
     * show type of view
     * @param viewType
     * @return
     */
    public FlipQMUIEmptyViewCustom show(int viewType) {
        initshowType(viewType);
        fl_loading_view.setVisibility(INVISIBLE);
        ll_result_view.setVisibility(VISIBLE);

        return this;
    }

    /**
     * init type of data
     * @param viewType
     */
    private void initshowType(int viewType) {
        // These resets undo state left by an earlier type, such as a visible login prompt, a
        // hidden image or a changed color. The detail view's visibility is not reset here.
        tv_login.setVisibility(INVISIBLE);
        iv_content.setVisibility(VISIBLE);
        empty_view_detail.setTextColor(ContextCompat.getColor(getContext(),R.color.qmui_config_color_gray_3));
        // The first matching branch wins. A viewType matching no branch keeps the previous image,
        // detail text and button visibility, and gets only the three resets above.
        if (viewType == EmptyPageBean.Companion.getEMPTY_TYPE_NET_ERROR()){
            iv_content.setImageResource(com.zalravia.library_res.R.mipmap.ic_flip_bg_emptyview_data_error);
            empty_view_detail.setText("找不到网络了…");
            mButton.setVisibility(VISIBLE);
        }else if (viewType == EmptyPageBean.Companion.getEMPTY_TYPE_DATA_ERROR()){
            iv_content.setImageResource(com.zalravia.library_res.R.mipmap.ic_flip_bg_emptyview_data_error);
            empty_view_detail.setText("加载失败");
            mButton.setVisibility(VISIBLE);
        }else if (viewType == EmptyPageBean.Companion.getEMPTY_TYPE_NO_DATA()){
            iv_content.setImageResource(com.zalravia.library_res.R.mipmap.ic_flip_bg_emptyview_no_data);
            empty_view_detail.setText("空空如也");
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EmptyPageBean.Companion.getEMPTY_TYPE_NO_DATA_SYS_QA()){
            iv_content.setImageResource(com.zalravia.library_res.R.mipmap.ic_flip_bg_emptyview_no_notes);
            empty_view_detail.setText("暂无消息哦，赶紧去评论吧～");
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EmptyPageBean.Companion.getEMPTY_TYPE_NO_DATA_SYS_QA_INFO_RCV()){
            // GONE rather than INVISIBLE, so the image takes no space and the text moves up.
            iv_content.setVisibility(GONE);
            empty_view_detail.setText("还没有收到回复");
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EmptyPageBean.Companion.getEMPTY_TYPE_NO_NOTES()){
            iv_content.setImageResource(com.zalravia.library_res.R.mipmap.ic_flip_bg_emptyview_no_notes);
            empty_view_detail.setText("暂无笔记");
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EmptyPageBean.Companion.getEMPTY_TYPE_NO_WORDS()){
            iv_content.setImageResource(com.zalravia.library_res.R.mipmap.ic_flip_bg_emptyview_no_words);
            empty_view_detail.setText("暂无单词");
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EmptyPageBean.Companion.getEMPTY_TYPE_NO_UNIT_UNLOGIN()){
            iv_content.setImageResource(com.zalravia.library_res.R.mipmap.ic_flip_bg_emptyview_no_data);
            tv_login.setText("立即登录");
            empty_view_detail.setText("并添加课程");
            tv_login.setVisibility(VISIBLE);
            mButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * true shows the loading view, false shows the result view
     * @param loading
     * @return
     */
    public FlipQMUIEmptyViewCustom show(Boolean loading) {

        // A null loading throws NullPointerException on unboxing.
        if (loading) {
            fl_loading_view.setVisibility(VISIBLE);
            ll_result_view.setVisibility(INVISIBLE);
        } else {
            ll_result_view.setVisibility(VISIBLE);
            fl_loading_view.setVisibility(INVISIBLE);
        }

        return this;
    }

    /**
     *
     * show loading
     */
    public void show() {

        // Same result as show(true) but returns nothing, so it can't be chained.
        fl_loading_view.setVisibility(VISIBLE);
        ll_result_view.setVisibility(INVISIBLE);

    }

    /**
     *
     * hide result content and show loading
     * @return
     */
    public FlipQMUIEmptyViewCustom hide() {

        fl_loading_view.setVisibility(VISIBLE);
        ll_result_view.setVisibility(INVISIBLE);

        return this;
    }

    public boolean isShowing() {

        // Tests the widget's own visibility, not which child is showing. The show methods toggle
        // only the children, so this stays true until the caller changes this view's visibility.
        return getVisibility() == VISIBLE;
    }

    /**
     *
     * set btn info
     * @param buttonText
     * @param onClickListener
     * @return
     */
    public FlipQMUIEmptyViewCustom setButton(String buttonText, OnClickListener onClickListener) {

        mButton.setText(buttonText);
        // A null text hides the button with INVISIBLE, which keeps its space in the layout. An
        // empty string still shows it.
        mButton.setVisibility(buttonText != null ? VISIBLE : View.INVISIBLE);
        mButton.setOnClickListener(onClickListener);


        return this;
    }

    /**
     *
     * set button name
     * @param buttonText
     * @return
     */
    public FlipQMUIEmptyViewCustom setButton(String buttonText) {

        mButton.setText(buttonText);
        mButton.setVisibility(buttonText != null ? VISIBLE : View.INVISIBLE);


        return this;
    }

    /**
     * setButtonVisibility visibility
     *
     * @param visibility
     * @return FlipQMUIEmptyViewCustom
     */
    public FlipQMUIEmptyViewCustom setButtonVisibility(Boolean visibility) {

        // A null visibility throws NullPointerException on unboxing.
        mButton.setVisibility(visibility ?VISIBLE :View.INVISIBLE);
        return this;
    }

    /**
     * setDesc desc
     *
     * @param desc
     * @return FlipQMUIEmptyViewCustom
     */
    public FlipQMUIEmptyViewCustom setDesc(String desc) {
        if (!TextUtils.isEmpty(desc)){
            empty_view_detail.setText(desc);
        }

        return this;
    }

    /**
     * set btn include btnname and icondesc and click method
     * @param buttonText
     * @param buttonDetail
     * @param onClickListener
     * @return
     */
    public FlipQMUIEmptyViewCustom setButton(String buttonText, String buttonDetail, OnClickListener onClickListener) {

        empty_view_detail.setText(buttonDetail);
        // initshowType never resets the detail view's visibility. After a null buttonDetail hides
        // it, it stays hidden through later show(int…) calls until this method runs again with
        // non-null detail.
        empty_view_detail.setVisibility(buttonDetail != null ? VISIBLE : View.INVISIBLE);

        mButton.setText(buttonText);
        mButton.setVisibility(buttonText != null ? VISIBLE : View.INVISIBLE);
        mButton.setOnClickListener(onClickListener);



        return this;
    }
}
