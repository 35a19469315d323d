/*
 * Message attachment that holds a text and an image URL and turns them into a JSON object under
 * the keys tag_string and tag_url. The send flag is ignored, so toJson gives the same result for
 * every call.
 */
package ming.iatavip.nuanjie.wangyi.attachment;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoAttachment implements MsgAttachment {
    public static final String TAG_STRING = "tag_string";
    public static final String TAG_URL = "tag_url";
    private String imgUrl;
    private String msgContent;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * 手动拼接 Json 串
     */
    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
             // JSONObject.put with a null value removes the key, so an unset text or URL is left
             // out of the JSON.
             object.put(TAG_STRING, getMsgContent());
             object.put(TAG_URL, getImgUrl());
            } catch (JSONException e) {
        }
        return object.toString();
    }
}
