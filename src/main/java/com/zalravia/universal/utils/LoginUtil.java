/*
 * Opens the login activity from any context and ignores a null one.
 */
package com.zalravia.universal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalravia.universal.others.flipped.mvp.view.activity.LanrenLoginActivity;

/**
 * Sends a user who is not logged in to the login page.
 */
public class LoginUtil {

    private LoginUtil() {
    }

    public static void showLogin(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LanrenLoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application, which has no task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
