// Stand-in for an obfuscated Google Mobile Ads internal: the ads SDK's singleton (A), whose g.c()
// gives a shared object to the merged ads code in app.history.HistoryDao.
package b3;

public class l_2 {
    public static l_2 A;

    public Source g;

    public interface Source {
        Object c();
    }
}
