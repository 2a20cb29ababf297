package com.zalravia.universal.base;

/**
 * The plain answer of the listening server's calls that return no data: a status and a message.
 */
public class BaseEntity {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
