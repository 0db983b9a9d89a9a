// Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves:
// how many rows of a RecyclerSwipeAdapter may stay open at once.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single,
        Multiple
    }
}
