// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.unicorn.api.msg.attachment;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

/** A custom message attachment carried as its JSON text. */
public class UnicornAttachmentBase implements MsgAttachment {
    protected String attach;

    public UnicornAttachmentBase(String attach) { this.attach = attach; }

    @Override public String toJson(boolean send) { return attach; }
}
