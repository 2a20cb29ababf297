/*
 * Plain holder that pairs an uploaded file's fileUrl with a path.
 */
package com.zalravia.library_model.bean;

/**
 * 上传文件Bean
 */
public class UpLoadFileDatas {

    public String fileUrl;

    public String path;
}
