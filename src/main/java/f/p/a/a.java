/*
 * Holds a single shared instance: d() returns it from nested holder class b.
 */
package f.p.a;

public class a extends f.p.a.k.a {

    public static a d() {
        return b.a();
    }

    public a() {}

    // holder of the single instance
    public static class b {
        public static final a a = new a();

        public static a a() {
            return a;
        }
    }
}
