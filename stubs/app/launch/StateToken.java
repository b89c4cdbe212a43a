// Stand-in for an unidentified kotlinx.coroutines marker singleton (Symbol-like).
package app.launch;

public final class StateToken {
    public final int kind;

    public StateToken(int kind) {
        this.kind = kind;
    }
}
