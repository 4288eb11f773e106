// Stand-in for the Kotlin compiler's shortened name of kotlin.jvm.internal.Ref.BooleanElement:
// a mutable boolean shared between a lambda and its caller.
package g.h.b;

public final class e_2 {
    public boolean l;
}
