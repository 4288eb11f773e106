/*
 * Declares an empty marker interface with no members.
 */
package app.lock;

public interface LockMarker {
}
