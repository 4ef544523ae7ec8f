package com.calsavan.zmdk.utils;

import android.content.Context;

/**
 * Phone numbers, money, versions and screen sizes as the screens show and check them.
 */
public class PhoneUtils {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to match, so spaces, a +86 prefix or a twelfth digit all
        // fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Whole ten thousands read as 万 (50000 gives 5万), anything else in 元.
     */
    public static String formatMoney(int money) {
        // Amounts below 10000, or not whole multiples of it, stay in 元: 15000 gives 15000元 and 0
        // gives 0元.
        if (money >= 10000 && money % 10000 == 0) {
            return money / 10000 + "万";
        }
        return money + "元";
    }

    /**
     * 1 when version1 is newer than version2, -1 when older, 0 when equal; dotted numbers compare
     * part by part ("1.10" is newer than "1.9").
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            // Missing parts count as 0, so "1.2" equals "1.2.0". A part that isn't a number throws
            // NumberFormatException, and a null version throws too.
            int part1 = i < parts1.length ? Integer.parseInt(parts1[i].trim()) : 0;
            int part2 = i < parts2.length ? Integer.parseInt(parts2[i].trim()) : 0;
            if (part1 != part2) {
                return part1 > part2 ? 1 : -1;
            }
        }
        return 0;
    }

    public static int px2dp(Context context, float px) {
        // Adding 0.5 before the cast rounds to nearest: 100 px at density 3 is 33.3, then 33.8,
        // giving 33 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
