// Stand-in for an interface of another lambda the optimiser merged into EntryJsonAdapter (no members).
package i2;

public interface Disposable {
}
