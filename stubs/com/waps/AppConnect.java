package com.waps;

import android.content.Context;

/**
 * Stand-in for the ad/points SDK, which is not part of this project. It answers as for a user who
 * has earned no points: there is nothing to spend, so every spend request fails.
 */
public class AppConnect {
    private static AppConnect instance;
    int balance;

    public static AppConnect getInstance(Context context) {
        if (instance == null) instance = new AppConnect();
        return instance;
    }

    public void spendPoints(int amount, UpdatePointsNotifier notifier) {
        if (balance < amount) {
            notifier.getUpdatePointsFailed("积分不足");
            return;
        }
        balance -= amount;
        notifier.getUpdatePoints("积分", balance);
    }
}
