/*
 * Checks an ID number in stages and works out an age from the birth date inside it. The
 * constructor normalizes the number once. isCorrect checks the form with a regex, then the birth
 * date with a strict Calendar, then the weighted check digit for 18-digit numbers. Both checks
 * read the date through birth().
 */
package ming.iatavip.nuanjie.utils;

import java.util.Calendar;

/**
 * Mainland resident ID numbers (18 digits, or the old 15): validation and age.
 */
public class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private final String id;

    public IdCardUtils(String id) {
        // Uppercasing lets a lowercase x check digit pass; null becomes empty and fails the form
        // check.
        this.id = id == null ? "" : id.trim().toUpperCase();
    }

    /**
     * @return 0 valid, 1 wrong length or characters, 2 impossible birth date, 3 wrong check digit
     */
    public int isCorrect() {
        if (!id.matches("\\d{17}[\\dX]|\\d{15}")) return 1;
        int[] birth = birth();
        Calendar c = Calendar.getInstance();
        // Because the Calendar is not lenient, an impossible day such as month 2 day 30 throws
        // once getTimeInMillis forces the fields to be checked, and the result is 2.
        c.setLenient(false);
        try {
            c.set(birth[0], birth[1] - 1, birth[2]);
            c.getTimeInMillis();
        } catch (Exception e) {
            return 2;
        }
        if (c.after(Calendar.getInstance())) return 2;
        if (id.length() == 15) return 0;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        // The weighted sum of the first 17 digits modulo 11 picks a character from CHECK_CODES, so
        // remainder 0 needs '1' and remainder 2 needs 'X'.
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17) ? 0 : 3;
    }

    /**
     * Full years of age today, from the birth date in the number; 0 when it cannot be read.
     */
    public Integer countAge() {
        if (!id.matches("\\d{17}[\\dX]|\\d{15}")) return 0;
        int[] birth = birth();
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth[0];
        int month = now.get(Calendar.MONTH) + 1;
        // Takes one year off while this year's birthday is still ahead.
        if (month < birth[1] || (month == birth[1] && now.get(Calendar.DAY_OF_MONTH) < birth[2])) age--;
        return Math.max(age, 0);
    }

    private int[] birth() {
        // A 15-digit number stores its birth date as yyMMdd at positions 6 to 11, and the year is
        // read as 19yy.
        String s = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        return new int[]{Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8))};
    }
}
