/*
 * Wraps a raw attachment string given to the base class and reads the productCustomField value
 * from it as JSON on first use, keeping the result.
 */
package ming.iatavip.nuanjie.wangyi.attachment;

import android.text.TextUtils;

import com.qiyukf.unicorn.api.msg.attachment.UnicornAttachmentBase;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoCustomProductAttachment extends UnicornAttachmentBase {
    /**
     * 商品类型自定义字段
     */
    private String customProductString;

    public DemoCustomProductAttachment(String attach) {
        super(attach);
    }

    public String getCustomProductString() {
        // The cached value is used only when it is non-empty; a null or empty result makes the
        // next call parse attach again.
        if (TextUtils.isEmpty(customProductString)) {
            try {
                // If attach is not valid JSON or lacks the key, the exception is printed and the
                // earlier value is returned.
                customProductString = new JSONObject(attach).getString("productCustomField");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return customProductString;
        } else {
            return customProductString;
        }
    }

    public void setCustomProductString(String productCustomField) {
        customProductString = productCustomField;
    }
}
