// Stand-in for the Volley task type d.c.c.d0.RequestEntry holds; no member of it is called.
package d.c.c;

public interface y {
}
