/*
 * Contract for errors sent to the client: a numeric code paired with a message.
 */
package com.dornezo.blzo.ex.basic.pojo;

/**
 * 返回给客户端的错误
 */
public interface BaseResponseError {
    public int getCode();

    public String getMessage();
}
