/*
 * Checks the format of mainland resident ID numbers after trimming and upper-casing. A 15-digit
 * number passes if its first two digits are a listed province code and its six-digit birth date,
 * with the year read as 19xx, is real and not in the future. An 18-digit number needs the same
 * province and date checks with a four-digit year, plus a final check character computed from
 * weighted digits. Null, any other length or any other character gives false.
 */
package com.android.money.fragrant.util;

import java.util.Calendar;

/**
 * 居民身份证号码校验：18 位（省份、出生日期、校验码）和 15 位旧号码（省份、出生日期）。
 */
public class IDCardValidator {

    /**
     * Codes are wrapped in commas so contains matches whole two-digit codes only; for example,
     * ",32," matches, but a fragment spanning two codes such as "1,1" never can.
     */
    private static final String PROVINCES =
            ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isIDCardValidate(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Upper-casing lets a trailing lowercase x count as the check character X.
        String id = idCard.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            // Old-style numbers carry a two-digit year, so 85 becomes 1985, and no check digit is
            // verified.
            return isProvince(id) && isDate(1900 + Integer.parseInt(id.substring(6, 8)), id.substring(8, 12));
        }
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        // The year comes from positions 6–9, and the month and day from 10–13.
        if (!isProvince(id) || !isDate(Integer.parseInt(id.substring(6, 10)), id.substring(10, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum modulo 11 indexes the check table; for example, sum 189 gives 189 % 11
        // = 2, so the last character must be X.
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    private static boolean isProvince(String id) {
        return PROVINCES.contains("," + id.substring(0, 2) + ",");
    }

    /**
     * @param monthDay MMdd
     */
    private static boolean isDate(int year, String monthDay) {
        int month = Integer.parseInt(monthDay.substring(0, 2));
        int day = Integer.parseInt(monthDay.substring(2, 4));
        Calendar today = Calendar.getInstance();
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar birth = Calendar.getInstance();
        // clear zeroes the time fields, so the birth date sits at midnight and a date equal to
        // today still passes the after test.
        birth.clear();
        birth.set(year, month - 1, 1);
        // Uses the real length of that month in that year, so 0229 fails in 1999 but passes in
        // 2000.
        if (day > birth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birth.set(Calendar.DAY_OF_MONTH, day);
        // A birth date later than now is rejected.
        return !birth.after(today);
    }
}
