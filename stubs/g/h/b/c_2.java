// Stand-in for the Kotlin compiler's shortened name of kotlin.jvm.internal.Intrinsics;
// every member hands on to the served Intrinsics.
package g.h.b;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String i(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
