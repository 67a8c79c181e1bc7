/*
 * Stand-in for the class of the same name in Google's ads SDK, which no registry here serves.
 * It never fills an ad: a load simply never completes.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
