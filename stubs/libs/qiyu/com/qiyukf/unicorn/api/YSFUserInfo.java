// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
    public String authToken;
}
