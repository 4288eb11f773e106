/*
 * Notified by KeyboardHeightDetector; the shown height is the measured pixel gap.
 */
package app.ads;

public interface KeyboardVisibilityListener {

    void onKeyboardShown(int keyboardHeight);

    void onKeyboardHidden();
}
