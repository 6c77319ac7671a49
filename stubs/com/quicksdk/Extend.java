// Stand-in for QuickSDK: tells the channel.
package com.quicksdk;

public class Extend {
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() { return INSTANCE; }

    public int getChannelType() { return 1; }
}
