// Stand-in for the billing library's BillingResult merged with its Builder (the same object as d2.e_2,
// whose b/c build() fills from responseCode/debugMessage).
package app.billing;

public class BillingResult extends d2.e_2 {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult() {}

    public BillingResult(int responseCode) { this.responseCode = responseCode; }

    public static BillingResult newBuilder() { return new BillingResult(); }

    public BillingResult build() {
        b = responseCode;
        c = debugMessage;
        return this;
    }

    static BillingResult of(int code, String message) {
        BillingResult result = newBuilder();
        result.responseCode = code;
        result.debugMessage = message;
        return result.build();
    }
}
