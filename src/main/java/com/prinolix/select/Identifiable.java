package com.prinolix.select;

/**
 * 带有字符串标识的列表条目。
 */
public interface Identifiable {

    /**
     * 条目的标识符。
     */
    public String getStringId();
}
