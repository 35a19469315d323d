/*
 * Keeps a most-recent-first search history of up to five entries per key, stored in the MMKV
 * instance "config" as one comma-joined string.
 */
package ming.iatavip.nuanjie.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryUtils {

    private static final int max = 5;

    public static void saveSearchHistory(String key, String value) {
        MMKV mmkv = MMKV.mmkvWithID("config");
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Empty values are ignored. An equal existing entry is removed first, so a repeated search
        // moves to the front instead of appearing twice, and the last entry is dropped when the
        // list grows past max. Example: [a,b,c,d,e] plus c gives [c,a,b,d,e]; then adding f gives
        // [f,c,a,b,d].
        List<String> list = new ArrayList<>(Arrays.asList(mmkv.decodeString(key, "").split(",")));
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (value.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }

            list.add(0, value);
            if (list.size() > max) {
                list.remove(list.size() - 1);
            }

            // Every entry gets a trailing comma; split drops the trailing empty piece when the
            // string is read back.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i));
                builder.append(",");
            }

            mmkv.encode(key, builder.toString());
        } else {
            mmkv.encode(key, value + ",");
        }
    }

    public static ArrayList<String> getSearchHistory(String key) {
        MMKV mmkv = MMKV.mmkvWithID("config");
        ArrayList<String> list = new ArrayList<>(Arrays.asList(mmkv.decodeString(key, "").split(",")));
        // A key with nothing stored splits into one empty entry, which is cleared so that callers
        // get an empty list.
        if (list.size() == 1 && list.get(0).equals("")) {
            list.clear();
        }
        return list;
    }

    public static void clearHistory(String key) {
        MMKV.mmkvWithID("config").putString(key, "");
    }
}
