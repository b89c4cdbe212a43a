// Stand-in for an optimiser-merged holder class: the fields are untyped slots whose meaning depends
// on the user (the ads signal collector in app.history.HistoryDao reads e, f, g, h; the LCM
// explanation sub-binding that RatioProgressAction and ExplainClickListener read holds a, b).
package android.support.v4.media;

public class b_2 {
    public Object a;
    public Object b;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
}
