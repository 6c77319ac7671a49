// Stand-in for QuickSDK: where an error was caught.
package com.quicksdk.ex;

public enum ExNode { INIT, EXIT }
