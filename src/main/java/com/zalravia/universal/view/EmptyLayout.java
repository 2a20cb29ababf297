/*
 * A full-size empty or error placeholder that callers add to a container and remove again. The
 * constructor inflates view_empty_error as one child filling the layout and sets default texts for
 * the detail, reload and login controls. The setters then change texts, click listeners, images
 * and the visibility of single controls, and some setters change visibility as a side effect.
 */
package com.zalravia.universal.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalravia.universal.R;

/**
 * <p>自定义空布局</p>
 * <p>
 * <p>
 * 1、将EmptyLayout加到页面中 ：EmptyLayout needEmptyLayout = new EmptyLayout(context)；
 * 2、needEmptyLayout.setErrorDetail（）；8个设置的方法自由选择；
 * 3、在页面展示空页面的时候，将needEmptyLayout添加到需要的布局中即可，即needContainer.addView(needEmptyLayout)；
 * 4、在页面展示目标内容的时候，将needEmptyLayout移除即可，即needContainer.removeView(needEmptyLayout)；
 * </p>
 */
public class EmptyLayout extends FrameLayout {

    private AppCompatImageView ivContent;
    private AppCompatButton btnLogin;
    private AppCompatButton button;
    private AppCompatTextView tvErrorDetail;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initText();
    }

    private void initView(Context context) {
        // Inflated without attaching so the child can be added with explicit MATCH_PARENT
        // parameters.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_empty_error, this, false);
        ivContent = contentView.findViewById(R.id.iv_content);
        btnLogin = contentView.findViewById(R.id.btn_login);
        tvErrorDetail = contentView.findViewById(R.id.tv_error_detail);
        button = contentView.findViewById(R.id.btn_reload);
        addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void initText() {
        // Default texts, replaced by setErrorDetail, setButton or setBtnLogin.
        tvErrorDetail.setText("网络异常 \n 请稍后重试 ~");
        button.setText("点击重新加载");
        btnLogin.setText("去登录");
    }

    /**
     * 设置登录按钮是否显示
     */
    public void setBtnLoginVisibly(boolean visibly) {
        // GONE rather than INVISIBLE, so a hidden button takes no space.
        btnLogin.setVisibility(visibly ? VISIBLE : GONE);
    }

    /**
     * 设置重新加载按钮是否显示
     */
    public void setBtnReLoadVisibly(boolean visibly) {
        button.setVisibility(visibly ? VISIBLE : GONE);
    }

    /**
     * 设置异常内容描述
     */
    public void setErrorDetail(String content) {
        // Besides setting the text, this shows the detail view and hides the login button. Call
        // setBtnLoginVisibly afterwards to show it again.
        tvErrorDetail.setVisibility(VISIBLE);
        btnLogin.setVisibility(GONE);
        tvErrorDetail.setText(content);
    }

    /**
     * 设置登录按钮文字内容和点击事件
     */
    public void setBtnLogin(String content, OnClickListener onClickListener) {
        // Leaves the login button's visibility unchanged, unlike setButton.
        btnLogin.setText(content);
        btnLogin.setOnClickListener(onClickListener);
    }

    /**
     * 设置重新加载按钮文字内容和点击事件
     */
    public void setButton(String content, OnClickListener onClickListener) {
        // Always makes the reload button visible, overriding an earlier
        // setBtnReLoadVisibly(false).
        button.setVisibility(View.VISIBLE);
        button.setText(content);
        button.setOnClickListener(onClickListener);
    }

    /**
     * Overloads that set the image from a resource id, a Drawable or a Bitmap.
     */
    public void setIvContent(int drawableId) {
        ivContent.setImageResource(drawableId);
    }

    public void setIvContent(Drawable drawable) {
        ivContent.setImageDrawable(drawable);
    }

    public void setIvContent(Bitmap bitmap) {
        ivContent.setImageBitmap(bitmap);
    }


}
