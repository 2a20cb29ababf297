/*
 * Backs a full-screen placeholder widget that swaps between a loading view and a result panel
 * (image, detail text, action button, login prompt). It declares its own integer page-type codes.
 * The constructors inflate the layout, look up the children, optionally center the result panel,
 * and start in the loading state. Each show(int, …) overload runs initshowType, which resets
 * shared state and applies the image, text, color and button for the code, then reveals the result
 * panel. showEmpty skips the type table and takes an icon and text directly, and the setters
 * adjust the button and text afterwards.
 */
package com.zalravia.common.qmui_expande;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.R;

/**
 * 页面空基类，空页面调用基类，同步图片UI和提示信息
 */
public class QMUIEmptyViewCustom extends FrameLayout {
    /**
     * Protected, so subclasses can reach the child views; all are assigned once in init.
     */
    protected TextView mButton;
    protected TextView empty_view_detail;
    protected TextView tv_login;//登录提示(未登录)
    protected LinearLayout ll_result_view;
    protected ImageView iv_content;
    protected FrameLayout fl_loading_view;

    /**
     * Page-type codes matched with == in initshowType. Values must stay distinct, because the
     * first matching branch wins.
     */
    public static int EMPTY_TYPE_NET_ERROR = 0;//无网络
    public static int EMPTY_TYPE_DATA_ERROR = 2;//非网络问题数据异常
    public static int EMPTY_TYPE_NO_DATA = 3;//无数据
    public static int EMPTY_TYPE_NO_NOTES = 4;//无笔记
    public static int EMPTY_TYPE_NO_WORDS = 5;//无单词
    public static int EMPTY_TYPE_NO_UNIT_UNLOGIN = 6;//暂无单元（未登录）
    public static int EMPTY_TYPE_MATERIAL_NO_DATA = 7;//配音无数据
    public static int EMPTY_TYPE_PRODUCTION_COMMENT_NO_DATA = 8;//作品评论无数据

    /**
     * Message page codes, kept in a separate 300 range from the general codes.
     */
    public static int EMPTY_TYPE_NO_DATA_SYS_QA = 301;//无消息
    public static int EMPTY_TYPE_NO_DATA_SYS_QA_INFO_RCV = 302;//无消息回复

    /**
     * 我的空间使用的空页面样式
     */
    public static int EMPTY_MY_SPACE_PROGRAM = 10; //  节目-无数据
    public static int EMPTY_MY_SPACE_CURRENT_READ = 11; // 节目-待阅读
    /**
     * FOCUS and NOTE use the same icon in initshowType and differ only in text.
     */
    public static int EMPTY_MY_SPACE_FOCUS = 12; // 我的-关注
    public static int EMPTY_MY_SPACE_NOTE = 13; // 我的-笔记
    /**
     * 待阅读
     */
    public static int EMPTY_CURRENT_READ = 14;


    /**
     * Built in code without attributes, so the result panel is not centered.
     */
    public QMUIEmptyViewCustom(Context context) {
        this(context, null, false);
    }

    /**
     * Boolean isCenter is unboxed in init, so passing null throws NullPointerException.
     */
    public QMUIEmptyViewCustom(Context context,Boolean isCenter) {
        this(context, null, isCenter);
    }

    public QMUIEmptyViewCustom(Context context, AttributeSet attrs,Boolean isCenter) {
        this(context, attrs, 0, isCenter);
    }

