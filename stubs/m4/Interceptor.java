// Stand-in for an interface of another lambda the optimiser merged into EntryJsonAdapter.
package m4;

public interface Interceptor {
    Object intercept(Request request);
}
