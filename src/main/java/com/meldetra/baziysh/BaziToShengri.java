/*
 * Finds the solar dates whose chart has four typed pillars. The state is static. parseInput fills
 * pillars and hasError. initTable zeroes dateTable. collectDates writes up to three matches into
 * rows 1 to 3, columns 1 to 3 as year, month and day, leaving row 0 and column 0 at zero.
 * collectDates needs a parse that left hasError false.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.meldetra.baziysh.text.FontStyle;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 八字反查: the solar dates from 1882 to 2031 whose chart has the typed four pillars.
 */
public class BaziToShengri extends Activity {
    static int[][] dateTable = new int[4][4];
    static boolean hasError;
    static String[] pillars = new String[4];
    EditText input;
    TextView output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bazitoshengri);
        input = findViewById(R.id.edt_bazi);
        output = findViewById(R.id.tv_shengri);
        findViewById(R.id.btn_convert).setOnClickListener(new BaziToShengriConvertListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new BaziToShengriCloseListener(this));
    }

    /** Reads four stem-branch pairs, with or without spaces; sets hasError with a message otherwise. */
    void parseInput(String text) {
        // All whitespace goes, so "庚午 辛巳 丁丑 乙巳" and "庚午辛巳丁丑乙巳" both give eight characters.
        String chars = text.replaceAll("\\s", "");
        hasError = chars.length() != 8;
        for (int i = 0; i < 4 && !hasError; i++) {
            pillars[i] = chars.substring(2 * i, 2 * i + 2);
            // A pair counts as a pillar only when it is a key of LunarUtil.NAYIN; the loop stops
            // at the first pair that is not.
            hasError = LunarUtil.NAYIN.get(pillars[i]) == null;
        }
        if (hasError) {
            output.setText("请输入正确的八字：四柱八个字，如“庚午 辛巳 丁丑 乙巳”。");
        }
    }

    static void initTable() {
        for (int[] row : dateTable) Arrays.fill(row, 0);
    }

    /** The first three dates from 1882 to 2031 with the parsed pillars, earliest first. */
    static void collectDates() {
        // The sect argument is 2 or 1 depending on FontStyle.fujiaYezishi; 1882 is the earliest
        // year searched.
        List<Solar> dates = Solar.fromBaZi(pillars[0], pillars[1], pillars[2], pillars[3], FontStyle.fujiaYezishi ? 2 : 1, 1882);
        // Comparing yyyy-mm-dd strings orders the dates chronologically.
        dates.sort((a, b) -> a.toYmd().compareTo(b.toYmd()));
        int row = 1;
        for (Solar date : dates) {
            if (row > 3 || date.getYear() > 2031) break;
            dateTable[row][1] = date.getYear();
            dateTable[row][2] = date.getMonth();
            dateTable[row][3] = date.getDay();
            row++;
        }
    }
}
