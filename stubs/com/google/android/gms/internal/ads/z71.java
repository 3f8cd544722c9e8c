package com.google.android.gms.internal.ads;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in (Kotlin helper): the Kotlin null checks and coroutine launch that the app calls under
 * this short name; each hands on to the Kotlin library.
 */
public final class z71 {
    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value, String param) {
        Intrinsics.checkNotNullParameter(value, param);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void R(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** Kotlin's {@code scope.launch(context) { block }}; the mask marks the defaulted start. */
    @SuppressWarnings("unchecked")
    public static Job D(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
