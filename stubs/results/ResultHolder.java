// Stand-in for an unidentified library holder: a pending flag and a change callback.
package results;

public class ResultHolder {
    public boolean pending;
    public Callback callback;

    public interface Callback {
        void onChanged();
    }
}
