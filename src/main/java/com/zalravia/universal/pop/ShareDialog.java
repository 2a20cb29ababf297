/*
 * A bottom share panel that, on each tap, closes itself and posts a ShareEvent carrying an integer
 * code to RxBus. Listeners elsewhere decide what each code means. bindView fills the row fields,
 * sets visibility from the share-code flag, the host activity, the skin manager and the running
 * package, and then attaches listeners. setShowShareCode therefore has to be called before the
 * panel's view is bound.
 */
package com.zalravia.universal.pop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.ShareEvent;
import com.zalravia.universal.R;
import com.zalravia.universal.ui.activity.ListeningActivity;
import com.zalravia.universal.utils.PackageUtil;
import com.zalravia.universal.utils.skin.SkinManager;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * 分享面板
 * 回调 ShareEvent
 */

public class ShareDialog extends BaseBottomDialog implements View.OnClickListener {

    private RelativeLayout mRlCancel;
    private RelativeLayout rl_share_wechat;
    private RelativeLayout rl_share_wechat_group;
    private RelativeLayout rl_share_sina;
    private RelativeLayout rl_share_qq;
    private RelativeLayout rl_share_qzone;

    /**
     * Read once, in initView. When true, the share-code row is shown and the QZone row is hidden;
     * when false, the reverse.
     */
    private boolean isShowShareCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogNew);
    }

    public void setShowShareCode(boolean showShareCode) {
        isShowShareCode = showShareCode;
    }

    @Override
    public void bindView(View v) {
        initView(v);
        initEvent();
        initData();
        // Skin injection runs only when the skin manager asks for a change and the host is a
        // ListeningActivity.
        if (SkinManager.getInstance().needChangeSkin() && getActivity() instanceof ListeningActivity) {
            SkinManager.getInstance().injectSkin(v);
        }
        // 支付宝包关闭微信分享
        if (PackageUtil.isOnlyAlipayPackage(getActivity())) {
            rl_share_wechat.setVisibility(View.GONE);
            rl_share_wechat_group.setVisibility(View.GONE);
        }
        // Runs after the check above, so for these two application ids both WeChat rows are
        // visible even when that check hid them.
        if (PackageUtil.getNowApplication(requireContext()).equals("com.example.learningapp") ||
                PackageUtil.getNowApplication(requireContext()).equals("com.ixbefen.elrivio")) {
            rl_share_wechat.setVisibility(View.VISIBLE);
            rl_share_wechat_group.setVisibility(View.VISIBLE);
        }
        // The Sina row is always hidden here, even though initEvent still gives it a listener.
        rl_share_sina.setVisibility(View.GONE);
    }

    private void initView(View popView) {
        mRlCancel = popView.findViewById(R.id.rl_cancel);
        rl_share_wechat = popView.findViewById(R.id.rl_share_wechat);
        rl_share_wechat_group = popView.findViewById(R.id.rl_share_wechat_group);
        rl_share_sina = popView.findViewById(R.id.rl_share_sina);
        rl_share_qq = popView.findViewById(R.id.rl_share_qq);
        rl_share_qzone = popView.findViewById(R.id.rl_share_qzone);
        // Only a local variable is kept for this row; its click listener is set here instead of in
        // initEvent.
        LinearLayout rl_share_code_view = popView.findViewById(R.id.rl_share_code_view);
        rl_share_code_view.setOnClickListener(this);
        rl_share_code_view.setVisibility(isShowShareCode ? View.VISIBLE : View.GONE);
        rl_share_qzone.setVisibility(isShowShareCode ? View.GONE : View.VISIBLE);
    }

    private void initEvent() {
        mRlCancel.setOnClickListener(this);
        rl_share_wechat.setOnClickListener(this);
        rl_share_wechat_group.setOnClickListener(this);
        rl_share_sina.setOnClickListener(this);
        rl_share_qq.setOnClickListener(this);
        rl_share_qzone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses first, so the panel is closed before any event is posted. The
        // second dismiss for cancel has no further effect on what is posted.
        dismiss();
        switch (v.getId()) {
            case R.id.rl_cancel:
                dismiss();
                break;
            // Codes posted: QQ 0, QZone 1, Sina 2, WeChat 3, WeChat group 4, share code 5.
            case R.id.rl_share_qq:
                RxBus.getInstance().postEvent(new ShareEvent(0));
                break;
            case R.id.rl_share_sina:
                RxBus.getInstance().postEvent(new ShareEvent(2));
                break;
            case R.id.rl_share_qzone:
                RxBus.getInstance().postEvent(new ShareEvent(1));
                break;
            case R.id.rl_share_wechat:
                RxBus.getInstance().postEvent(new ShareEvent(3));
                break;
            case R.id.rl_share_wechat_group:
                RxBus.getInstance().postEvent(new ShareEvent(4));
                break;
            case R.id.rl_share_code_view:
                RxBus.getInstance().postEvent(new ShareEvent(5));
                break;
        }

    }

    private void initData() {

    }

    @Override
    public float getDimAmount() {
        // Dim amount for the area behind the sheet, the same value the other bottom dialogs here
        // use.
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_share;
    }

}
