package com.meldetra.baziysh.text;

/**
 * The solar birth date and time that BaziChart.compute() reads.
 */
public class BaziDate {
    public static int solarYear;
    public static int solarMonth;
    public static int solarDay;
    public static int hour;
    public static int minute;
}
