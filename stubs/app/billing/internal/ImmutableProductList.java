// Stand-in for the billing library's ImmutableList of product details (the empty list in this version).
package app.billing.internal;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public final class ImmutableProductList extends AbstractList<Object> {
    private final List<Object> items;

    public ImmutableProductList(List<Object> items) { this.items = Collections.unmodifiableList(items); }

    @Override public Object get(int index) { return items.get(index); }

    @Override public int size() { return items.size(); }
}
