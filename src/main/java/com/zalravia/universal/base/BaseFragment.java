/*
 * Fragment base on the flipped BaseFragment that supplies empty view and init hooks, a shared
 * Intent, and toast and debug-log helpers. onCreate registers with the default EventBus and
 * onDestroy unregisters, both only when registerEvent() returns true, so subclasses opt in by
 * overriding it. The catch-all onEvent gives the bus a subscriber method to find.
 */
package com.zalravia.universal.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zalravia.universal.view.ToastNormal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseFragment extends com.zalravia.universal.others.flipped.base.BaseFragment {

    protected Intent mIntent;

    /**
     * Static switch for showDefaultTag. While it is false every call does nothing, and null or
     * empty strings are never logged.
     */
    private static boolean isShowTag = false;

    public static void showDefaultTag(String str) {
        if (isShowTag) {
            if (str != null && !"".equals(str)) {
                Log.e("test", str);
            }
        }
    }


    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void init(View contentView) {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    public void showDefaultToast(String msg) {
        ToastNormal.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIntent = new Intent();
        registerEventBus();
    }

    public void startUI(Intent intent) {
        startActivity(intent);
    }

    public void startUIForResult(Intent intent, int code) {
        startActivityForResult(intent, code);
    }

    /**
     * The animation ids are ignored here, and the intent is started just as startUI(intent) does.
     */
    protected void startUI(Intent intent, int anim1, int anim2) {
        startUI(intent);
    }

    @Override
    public void onDestroy() {
        destroyEventBus();
        super.onDestroy();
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

    @Subscribe
    public void onEvent(Object event) {

    }

    protected boolean registerEvent() {
        return false;
    }


}
