/*
 * Declares no members, so any type may implement it without adding code.
 */
package app.ads;

public interface AdCallbackMarker {
}
