/*
 * Holds a list of filters and derives equality, hashing and its All text form from that list
 * alone, so two instances holding equal lists compare equal.
 */
package file.filter;

import java.util.List;

public final class AllFilter implements Filter {

    public final List filters;

    public AllFilter(List list) {
        this.filters = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllFilter)) {
            return false;
        }
        // areEqual compares the lists with equals and tolerates null, so both element order and
        // element equality matter.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.filters, ((AllFilter) obj).filters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.filters.hashCode();
    }

    @Override
    public final String toString() {
        return "All(filters=" + this.filters + ")";
    }
}
