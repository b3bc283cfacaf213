package com.lorreto.live.studentpro.app.data;

/**
 * Envelope every endpoint answers with: a result code, a message for the user and the payload.
 * Gson fills it from the response body; code 200 means success and hands data on, any other code
 * is a failure whose msg says why.
 */
public class BaseResponse<T> {
    /**
     * Stays 0 when the body has no code. 0 is not the success code, so such replies count as
     * failures.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
