// Stand-in name for com.android.billingclient.api.BillingResult: b is the response code, c the debug message.
package d2;

public class e_2 {
    public int b;
    public String c;
}
