package com.zalravia.common.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/** fastjson parsing that gives null instead of throwing on bad text. */
public class JsonUtil {

    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JSON.parseObject(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
