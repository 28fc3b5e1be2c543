package com.waps;

import android.content.Context;

/**
 * Stand-in for the ad/points SDK, which is not part of this project. It answers as for a user who
 * has earned no points: every spend request fails.
 */
public class AppConnect {
    private static final AppConnect instance = new AppConnect();

    public static AppConnect getInstance(Context context) {
        return instance;
    }

    public void spendPoints(int amount, UpdatePointsNotifier notifier) {
        notifier.getUpdatePointsFailed("积分不足");
    }
}
