package com.meldetra.baziysh.text;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

/**
 * 称骨: the bone weight of a birth, the sum of the weights of its lunar year, month, day and hour.
 * The tables are in 钱; ten 钱 make one 两.
 */
public class BoneWeight {
    /** The sixty years from 甲子 to 癸亥. */
    static final int[] YEARS = {
            12, 9, 6, 7, 12, 5, 9, 8, 7, 8,
            15, 9, 16, 8, 8, 19, 12, 6, 8, 7,
            5, 15, 6, 16, 15, 7, 9, 12, 10, 7,
            15, 6, 5, 14, 14, 9, 7, 7, 9, 12,
            8, 7, 13, 5, 14, 5, 9, 17, 5, 7,
            12, 8, 8, 6, 19, 6, 8, 16, 10, 6};
    /** 正月 to 十二月. */
    static final int[] MONTHS = {6, 7, 18, 9, 5, 16, 9, 15, 18, 8, 9, 5};
    /** 初一 to 三十. */
    static final int[] DAYS = {
            5, 10, 8, 15, 16, 15, 8, 16, 8, 16,
            9, 17, 8, 17, 10, 8, 9, 18, 5, 15,
            10, 9, 8, 9, 15, 18, 7, 8, 16, 6};
    /** 子 to 亥. */
    static final int[] HOURS = {16, 6, 7, 10, 9, 16, 10, 8, 8, 9, 6, 6};
    static final String DIGITS = "〇一二三四五六七八九";

    /** The weight as it is read, e.g. 骨重四两二钱; a leap month weighs as its month. */
    public static String of(Lunar lunar) {
        int qian = YEARS[LunarUtil.getJiaZiIndex(lunar.getYearInGanZhi())] + MONTHS[Math.abs(lunar.getMonth()) - 1]
                + DAYS[lunar.getDay() - 1] + HOURS[lunar.getTimeZhiIndex()];
        return "骨重" + DIGITS.charAt(qian / 10) + "两" + (qian % 10 == 0 ? "" : DIGITS.charAt(qian % 10) + "钱");
    }
}
