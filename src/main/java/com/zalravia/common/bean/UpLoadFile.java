package com.zalravia.common.bean;

/**
 * 上传文件Bean: the datas of an upload reply.
 */
public class UpLoadFile {

    public String fileUrl;

    public String path;
}
