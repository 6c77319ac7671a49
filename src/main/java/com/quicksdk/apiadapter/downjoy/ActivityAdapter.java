/*
 * Holds a single public constant and no state or behaviour.
 */
package com.quicksdk.apiadapter.downjoy;

/**
 * Downjoy channel: the adapter's log tag
 */
public class ActivityAdapter {

    public static final String TAG = "channel.downjoy";
}
