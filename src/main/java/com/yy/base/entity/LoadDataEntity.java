/*
 * LoadDataPresenter parses the decrypted startup reply into this; uniqueId is boxed.
 */
package com.yy.base.entity;

import java.io.Serializable;

/**
 * 启动数据
 */
public class LoadDataEntity implements Serializable {
    private Long uniqueId;

    public Long getUniqueId() {
        return uniqueId;
    }
}
