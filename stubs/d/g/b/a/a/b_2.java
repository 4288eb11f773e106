// Stand-in for Google Mobile Ads' precondition check (obfuscated d.g.b.a.a.b.g): hands on to
// Objects.requireNonNull.
package d.g.b.a.a;

import java.util.Objects;

public class b_2 {
    public static <T> T g(T reference, Object message) {
        return Objects.requireNonNull(reference, String.valueOf(message));
    }
}
