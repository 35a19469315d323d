/*
 * Turns Chinese text into lowercase pinyin without tones using pinyin4j, and maps a pinyin string
 * to the header of its list section. FORMAT is set up once in the static block before any call,
 * and the output of getPinYin is the input getFirstLetter expects.
 */
package ming.iatavip.nuanjie.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Pinyin for sorting cities and the letter of each city-list section.
 */
public class PinyinUtils {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // ü is written as v, so the readings contain only ASCII letters.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Lowercase pinyin without tones or spaces, e.g. "北京" gives "beijing"; other characters stay as
     * they are and a polyphone takes its first reading. null gives "".
     */
    public static String getPinYin(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (Exception ignored) {
            }
            // A character that is not Chinese has no readings and is kept as it is; a conversion
            // exception is swallowed and gives the same result.
            sb.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
        }
        return sb.toString();
    }

    /**
     * Section letter of a pinyin: its first letter in uppercase; the list's placeholder rows "0" and
     * "1" give "历史" and "热门", anything else "#".
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) return "#";
        char c = pinyin.charAt(0);
        if (c == '0') return "历史";
        if (c == '1') return "热门";
        // The c < 128 test lets only ASCII letters through, so "beijing" gives "B" while a
        // leftover Chinese or accented character gives "#".
        return Character.isLetter(c) && c < 128 ? String.valueOf(Character.toUpperCase(c)) : "#";
    }
}
