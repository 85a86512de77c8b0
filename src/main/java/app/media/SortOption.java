/*
 * Immutable pair of sort column and direction, compared by both fields. defaultSort orders by
 * last-modified date, descending.
 */
package app.media;

public final class SortOption {
    public static final SortOption defaultSort = new SortOption(SortColumn.LastModified, SortOrder.DESC);
    public final SortColumn orderBy;
    public final SortOrder orderType;

    public SortOption(SortColumn orderBy, SortOrder orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortOption)) {
            return false;
        }
        SortOption sortOption = (SortOption) o;
        // Enum constants are singletons, so == compares them completely.
        if (this.orderBy != sortOption.orderBy) {
            return false;
        }
        return this.orderType == sortOption.orderType;
    }

    @Override
    public final int hashCode() {
        // Enum hash codes are identity-based, so this hash can differ between process runs and
        // must not be stored.
        int result = orderBy.hashCode();
        result = (31 * result) + orderType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Produces the column name, a space, then ASC or DESC; for example, defaultSort becomes
        // "date_modified DESC".
        StringBuilder result =
                new StringBuilder().append((Object) this.orderBy.column)
                        .append(' ')
                        .append((Object) this.orderType.name());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result.toString(), "toString(...)");
        return result.toString();
    }
}
