// Stand-in for the Downjoy channel SDK: hears the answer to its exit dialog.
package com.downjoy;

public interface DownjoyExitListener {
    void userOperated(DYExitChoice choice);
}
