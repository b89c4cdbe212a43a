package com.google.android.gms.internal.ads;

/**
 * View binding of item_result_primality: a root, b barrier, c content, d explanation panel (nu),
 * e fatorizeLink, f gradient_separator, g image_star, h result_card, i progressBar,
 * j textViewPerformance, k textViewTop.
 */
public final class x4_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;

    public x4_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
