/*
 * Lets a user report a correction for a lesson line or a question and posts it to the correction
 * endpoint. onCreate reads the item's details from the intent and shows its English and Chinese
 * text, hiding whichever is empty. The title bar's right button checks that something was typed,
 * then sends it along with file, prefix, device and app fields, plus user fields when someone is
 * logged in. A reply status of 1001 counts as success and closes the screen shortly afterward.
 */
package com.zalravia.universal.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.utils.PackageUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_error_correction)
public class ErrorCorrectionActivity extends BaseUI implements View.OnClickListener {

    @ViewInject(R.id.rl_title_left)
    RelativeLayout mRlTitleLeft;

    @ViewInject(R.id.rl_title_right)
    RelativeLayout mRlTitleRight;

    @ViewInject(R.id.tv_title)
    TextView mTvTitle;

    @ViewInject(R.id.tv_english)
    TextView mTvEnglish;

    @ViewInject(R.id.tv_chinese)
    TextView mTvChinese;

    @ViewInject(R.id.edt_write)
    EditText mEdtWrite;

    /**
     * Item details from the launching intent; position and order_id default to 0 when absent, and
     * an order_id of 0 marks a line correction rather than a question.
     */
    private String prefix;
    private String filename;
    private int position;
    private String english;
    private String chinese;
    private int order_id;


    public final static String Key_Prefix = "Key_Prefix";
    public final static String Key_FileName = "key_FileName";
    public final static String Key_Position = "Key_Position";
    public final static String Key_English = "key_English";
    public final static String Key_Chinese = "key_Chinese";
    public final static String Key_Question_OrderID = "Key_Question_OrderID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initOnclick();
        initDate();
    }

    private void initOnclick() {
        mRlTitleLeft.setOnClickListener(this);
        mRlTitleRight.setOnClickListener(this);
    }

    private void initDate() {
        mTvTitle.setText(getString(R.string.elrivio_error_correction));

        prefix = getIntent().getStringExtra(Key_Prefix);
        filename = getIntent().getStringExtra(Key_FileName);
        position = getIntent().getIntExtra(Key_Position, 0);
        english = getIntent().getStringExtra(Key_English);
        chinese = getIntent().getStringExtra(Key_Chinese);
        order_id = getIntent().getIntExtra(Key_Question_OrderID, 0);
        if (!TextUtils.isEmpty(english)) {
            mTvEnglish.setText(english);
        } else {
            mTvEnglish.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(chinese)) {
            mTvChinese.setText(chinese);
        } else {
            mTvChinese.setVisibility(View.GONE);
        }
    }

    private void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_left:
                finish();
                break;
            case R.id.rl_title_right:
                // Only a wholly empty field is rejected; whitespace counts as input.
                if (TextUtils.isEmpty(mEdtWrite.getText().toString())) {
                    showDefaultToast(getString(R.string.elrivio_error_correction_notcie));
                } else {
                    go2Commit();
                }
                break;
        }
    }

    private void go2Commit() {
        String url_correction = UrlConstant.getInstance().getCorrect();
        RequestParams params = new RequestParams(url_correction);
        params.addHeader("Accept", "application/json");

        params.addParameter("filename", filename);
        params.addParameter("prefix", prefix);
        params.addParameter("os", "android");
        // With no logged-in user, the request goes out without usersid or mobile_info.
        UserEntity.DatasBean user = IUserFactory.getInstance().get().getNowUser();
        if (user != null) {
            params.addParameter("usersid", user.getId());
            params.addParameter("mobile_info", "" + user.getMobile());
        }
        params.addParameter("app_id", PackageUtil.getNowApplication(this));
        params.addParameter("build", PackageUtil.getVersionBuild(this));
        params.addParameter("mobile_version", Build.MODEL);
        String content;
        // a line correction quotes the original text, a question correction sends the order id
        if (order_id == 0) {
            String right;
            // The quoted original prefers the English text and falls back to Chinese; for example,
            // position 3, English "Hello" and input "Hi" give 第3行:Hello \n纠错:Hi.
            if (!TextUtils.isEmpty(english)) {
                right = english;
            } else {
                right = chinese;
            }
            content = "第" + position + "行:" + right + " \n纠错:" + mEdtWrite.getText().toString();
        } else {
            content = mEdtWrite.getText().toString();
            // Question corrections send the typed text unchanged, plus the order id as a string.
            params.addParameter("question_order_id", "" + order_id);
        }
        params.addParameter("content", content);

        XUtilHttpUtil.getInstans().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                showDefaultTag(result);
                // The reply is parsed as a UserEntity only to read its status, and 1001 is the
                // only success value checked.
                UserEntity entity = gson.fromJson(result, UserEntity.class);
                if (entity.getStatus() == 1001) {
                    showDefaultToast("提交成功 我们会尽快处理");
                    // Closes the screen 500 ms after the success toast.
                    mTvChinese.postDelayed(() -> finish(), 500);
                } else {
                    showDefaultToast("发送失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure keeps the screen open with the typed text, so the right button
                // can send it again.
                showDefaultToast("发送失败");

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
