/*
 * Keeps the signed-in user's session and profile in the MMKV store with ID "config", and mirrors
 * the identity into the Unicorn customer-service SDK. saveUser writes every field and registers
 * the Unicorn user. The getters read the fields back, defaulting to an empty string. clearUser
 * overwrites each field with an empty string, wipes one search history and logs Unicorn out. Login
 * state comes only from the stored user ID, so it changes as soon as saveUser or clearUser runs.
 */
package ming.iatavip.nuanjie.manager;

import android.text.TextUtils;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.tencent.mmkv.MMKV;

import ming.iatavip.nuanjie.utils.SearchHistoryUtils;

public class UserManager {
    // Set while a train refund's reason entry is under way
    public static boolean isChange;

    /**
     * The Unicorn display name is the user name and company name joined by a hyphen, so name "A"
     * with company "B" is registered as "A-B".
     */
    public static void saveUser(String token, String id, String name, String compId, String compName, String phone, String mail) {
        MMKV mmkv = MMKV.mmkvWithID("config");
        mmkv.encode("user_id", id);
        mmkv.encode("user_name", name);
        mmkv.encode("company_id", compId);
        mmkv.encode("company_name", compName);
        mmkv.encode("user_token", token);
        mmkv.encode("user_phone", phone);
        mmkv.encode("user_mail", mail);

        initService(id, name + "-" + compName, phone);
    }

    public static String getUserId() {
        MMKV mmkv = MMKV.mmkvWithID("config");
        return mmkv.decodeString("user_id", "");
    }

    public static String getUserName() {
        MMKV mmkv = MMKV.mmkvWithID("config");
        return mmkv.decodeString("user_name", "");
    }

    public static String getCompanyId() {
        MMKV mmkv = MMKV.mmkvWithID("config");
        return mmkv.decodeString("company_id", "");
    }

    public static String getCompanyName() {
        MMKV mmkv = MMKV.mmkvWithID("config");
        return mmkv.decodeString("company_name", "");
    }

    /**
     * Only the stored value changes; the name already handed to Unicorn in saveUser stays as it
     * was.
     */
    public static void setUserName(String name) {
        MMKV mmkv = MMKV.mmkvWithID("config");
        mmkv.encode("user_name", name);
    }

    public static void setCompanyName(String compName) {
        MMKV mmkv = MMKV.mmkvWithID("config");
        mmkv.encode("company_name", compName);
    }

    public static String getToken() {
        MMKV mmkv = MMKV.mmkvWithID("config");
        return mmkv.decodeString("user_token", "");
    }

    public static String getUserPhone() {
        MMKV mmkv = MMKV.mmkvWithID("config");
        return mmkv.decodeString("user_phone", "");
    }

    public static String getUserMail() {
        MMKV mmkv = MMKV.mmkvWithID("config");
        return mmkv.decodeString("user_mail", "");
    }


    /**
     * Keys are overwritten with empty strings rather than removed. That is enough here, because
     * isLogin and every getter treat an empty string the same as an absent value.
     */
    public static void clearUser() {
        MMKV mmkv = MMKV.mmkvWithID("config");
        mmkv.encode("user_id", "");
        mmkv.encode("user_name", "");
        mmkv.encode("company_id", "");
        mmkv.encode("company_name", "");
        mmkv.encode("user_token", "");
        mmkv.encode("user_phone", "");
        mmkv.encode("user_mail", "");

        // Clears the member search history so that the next user does not see the previous user's
        // searches.
        SearchHistoryUtils.clearHistory("history_member_search");
        Unicorn.logout();
    }

    /**
     * True for any non-empty stored user ID; the token is not checked.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }


    private static void initService(String id, String name, String phone) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = id; // 用户ID（必填）
        userInfo.authToken = "auth-token-from-user-server";
        // The data field is a JSON array of key/value objects built by string concatenation,
        // carrying the hyphenated name and the phone number.
        userInfo.data = "[{\"key\":\"real_name\", \"value\":\""+name+"\"},{\"key\":\"mobile_phone\",\"value\":\""+phone+"\"}]";
        Unicorn.setUserInfo(userInfo);
    }
}
