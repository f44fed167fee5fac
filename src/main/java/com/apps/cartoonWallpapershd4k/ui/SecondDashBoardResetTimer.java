/*
 * A countdown that does nothing per tick. Once millisInFuture has passed, it reaches the dashboard
 * through the NativeGridListener it holds and sets that dashboard's navigating flag to false.
 */
package com.apps.cartoonWallpapershd4k.ui;

import android.os.CountDownTimer;

/*
 * Clears the dashboard's navigation lock when the countdown ends.
 * */
public class SecondDashBoardResetTimer extends CountDownTimer {

    public final DashBoardActivity.NativeGridListener host;

    public SecondDashBoardResetTimer(DashBoardActivity.NativeGridListener host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        host.dashBoardActivity.navigating = false;
    }
}
