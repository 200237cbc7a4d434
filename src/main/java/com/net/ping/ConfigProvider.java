/*
 * Declares a single accessor for an MMKV key-value store instance.
 */
package com.net.ping;

import com.tencent.mmkv.MMKV;

public interface ConfigProvider {
    MMKV getMmkv();
}
