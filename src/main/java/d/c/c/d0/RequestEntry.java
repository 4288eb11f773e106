/*
 * Holds a string key together with a y object, both fixed at construction.
 */
package d.c.c.d0;

import d.c.c.y;

public class RequestEntry {
    public final String key;

    public final y callable;

    public RequestEntry(String key, y callable, RequestSource requestSource) {
        this.key = key;
        this.callable = callable;
    }
}
