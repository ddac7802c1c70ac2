/*
 * Holds two strings named exactly as the reply's keys; only getters exist, so deserialization
 * fills them.
 */
package com.yy.base.net;

import java.io.Serializable;

/**
 * 代理服务器返回：pact_url + domain_url 为接口地址
 */
public class GetUrlEntity implements Serializable {
    private String pact_url;
    private String domain_url;

    public String getPact_url() {
        return pact_url;
    }

    public String getDomain_url() {
        return domain_url;
    }
}
