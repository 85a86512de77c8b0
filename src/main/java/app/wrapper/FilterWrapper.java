package app.wrapper;

import file.filter.AllFilter;
import file.filter.AllNotFilter;
import file.filter.Filter;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * A FileFilter over a combined filter: All accepts a file that every listed filter accepts, AllNot a
 * file that none of them accepts.
 */
public final class FilterWrapper implements FileFilter {
    public final Filter filter;

    public FilterWrapper(Filter filter) {
        this.filter = filter;
    }

    @Override
    public boolean accept(File file) {
        if (filter instanceof AllFilter) {
            for (Object f : (List<?>) ((AllFilter) filter).filters) {
                if (!((FileFilter) f).accept(file)) return false;
            }
            return true;
        }
        for (Object f : (List<?>) ((AllNotFilter) filter).filters) {
            if (((FileFilter) f).accept(file)) return false;
        }
        return true;
    }
}
