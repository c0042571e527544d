/*
 * Holds fixed integer drawable ids as static constants, read without creating an instance.
 */
package com.lansano.otpublishers.headless;

/** Drawable resource ids. */
public final class OtDrawableIds {
    /**
     * These compile-time constants are inlined into callers, so changing one requires recompiling
     * them.
     */
    public static final int drawableIdA = 2131230869;
    public static final int drawableIdB = 2131230931;
    public static final int drawableIdC = 2131231008;
    public static final int drawableIdD = 2131231009;
}
