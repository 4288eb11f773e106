package app.locker;

/**
 * One app in the lock list: its package name and whether it is locked right now.
 */
public final class Locker {
    public String packageName;
    /**
     * Stored as 1 or 0 in the table's locked column.
     */
    public boolean locked;

    public Locker(String packageName, boolean locked) {
        this.packageName = packageName;
        this.locked = locked;
    }
}
