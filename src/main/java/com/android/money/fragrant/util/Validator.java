/*
 * Checks whether a string is a mainland mobile number or an email address by matching the whole
 * string against a precompiled pattern; null gives false.
 */
package com.android.money.fragrant.util;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱格式校验
 */
public class Validator {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Email format: a local part of letters, digits and ._%+-, then one or more dot-separated
     * domain labels and a final letters-only part of at least two letters.
     */
    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isMobileNumber(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
