// Stand-in for the Downjoy channel SDK (sign-in and billing): its floating icon and exit dialog.
package com.downjoy;

import android.app.Activity;
import android.app.AlertDialog;

public class Downjoy {
    private static final Downjoy INSTANCE = new Downjoy();
    private boolean iconShown;
    private int initLocation;

    public static Downjoy getInstance() { return INSTANCE; }

    public void showDownjoyIconAfterLogined(boolean show) { iconShown = show; }
    public boolean isIconShown() { return iconShown; }
    public void setInitLocation(int location) { initLocation = location; }

    public void openExitDialog(Activity activity, DownjoyExitListener listener) {
        new AlertDialog.Builder(activity).setMessage("Exit the game?")
                .setPositiveButton("Exit", (d, w) -> listener.userOperated(DYExitChoice.EXIT_SUCCEED))
                .setNegativeButton("Cancel", (d, w) -> listener.userOperated(DYExitChoice.EXIT_CANCELED)).show();
    }
}
