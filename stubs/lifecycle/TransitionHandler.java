// Stands in for the analytics SDK's internal app-lifecycle tracker; owner is the session
// controller (app.measurement.ServiceHolder) it reports to.
package lifecycle;

public final class TransitionHandler {
    public final Object owner;

    public TransitionHandler(Object owner) { this.owner = owner; }
}
