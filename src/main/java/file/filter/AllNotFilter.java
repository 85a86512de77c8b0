/*
 * Holds a list of filters and bases equality, hashing and its AllNot text form on that list alone.
 * It is never equal to an AllFilter holding the same list, because equals first requires an
 * AllNotFilter.
 */
package file.filter;

import java.util.List;

public final class AllNotFilter implements Filter {

    public final List filters;

    public AllNotFilter(List list) {
        this.filters = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllNotFilter)) {
            return false;
        }
        // List equality decides the result, so element order matters.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.filters, ((AllNotFilter) obj).filters)) {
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
        return "AllNot(filters=" + this.filters + ")";
    }
}
