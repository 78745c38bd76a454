package com.dornezo.blzo.ex.redission;

/**
 * 消费者
 *
 *
 */
public interface Consumer {
    /**
     * 处理业务
     */
    void accept();
}
