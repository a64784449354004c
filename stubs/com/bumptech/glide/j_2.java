/* Stand-in for Glide's Priority enum under its short name (the constants called). */
package com.bumptech.glide;

public final class j_2 {
    public static final Priority IMMEDIATE = Priority.IMMEDIATE;

    private j_2() {
    }
}
