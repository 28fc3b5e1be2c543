package com.waps;

/**
 * Stand-in for the ad/points SDK's callback: told the user's point balance after a request.
 */
public interface UpdatePointsNotifier {
    void getUpdatePoints(String currency, int total);

    void getUpdatePointsFailed(String error);
}
