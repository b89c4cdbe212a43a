// Stand-in name for Play Core's ReviewManager implementation (zzd) over its service client.
package s5;

public final class c_2 extends app.review.ReviewManagerImpl {
    public final e_2 client;

    public c_2(e_2 client) {
        super(client.context);
        this.client = client;
    }
}
