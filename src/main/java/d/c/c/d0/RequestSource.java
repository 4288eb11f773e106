/*
 * Abstract base with only a no-argument constructor; RequestEntry takes one as an argument.
 */
package d.c.c.d0;

public abstract class RequestSource {
    public RequestSource() {
    }
}
