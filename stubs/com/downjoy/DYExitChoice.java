// Stand-in for the Downjoy channel SDK: the player's answer to its exit dialog.
package com.downjoy;

public enum DYExitChoice { EXIT_SUCCEED, EXIT_FAIL, EXIT_CANCELED }
