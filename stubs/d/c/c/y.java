// Stand-in for the Volley task type that d.c.c.d0.RequestEntry holds: no member of it is called, so
// nothing tells which served Volley class it names.
package d.c.c;

public interface y {
}
