/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.welsatra.dodge.wallpapers;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.welsatra.dodge.wallpapers.permission.C2D_MESSAGE";
    }
}
