// Stand-in for androidx.core FontProvider's private signature comparator: shorter arrays first,
// then byte by byte.
package app.fonts;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator<byte[]> {
    public final int kind;

    public ByteArrayComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(byte[] l, byte[] r) {
        if (l.length != r.length) return l.length - r.length;
        for (int i = 0; i < l.length; i++) {
            if (l[i] != r[i]) return l[i] - r[i];
        }
        return 0;
    }
}
