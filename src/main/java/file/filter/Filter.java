package file.filter;

/** A file filter made of other filters: AllFilter or AllNotFilter. */
public interface Filter {
}
