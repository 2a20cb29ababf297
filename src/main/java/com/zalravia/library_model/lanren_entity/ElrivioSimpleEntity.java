package com.zalravia.library_model.lanren_entity;

/**
 * A reply that is read only for its status (1001 = ok) and message.
 */
public class ElrivioSimpleEntity {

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
