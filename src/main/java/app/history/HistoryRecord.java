package app.history;

import common.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the `HistoryDataClass` table.
 *
 * @param primaryKey  the row's `primary_key`
 * @param operation   the row's `operation`
 * @param content     the row's `content`
 * @param favorite    the row's `favorite` flag
 */
public final class HistoryRecord {
    public final String primaryKey;
    public final String operation;
    public final String content;
    public final boolean favorite;

    public HistoryRecord(String primaryKey, String operation, String content, boolean favorite) {
        // primaryKey, operation and content are each checked on construction, so mapping a row
        // with a NULL in one of those columns stops here.
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(content, "content");
        this.primaryKey = primaryKey;
        this.operation = operation;
        this.content = content;
        this.favorite = favorite;
    }

    /** Returns hash code for the components of this instance. */
    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over all four fields, matching equals so that equal records
        // hash alike.
        int result = primaryKey.hashCode() * 31;
        result = HashUtils.combine(operation, result, 31);
        result = HashUtils.combine(content, result, 31);
        return result + (favorite ? 1 : 0);
    }

    /** Returns true if this instance components are equal to the components of another instance. */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryRecord)) {
            return false;
        }
        HistoryRecord record = (HistoryRecord) other;
        if (!Intrinsics.areEqual(primaryKey, record.primaryKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(operation, record.operation)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, record.content)) {
            return false;
        }
        return favorite == record.favorite;
    }

    /** Returns string representation of the class. */
    @Override
    public final String toString() {
        // Uses the table name rather than the class name, so log output matches the database
        // entity.
        return "HistoryDataClass(primaryKey=" + primaryKey + ", operation=" + operation + ", content=" + content + ", favorite=" + favorite + ")";
    }
}
