package com.google.android.gms.internal.ads;

/** Stand-in (Kotlin helper): string concatenation that the app calls under this short name. */
public final class mk1 {
    public static String j(String a, String b) {
        return a + b;
    }
}
