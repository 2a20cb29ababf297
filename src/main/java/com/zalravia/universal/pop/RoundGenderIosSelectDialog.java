/*
 * A bottom-sheet dialog built on BaseBottomDialog, offering cancel, back and three gender rows
 * from the layout that getLayoutRes returns. The base class inflates that layout and passes it to
 * bindView, which looks up the rows and sends every click to onClick. Choosing a gender calls the
 * matching OnGenderSelect method and then dismisses; cancel and back only dismiss.
 */
package com.zalravia.universal.pop;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalravia.universal.R;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class RoundGenderIosSelectDialog extends BaseBottomDialog implements View.OnClickListener {

    private RelativeLayout mRlCancel;
    private RelativeLayout rl_back;
    private RelativeLayout rl_male;
    private RelativeLayout rl_female;
    private RelativeLayout rl_secret;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the no-title style with the BottomDialogNew theme in onCreate, before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogNew);
    }

    @Override
    public void bindView(View v) {
        initView(v);
        initEvent();
        initData();
    }

    private void initView(View popView) {
        mRlCancel = popView.findViewById(R.id.rl_cancel);
        rl_back = popView.findViewById(R.id.rl_back);
        rl_male = popView.findViewById(R.id.rl_male);
        rl_female = popView.findViewById(R.id.rl_female);
        rl_secret = popView.findViewById(R.id.rl_secret);
    }

    private void initEvent() {
        mRlCancel.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        rl_male.setOnClickListener(this);
        rl_female.setOnClickListener(this);
        rl_secret.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
            case R.id.rl_back:
                dismiss();
                break;
            case R.id.rl_male:
                onGenderSelect.onMaleSelect();
                dismiss();
                break;
            case R.id.rl_female:
                onGenderSelect.onFemaleSelect();
                dismiss();
                break;
            case R.id.rl_secret:
                onGenderSelect.onSecretSelect();
                dismiss();
                break;
        }
    }

    private OnGenderSelect onGenderSelect;

    public void setOnGenderSelect(OnGenderSelect onGenderSelect) {
        this.onGenderSelect = onGenderSelect;
    }

    private void initData() {

    }

    @Override
    public float getDimAmount() {
        // Dim amount for the area behind the sheet, on the 0 to 1 scale used for window dimming.
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_round_gender_select;
    }

    public interface OnGenderSelect {

        void onMaleSelect();

        void onFemaleSelect();

        void onSecretSelect();
    }
}