    /**
     * This is the constructor layout inflation uses, so XML-declared instances are always
     * centered.
     */
    public QMUIEmptyViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0, true);
    }

    /**
     * init must come before the attribute read so the fields exist. The final show() makes loading
     * the initial state.
     */
    public QMUIEmptyViewCustom(Context context, AttributeSet attrs, int defStyle,Boolean isCenter) {
        super(context, attrs, defStyle);
        init(isCenter);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QMUIEmptyView);

        boolean show = array.getBoolean(R.styleable.QMUIEmptyView_qmui_show_loading, false);
        String title = array.getString(R.styleable.QMUIEmptyView_qmui_title_text);
        String detail = array.getString(R.styleable.QMUIEmptyView_qmui_detail_text);
        String buttonText = array.getString(R.styleable.QMUIEmptyView_qmui_btn_text);
        // Must come after the last read from array, since recycle hands it back for reuse.
        array.recycle();
        // 初始绘制 转圈loading
        show();
    }

    private void init(Boolean isCenter) {
        // attachToRoot true adds the layout as children of this view, so the lookups below
        // succeed. Every field depends on this running first.
        LayoutInflater.from(getContext()).inflate(com.zalravia.common.R.layout.qmui_empty_view_dymamic, this, true);
        mButton = findViewById(com.zalravia.common.R.id.empty_view_button);
        empty_view_detail = findViewById(com.zalravia.common.R.id.empty_view_detail);
        tv_login = findViewById(com.zalravia.common.R.id.tv_login);
        ll_result_view = findViewById(com.zalravia.common.R.id.ll_result_view);
        fl_loading_view = findViewById(com.zalravia.common.R.id.fl_loading_view);
        iv_content = findViewById(com.zalravia.common.R.id.iv_content);
        tv_login.setVisibility(INVISIBLE);
        // Centering goes through setGravity, so it affects only ll_result_view.
        if (isCenter){
            setGravity(Gravity.CENTER);
        }
    }

    /**
     * 设置内容的布局模式
     * @param gravity
     * @return
     */
    public QMUIEmptyViewCustom setGravity(int gravity) {
        ll_result_view.setGravity(gravity);

        return this;
    }

    /**
     * Sets the same top offset on both panels so the content doesn't jump when they swap. The
     * left, right and bottom padding are set to zero.
     */
    public QMUIEmptyViewCustom setTopPadding(int topPadding) {
        fl_loading_view.setPadding(0,topPadding,0,0);
        ll_result_view.setPadding(0,topPadding,0,0);

        return this;
    }

    /**
     * show type of view
     * @param viewType
     * @param onButtonClickListener
     * @return
     */
    public QMUIEmptyViewCustom show(int viewType,OnClickListener onButtonClickListener) {
        initshowType(viewType);
        fl_loading_view.setVisibility(INVISIBLE);
        ll_result_view.setVisibility(VISIBLE);

        mButton.setOnClickListener(onButtonClickListener);
        // Only this overload puts the listener on tv_login, so the login prompt of
        // EMPTY_TYPE_NO_UNIT_UNLOGIN responds to clicks only through this call.
        tv_login.setOnClickListener(onButtonClickListener);
        return this;
    }

    /**
     * show type of view
     * @param viewType
     * @param onButtonClickListener
     * @return
     */
    public QMUIEmptyViewCustom show(int viewType,Boolean showImage,OnClickListener onButtonClickListener) {
        initshowType(viewType);
        // Hiding runs after initshowType, which always makes the image VISIBLE again, so the hide
        // lasts only until the next show(int…) call. A null showImage throws on unboxing.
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
    public QMUIEmptyViewCustom show(int viewType,String desc,OnClickListener onButtonClickListener) {
        initshowType(viewType);
        // A null or empty desc keeps the type's default text.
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
    public QMUIEmptyViewCustom show(int viewType, Boolean showImage) {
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
    public QMUIEmptyViewCustom show(int viewType) {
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
        // These resets stop a previous type's login prompt, hidden image or gray_8/#bbbbbb color
        // from carrying over. Detail visibility is not reset.
        tv_login.setVisibility(INVISIBLE);
        iv_content.setVisibility(VISIBLE);
        empty_view_detail.setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_gray_3));
        // An unmatched code, such as 1 or 9, changes nothing beyond the three resets, so the
        // previous image and text stay.
        if (viewType == EMPTY_TYPE_NET_ERROR){
            iv_content.setImageResource(com.zalravia.common.R.drawable.ic_bg_emptyview_data_error);
            empty_view_detail.setText("找不到网络了…");
            mButton.setVisibility(VISIBLE);
        }else if (viewType == EMPTY_TYPE_DATA_ERROR){
            iv_content.setImageResource(com.zalravia.common.R.drawable.ic_bg_emptyview_data_error);
            empty_view_detail.setText("加载失败");
            mButton.setVisibility(VISIBLE);
        }else if (viewType == EMPTY_TYPE_NO_DATA){
            iv_content.setImageResource(com.zalravia.common.R.drawable.ic_bg_emptyview_no_data);
            empty_view_detail.setText("空空如也");
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EMPTY_TYPE_NO_DATA_SYS_QA){
            iv_content.setImageResource(com.zalravia.common.R.drawable.ic_bg_emptyview_no_notes);
            empty_view_detail.setText("暂无消息哦，赶紧去提问吧～");
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EMPTY_TYPE_NO_DATA_SYS_QA_INFO_RCV){
            // GONE collapses the image's space so the reply text sits at the top.
            iv_content.setVisibility(GONE);
            empty_view_detail.setText("还没有收到回复");
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EMPTY_TYPE_NO_NOTES){
            iv_content.setImageResource(com.zalravia.common.R.drawable.ic_bg_emptyview_no_notes);
            empty_view_detail.setText("暂无笔记");
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EMPTY_TYPE_NO_WORDS){
            iv_content.setImageResource(com.zalravia.common.R.drawable.ic_bg_emptyview_no_words);
            empty_view_detail.setText("暂无单词");
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EMPTY_TYPE_MATERIAL_NO_DATA){
            iv_content.setImageResource(com.zalravia.common.R.drawable.svg_emptyview_nobody);
            empty_view_detail.setText("还没有人配音，赶紧去配音吧！");
            // This overrides the gray_3 color set at the top of the method, so it must come after
            // that reset.
            empty_view_detail.setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_gray_8));
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EMPTY_TYPE_PRODUCTION_COMMENT_NO_DATA){
            iv_content.setImageResource(com.zalravia.common.R.drawable.svg_emptyview_sofa);
            empty_view_detail.setText("暂无评论，赶紧来抢占沙发吧!");
            empty_view_detail.setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_gray_8));
            mButton.setVisibility(INVISIBLE);
        }else if (viewType == EMPTY_TYPE_NO_UNIT_UNLOGIN){
            iv_content.setImageResource(com.zalravia.common.R.drawable.ic_bg_emptyview_no_data);
            tv_login.setText("立即登录");
            empty_view_detail.setText("并添加课程");
            tv_login.setVisibility(VISIBLE);
            mButton.setVisibility(INVISIBLE);
        }else if(viewType == EMPTY_CURRENT_READ){
            iv_content.setImageResource(com.zalravia.common.R.drawable.icon_current_read_empty);
            empty_view_detail.setText("现在就去看看");
            // A fixed hex color, unlike the earlier branches that use QMUI color resources.
            empty_view_detail.setTextColor(Color.parseColor("#bbbbbb"));
            mButton.setVisibility(INVISIBLE);
        }else if(viewType == EMPTY_MY_SPACE_PROGRAM){
            iv_content.setImageResource(com.zalravia.common.R.drawable.icon_empty_my_program);
            empty_view_detail.setText("暂无更多节目");
            empty_view_detail.setTextColor(Color.parseColor("#bbbbbb"));
            mButton.setVisibility(INVISIBLE);
        }else if(viewType == EMPTY_MY_SPACE_CURRENT_READ){
            iv_content.setImageResource(com.zalravia.common.R.drawable.icon_empty_current_read);
            empty_view_detail.setText("暂无更多节目");
            empty_view_detail.setTextColor(Color.parseColor("#bbbbbb"));
            mButton.setVisibility(INVISIBLE);
        }else if(viewType == EMPTY_MY_SPACE_NOTE){
            iv_content.setImageResource(com.zalravia.common.R.drawable.icon_empty_my_note);
            empty_view_detail.setText("暂无笔记");
            empty_view_detail.setTextColor(Color.parseColor("#bbbbbb"));
            mButton.setVisibility(INVISIBLE);
        }else if(viewType == EMPTY_MY_SPACE_FOCUS){
            iv_content.setImageResource(com.zalravia.common.R.drawable.icon_empty_my_note);
            empty_view_detail.setText("暂无关注");
            empty_view_detail.setTextColor(Color.parseColor("#bbbbbb"));
            mButton.setVisibility(INVISIBLE);
        }

    }

    /**
     * Shows a caller-chosen icon and text without initshowType. The login prompt, image visibility
     * and detail visibility left by an earlier call are kept, so an image hidden by
     * EMPTY_TYPE_NO_DATA_SYS_QA_INFO_RCV stays hidden here.
     */
    public QMUIEmptyViewCustom showEmpty(int iconId, String emptyText){
        iv_content.setImageResource(iconId);
        empty_view_detail.setText(emptyText);
        empty_view_detail.setTextColor(Color.parseColor("#bbbbbb"));
        mButton.setVisibility(INVISIBLE);
        fl_loading_view.setVisibility(INVISIBLE);
        ll_result_view.setVisibility(VISIBLE);
        return this;
    }

    /**
     * true shows the loading view, false shows the result view
     * @param loading
     * @return
     */
    public QMUIEmptyViewCustom show(Boolean loading) {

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

        // Same state as show(true) but returns void, so it can't start a chain.
        fl_loading_view.setVisibility(VISIBLE);
        ll_result_view.setVisibility(INVISIBLE);

    }

    /**
     *
     * hide result content and show loading
     * @return
     */
    public QMUIEmptyViewCustom hide() {

        // Leaves the widget in the same state as show(true).
        fl_loading_view.setVisibility(VISIBLE);
        ll_result_view.setVisibility(INVISIBLE);

        return this;
    }

    public boolean isShowing() {

        // Reports the whole widget's visibility. The show methods toggle only the children, so
        // this doesn't tell loading from result.
        return getVisibility() == VISIBLE;
    }

    /**
     *
     * set btn info
     * @param buttonText
     * @param onClickListener
     * @return
     */
    public QMUIEmptyViewCustom setButton(String buttonText, OnClickListener onClickListener) {

        mButton.setText(buttonText);
        // A null text makes the button INVISIBLE, keeping its space, while an empty string leaves
        // it visible. A later initshowType overrides this visibility.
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
    public QMUIEmptyViewCustom setButton(String buttonText) {

        mButton.setText(buttonText);
        mButton.setVisibility(buttonText != null ? VISIBLE : View.INVISIBLE);


        return this;
    }

    /**
     * setDesc desc
     *
     * @param desc
     * @return QMUIEmptyViewCustom
     */
    public QMUIEmptyViewCustom setDesc(String desc) {
        // A null or empty desc leaves the current text as it is.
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
    public QMUIEmptyViewCustom setButton(String buttonText, String buttonDetail, OnClickListener onClickListener) {

        empty_view_detail.setText(buttonDetail);
        // A null buttonDetail hides the detail view. No later show(int…) or showEmpty call makes
        // it visible again; only this method with non-null detail does.
        empty_view_detail.setVisibility(buttonDetail != null ? VISIBLE : View.INVISIBLE);

        mButton.setText(buttonText);
        mButton.setVisibility(buttonText != null ? VISIBLE : View.INVISIBLE);
        mButton.setOnClickListener(onClickListener);



        return this;
    }
}
