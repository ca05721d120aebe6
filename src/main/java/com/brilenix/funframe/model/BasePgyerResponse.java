/*
 * Offers getters only. isSuccess looks at code alone, so a successful reply can still carry null
 * data, which is why AboutActivity checks both.
 */
package com.brilenix.funframe.model;

/**
 * The envelope of every Pgyer reply: code 0 means success, message explains a failure.
 */
public class BasePgyerResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
