package com.dornezo.blzo.ex.utils.pojo;

/**
 * 雪花ID前缀规则
 */
public interface BaseSnowFlakePrefix {
    /**
     * 前缀
     * @return
     */
    public String getPrefix();

    /**
     * 规则名字
     * @return
     */
    public String getName();
}
