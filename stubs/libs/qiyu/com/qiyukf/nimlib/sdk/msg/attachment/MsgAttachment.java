// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.nimlib.sdk.msg.attachment;

public interface MsgAttachment { String toJson(boolean send); }
