package f.p.a;

public class b implements e_2 {
    // shared-process engine when the flag is set, otherwise the separate-process one
    public final e_2 a = f.p.a.r.d_2.a().d ? new c_2() : new d_2();

    public static f.p.a.p.e_2.a a() {
        // Returns null unless the chosen engine is c_2, which also implements f.p.a.p.e_2.a.
        if (b().a instanceof c_2) {
            return (f.p.a.p.e_2.a) b().a;
        }
        return null;
    }

    public static b b() {
        return b_2.a();
    }

    public b() {}

    public static final class b_2 {
        public static final b a = new b();

        public static b a() {
            return a;
        }
    }
}
