// Stands in for Mobile Ads' flag registry: a flag reads as its default value.
package c3;

public class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return ((com.google.android.gms.internal.ads.sj) flag).n();
        }
    }
}
