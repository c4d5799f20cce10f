/*
 * Common response envelope with a status code, a message and an untyped data payload, exposed
 * through getters only.
 */
package com.vellelin.snail.adp.base;

/**
 * 接口返回的通用结构：{"code":200,"msg":"...","data":...}
 */
public class BaseResModel {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
