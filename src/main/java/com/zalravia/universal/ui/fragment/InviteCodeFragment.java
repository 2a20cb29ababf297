/*
 * Lets the user set an avatar, a nickname and an optional invite code inside
 * UserLabelChooseActivity, which it casts its host to and calls back into for permissions,
 * progress dialogs and moving on. Tapping the avatar checks permissions, then opens a picker
 * dialog whose chosen file is uploaded, and the returned server path is kept in userIconPath and
 * shown. The complete button needs a non-empty nickname; with no invite code it calls
 * activity.goNext() at once, otherwise it posts the code to the server first. Views are bound in
 * onCreateView, so every handler relies on that having run.
 */
package com.zalravia.universal.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.factory.FileUpLoadFactory;
import com.zalravia.common.factory.ImageLoadFactory;
import com.zalravia.common.http.observable.FRxCompose;
import com.zalravia.common.http.observable.HttpObservable;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.GsonUtils;
import com.zalravia.common.util.logger.L;
import com.zalravia.library_model.bean.UserInfoData;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.pop.RoundHeadPortraitSelectDialog;
import com.zalravia.universal.ui.activity.UserLabelChooseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 头像、昵称、邀请码 补充。
 */
@ContentView(R.layout.fragment_invite_code)
public class InviteCodeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bound by xUtils injection in onCreateView, so these fields stay null until then.
     */
    @ViewInject(R.id.iv_head_view)
    QMUIRadiusImageView ivHeadView;
    @ViewInject(R.id.edit_nick_name)                                   //昵称
    AppCompatEditText editNickName;
    @ViewInject(R.id.edit_invite_code)
    AppCompatEditText editInviteCode;
    @ViewInject(R.id.tv_title)
    AppCompatTextView tvTitle;
    @ViewInject(R.id.btn_complete)                    //完成
            AppCompatButton btnComplete;

    private RoundHeadPortraitSelectDialog headDialog;
    /**
     * Set by casting the host in onCreateView; any other host activity makes that cast throw
     * ClassCastException.
     */
    private UserLabelChooseActivity activity;

    /**
     * Server path of the uploaded avatar; stays null until an upload returns a result.
     */
    private String userIconPath;

    /**
     * Checked as a group before the avatar dialog is opened.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (UserLabelChooseActivity) getActivity();
        // Inflates the layout named in @ContentView and fills the @ViewInject fields.
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tvTitle.setText("编辑信息");
        // Prefills from the stored user; when none is stored, the default avatar and an empty
        // nickname remain.
        UserInfoData userInfoData = DBUtil.INSTANCE.getPresentCustomData();
        if (userInfoData != null) {
            ImageLoadFactory.display(activity, userInfoData.getHeadPortrait(), ivHeadView, R.mipmap.ic_place_userhead_boy, R.mipmap.ic_place_userhead_boy);
            if (!TextUtils.isEmpty(userInfoData.getNickname())) {
                editNickName.setText(userInfoData.getNickname());
                // The cursor goes to the end, so for "abc" it lands at index 3.
                editNickName.setSelection(editNickName.getText().length());
            }
        }
        // Listeners are attached only here, after injection has bound the views.
        initData();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_head_view) {
            // When any permission is missing, the activity requests them with code 123 and this
            // branch does not open the dialog.
            if (activity.hasNeedPermissions(permissions)) {
                showHeadViewDialog();
            } else {
                activity.checkEasyPermission(permissions, 123);
            }
        } else if (viewId == R.id.btn_complete) {

            // Read before the nickname check, but only used once that check passes.
            String inviteCodeStr = getInviteCode();        //邀请码

            // Spaces are removed before the check, so a nickname of "   " counts as empty and
            // blocks completion.
            if (TextUtils.isEmpty(getUserNickName())) {
                showDefaultToast("请输入昵称");
                return;
            }

            // An empty code skips the server round trip entirely.
            if (TextUtils.isEmpty(inviteCodeStr)) { //未填写或者未输入邀请码
                activity.goNext();
            } else { //填写了邀请码 - 查询是否正确
                queryExchangeInviteCode(inviteCodeStr);
            }
        }
    }

    private void initData() {
        ivHeadView.setOnClickListener(this);
        btnComplete.setOnClickListener(this);

        editNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns and does not cut the text; the toast fires on every change while the
                // length is 10 or more.
                if (s.length() >= 10) {
                    showDefaultToast("昵称最长可输入10个字符");
                }
            }
        });

        editInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // Same warning-only rule as the nickname, here at 8 or more characters.
                if (s.length() >= 8) {
                    showDefaultToast("邀请码最多可输入8位");
                }
            }
        });
    }

    /**
     * 显示头像选择框
     */
    private void showHeadViewDialog() {
        // Created once and reused, so the upload listener is attached only on first use.
        if (headDialog == null) {
            headDialog = new RoundHeadPortraitSelectDialog(activity, true, true);
            headDialog.setListener(new RoundHeadPortraitSelectDialog.HeadPortraitSelectResult() {
                @Override
                public void onSuccess(File file) {
                    // The picked file is uploaded immediately; there is no confirm step.
                    loadUpImageFile(file);
                }
            });
        }
        headDialog.show(activity.getSupportFragmentManager());
    }

    public String getUserIconPath() {
        return this.userIconPath;
    }

    public String getUserNickName() {
        if (editNickName != null && editNickName.getText() != null) {
            // Removes every space, not just the ends, so " a b " becomes "ab"; trim then drops any
            // remaining leading or trailing whitespace such as tabs.
            return editNickName.getText().toString().replace(" ", "").trim();
        }
        // Null only before the view is bound; the complete check treats that like an empty name.
        return null;
    }

    public RoundHeadPortraitSelectDialog getHeadDialog() {
        return headDialog;
    }

    /**
     * 获取用户输入注册时的邀请码
     */
    private String getInviteCode() {
        if (editInviteCode != null && editInviteCode.getText() != null) {
            // Same space stripping as the nickname, so "AB 12" is sent as "AB12".
            return editInviteCode.getText().toString().replace(" ", "").trim();
        }
        return null;
    }

    /**
     * 查询码是否可以选择
     */
    private void queryExchangeInviteCode(final String inviteCode) {
        // Request body is {"inviteCode": code}.
        JSONObject requestData = new JSONObject();
        requestData.put("inviteCode", inviteCode);

        // The progress dialog is hidden in both the success and the error callback.
        activity.showProgressDialog(false, "加载中...");
        addDisposable(HttpObservable
                .post(ApiConfig.Companion.getInstance().getAPI_Exchange_InviteCode(), requestData, InviteCodeFragment.this)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    activity.hideProgressDialog();
                    // A non-ok status or empty datas counts as rejection: the server message is
                    // shown and the user stays on this page.
                    if (result.status != result.ok || TextUtils.isEmpty(result.datas)) {
                        showDefaultToast(result.message);
                        return;
                    }
                    // The optional exchangeMsg text is shown as a toast, and goNext runs whether
                    // or not it is present.
                    JsonElement customerData = GsonUtils.parseJson(result.datas);
                    if (customerData != null) {
                        String personData = GsonUtils.getValue(customerData, "exchangeMsg");
                        if (!TextUtils.isEmpty(personData)) {
                            showDefaultToast(personData);
                        }
                    }
                    activity.goNext();
                }, throwable -> {
                    // Network or parse errors keep the user here so they can retry.
                    activity.hideProgressDialog();
                    showDefaultToast("网络异常,请稍后重试~");
                    L.e(throwable, throwable.getMessage());
                }));
    }

    /**
     * 上传头像
     */
    private void loadUpImageFile(File uploadFile) {
        activity.showProgressDialog(false, "加载中...");
        // Results come back on the main thread because the callback updates the avatar view.
        addDisposable(FileUpLoadFactory.singleFileUpload(ApiConfig.Companion.getInstance().getAPI_COMMON_UPLOADIMAGE(), uploadFile, activity)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(upLoadResult -> {
                    activity.hideProgressDialog();
                    // A null result is treated as a failed upload, and userIconPath keeps its
                    // earlier value.
                    if (upLoadResult != null) {
                        userIconPath = upLoadResult.path;
                        ImageLoadFactory.display(activity, upLoadResult.path, ivHeadView, R.mipmap.ic_place_userhead_boy, R.mipmap.ic_place_userhead_boy);
                    } else {
                        showDefaultToast("上传图片失败，稍后重试~");
                    }
                }, throwable -> {
                    activity.hideProgressDialog();
                    // Shows the raw exception message from the upload.
                    showDefaultToast(throwable.getMessage());
                }));
    }
}
