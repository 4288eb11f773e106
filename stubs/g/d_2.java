// Stand-in for the Kotlin compiler's shortened name of kotlin.Unit: its single instance.
package g;

public final class d_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
