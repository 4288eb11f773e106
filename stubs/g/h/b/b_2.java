// Stand-in for the Kotlin compiler's shortened name of kotlin.jvm.internal.DefaultConstructorMarker.
package g.h.b;

public final class b_2 {
}
