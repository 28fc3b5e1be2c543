package com.meldetra.baziysh.text;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * Turns a lunar date into the solar date of BaziDate.
 */
public class LunarConverter {
    /** A negative month is the leap month; a date that does not exist throws IllegalArgumentException. */
    public static void lunarToSolar(int year, int month, int day) {
        Lunar lunar = Lunar.fromYmd(year, month, day);
        if (lunar.getYear() != year || lunar.getMonth() != month || lunar.getDay() != day) {
            throw new IllegalArgumentException("wrong lunar date");
        }
        Solar solar = lunar.getSolar();
        BaziDate.solarYear = solar.getYear();
        BaziDate.solarMonth = solar.getMonth();
        BaziDate.solarDay = solar.getDay();
    }
}
