// Stands in for Mobile Ads' initialization listener stub bound to the settings manager.
package c3;

public class h2_2 {
    public final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }
}
