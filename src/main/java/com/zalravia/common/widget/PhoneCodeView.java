/*
 * A four-slot verification code input: an EditText receives keystrokes, and each entry is moved
 * into the codes list and shown across four TextViews, with an indicator bar under the next slot
 * to fill. Every change to the list goes through showCode, which redraws the slots, recolors the
 * bars and calls back onInput, or onSuccess with the joined code once four entries are held.
 * Delete key events pop the last entry, showVerifyCode fills all four slots by feeding characters
 * through the same watcher, and clear resets everything and reopens the keyboard. The keyboard is
 * requested during construction after a short delay.
 */
package com.zalravia.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravia.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义的验证码输入框
 */
public class PhoneCodeView extends RelativeLayout {
    private Context context;
    /**
     * Entries in input order, never more than four; each entry is whatever text the EditText held
     * when the watcher fired, usually one character.
     */
    private List<String> codes = new ArrayList<>();
    private View v1, v2, v3, v4;
    private TextView tv_code1, tv_code2, tv_code3, tv_code4;
    private EditText et_code;

    //软键盘管理类
    private InputMethodManager imm;
    private OnInputListener onInputListener;


    public PhoneCodeView(Context context) {
        super(context);
        this.context = context;
        loadView();
    }


    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }


    /**
     * 加载视图和和初始化事件
     */
    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflating with this as root attaches the layout's views directly to this view, so the
        // lookups in initView find them.
        View rooView = LayoutInflater.from(context).inflate(R.layout.phone_code, this);
        initView(rooView);
        initEvent();
    }

    /**
     * 找到所需的组件
     */
    private void initView(View rooView) {
        tv_code1 = rooView.findViewById(R.id.tv_code1);
        tv_code2 = rooView.findViewById(R.id.tv_code2);
        tv_code3 = rooView.findViewById(R.id.tv_code3);
        tv_code4 = rooView.findViewById(R.id.tv_code4);
        et_code = rooView.findViewById(R.id.et_code);
        v1 = rooView.findViewById(R.id.v1);
        v2 = rooView.findViewById(R.id.v2);
        v3 = rooView.findViewById(R.id.v3);
        v4 = rooView.findViewById(R.id.v4);
        // Runs in the constructor, so focus and the delayed keyboard request start as soon as the
        // view is created.
        et_code.requestFocus();
        openKeyBoard(et_code);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        //TextWatcher主要是用来管理数据的 如果内容变了他会第一个知道
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box re-enters this method with empty text, which this length check
                // ignores. Input past the fourth entry is cleared but not kept.
                if (s != null && s.length() > 0) {
                    et_code.setText("");
                    if (codes.size() < 4) {
                        // A pasted string lands here as a single entry, so four entries can hold
                        // more than four characters.
                        codes.add(s.toString());
                        showCode();
                    }
                }
            }
        });
        // 监听输入的键盘
        et_code.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete acts, so one press removes one entry; with an empty
                // list the event is not consumed and goes on to default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 更新数据的显示
     */
    private void showCode() {
        // Slots past the list size are blanked; for example, two entries fill slots 1 and 2 and
        // leave 3 and 4 empty.
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";
        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);
        setColor();
        callBack();
    }

    /**
     * 指示条颜色的设置
     */
    private void setColor() {
        int colorBase = ContextCompat.getColor(context, R.color.base_line_color_gray_d1d1d1);
        int color = ContextCompat.getColor(context, com.zalravia.library_res.R.color.themeColor);
        v1.setBackgroundColor(colorBase);
        v2.setBackgroundColor(colorBase);
        v3.setBackgroundColor(colorBase);
        v4.setBackgroundColor(colorBase);
        // The highlighted bar marks the next slot to fill: zero entries highlight v1, two
        // highlight v3, and both three and four entries highlight v4.
        if (codes.size() == 0) {
            v1.setBackgroundColor(color);
        }
        if (codes.size() == 1) {
            v2.setBackgroundColor(color);
        }
        if (codes.size() == 2) {
            v3.setBackgroundColor(color);
        }
        if (codes.size() >= 3) {
            v4.setBackgroundColor(color);
        }
    }

    /**
     * 进行回调
     */
    private void callBack() {
        if (onInputListener == null) {
            return;
        }
        // Any change short of four entries, including a deletion or a clear down to zero, reports
        // onInput.
        if (codes.size() == 4) {
            onInputListener.onSuccess(getPhoneCode());
        } else {
            onInputListener.onInput();
        }
    }

    /**
     * 设置监听的方法
     *
     * @param onInputListener
     */
    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * 监听数据的类
     */
    public interface OnInputListener {
        //如果监听到数据的改变.那么就输入四位数后就自动验证

        /**
         * 输入完成就会调用的方法
         *
         * @param code 输入的验证码
         */
        void onSuccess(String code);

        /**
         * 监听到验证码进行了的输入 但是又还没有输入完全的时候就会调用的方法
         */
        void onInput();
    }


    /**
     * 提供给外界调用的方法
     */
    public void showSoftInput() {
        //延迟200毫秒弹出软键盘
        if (imm != null && et_code != null) {
            et_code.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(et_code, 0);
                }
            }, 200);
        }
    }

    /**
     * 提供外部拿到验证的方法
     *
     * @return 得到输入的验证码
     */
    public String getPhoneCode() {
        // Joins entries in input order, so ["1","2","3","4"] gives "1234"; an empty list gives an
        // empty string.
        StringBuilder phoneCode = new StringBuilder();
        for (String code : codes) {
            phoneCode.append(code);
        }
        return phoneCode.toString();
    }

    public void openKeyBoard(final EditText editText ) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        // The Timer fires once after 200 ms and posts the work to the view's thread, and a new one
        // is created on every call.
        final Timer timer = new Timer();
        //设置定时器 自动弹出输入法
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(editText, 0);
                        editText.setSelection(editText.getText().length());
                    }
                });
            }
        }, 200);

    }

    /**
     * 提供外部调用的方法  需要传递四位数的验证码 然后自动填充到验证码输入框  同时保证验证码的四位数不能为空
     *
     * @param vertifyCode 传递进来的验证码
     */
    public void showVerifyCode(String vertifyCode) {
        // Rejects null, empty or any length other than four by throwing before anything is
        // changed.
        if (TextUtils.isEmpty(vertifyCode) || vertifyCode.length() != 4) {
            throw new RuntimeException("验证码的长度为空或者不等于4");
        }
        //先清空数据
        if(et_code.getText().length()>0)    et_code.setText("");
        // Only the list is reset here, without redrawing; the slots update as the loop below adds
        // entries.
        if(codes.size() > 0)   codes.clear();

        // Each character passes through afterTextChanged just like typed input.
        for (int i = 0; i < vertifyCode.length(); i++) {
            et_code.setText(String.valueOf(vertifyCode.charAt(i)));
        }

    }

    /**
     * 再次经历输入  方便立即再次获取验证码
     */

    public void clear()   {
        // showCode after clearing redraws four empty slots, highlights v1 and reports onInput to
        // any listener.
        et_code.setText("");
        codes.clear();
        showCode();
        openKeyBoard(et_code);
    }



}
