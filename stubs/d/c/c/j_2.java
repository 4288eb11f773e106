// Stand-in for Volley's Header: a_3 = name, b_3 = value.
package d.c.c;

public final class j_2 {
    public final String a_3;
    public final String b_3;

    public j_2(String name, String value) {
        this.a_3 = name;
        this.b_3 = value;
    }
}
