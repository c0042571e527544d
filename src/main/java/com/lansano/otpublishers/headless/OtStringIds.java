package com.lansano.otpublishers.headless;

/** String resource ids. */
public final class OtStringIds {
    /**
     * This is the only string id exposed here. Like the view ids, it is inlined at compile time
     * and must match the generated resource table.
     */
    public static final int stringIdA = 2132017784;
}
