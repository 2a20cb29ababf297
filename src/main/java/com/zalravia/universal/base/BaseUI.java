/*
 * Activity base on the flipped BaseActivity with empty layout and init hooks. onCreate runs xUtils
 * view injection, fills mIntent and mContext, and registers with EventBus when registerEvent() is
 * true. It then reports the current night-mode state through getUIMode, and onConfigurationChanged
 * reports it again on each change. The class also keeps one reusable ProgressDialog and offers
 * toast, gated debug-log and startUI helpers. onDestroy dismisses the dialog and unregisters
 * before calling super.
 */
package com.zalravia.universal.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalravia.common.util.LogUtil;
import com.zalravia.common.util.ToastUtils;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.x;

public class BaseUI extends BaseActivity {

    public Context mContext;
    protected Intent mIntent;
    private boolean isStatusDisabled; // 是否禁用状态栏
    private int mColorStatusBar = 0;

    private ProgressDialog progressDialog;

    /**
     * Public static switch shared by all instances, and showDefaultTag logs only while it is true.
     */
    public static boolean isShowTag = false;

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected String setPageName() {
        return "";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }


    // 创建界面
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        mIntent = new Intent();
        mContext = this;
        initStatusBar();
        registerEventBus();
        // Initial dark-mode call, read as onConfigurationChanged reads later changes.
        checkNightMode(getResources().getConfiguration());
    }

    // 设置状态栏颜色
    public void setStatusBar(int colorStatusBar) {
        mColorStatusBar = colorStatusBar;
    }

    public void setStatusDisabled() {
        isStatusDisabled = true;
    }

    /**
     * Title view inside the loading layout, kept so later calls can change the text without
     * inflating again.
     */
    private TextView textView;

    /**
     * Builds the spinner dialog once, not cancelable by a touch outside, with loading_layout as
     * content. Later calls only swap the title, and the same dialog is reused for every show.
     */
    public void showProgressDialog(String title) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.LoadingDialog);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCanceledOnTouchOutside(false);
            View view = getLayoutInflater()
                    .inflate(R.layout.loading_layout, null);
            textView = view.findViewById(R.id.tv_title);
            textView.setText(title);
            progressDialog.setContentView(view);
        } else {
            textView.setText(title);
        }
        progressDialog.show();
    }

    /**
     * On the first build the default loading text is shown. A dialog that already exists keeps
     * whatever title it last had.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.LoadingDialog);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCanceledOnTouchOutside(false);
            View view = getLayoutInflater()
                    .inflate(R.layout.loading_layout, null);
            textView = view.findViewById(R.id.tv_title);
            textView.setText("加载中...");
            progressDialog.setContentView(view);
        }
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    public void dismissProgressDialog() {
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void initStatusBar() {

    }

    @Override
    protected void onDestroy() {
        // Dismissed first, so a dialog still open is closed together with the activity.
        dismissProgressDialog();
        destroyEventBus();
        super.onDestroy();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

    }


    @Subscribe
    public void onEvent(Object event) {
    }

    protected boolean registerEvent() {
        return false;
    }

    public void showDefaultToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void showDefaultTag(String str) {
        if (isShowTag) {
            if (str != null && !"".equals(str)) {
                LogUtil.INSTANCE.d("showDefaultTag:" + str);
            }
        }
    }

    private void registerEventBus() {
        if (registerEvent()) {
            EventBus.getDefault().register(this);
        }
    }

    private void destroyEventBus() {
        if (registerEvent()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void startUI(Intent intent) {
        startActivity(intent);
    }

    public void startUIForResult(Intent intent, int code) {
        startActivityForResult(intent, code);
    }

    /**
     * Unlike the BaseFragment version, this applies the enter and exit animations right after
     * starting.
     */
    protected void startUI(Intent intent, int anim1, int anim2) {
        startUI(intent);
        overridePendingTransition(anim1, anim2);
    }

    @Override
    public void finish() {
        super.finish();
    }

    // 没有动画finish界面
    public void finishWithoutAnim() {
        super.finish();
        // donot_move is used for both the enter and the exit animation.
        overridePendingTransition(R.anim.donot_move, R.anim.donot_move);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        checkNightMode(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    private void checkNightMode(Configuration newConfig) {
        // Masks uiMode down to the night bits, so the flag is true only for UI_MODE_NIGHT_YES, and
        // NO and UNDEFINED both give false.
        getUIMode(((newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES));
    }

    /**
     * Empty hook called from onCreate and on each configuration change with the current dark-mode
     * flag, for subclasses to override.
     */
    public void getUIMode(boolean isDarkMode) {
    }

}
