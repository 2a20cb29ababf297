package com.zalravia.common.widget.config;

/** Which subtitle lines the lesson players show: both languages, English only or Chinese only. */
public enum TransformMode {
    TRANSFORM_DEFAULT,
    TRANSFORM_ENGLISH,
    TRANSFORM_CHINESE
}
