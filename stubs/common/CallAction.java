// Stand-in for the Play services remote call that logs telemetry (IClientTelemetryService.log).
package common;

public final class CallAction {
    public final int kind;
    public final Object data;

    public CallAction(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
}
