package com.zalravia.common.bean;

import java.io.Serializable;

/**
 * Server reply with a numeric status: status equal to ok (1001) means success, datas then holds
 * the payload.
 */
public class Result<T> implements Serializable {

    public int ok = 1001;

    public int status;

    public String message;

    public T datas;

    public String sign;

    public long timestamp;
}
