/*
 * Checks the single-file filters on real files, and checks that composite filters compare by the
 * filters they hold and by their own kind. A dot-named file counts as hidden, while a directory
 * passes DirectoryFilter and a regular file does not.
 */
package file.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileFiltersTest {
    @Test
    public void hiddenFilesAndPlainFilesAreToldApart() throws Exception {
        File dir = Files.createTempDirectory("filters").toFile();
        File hidden = new File(dir, ".nomedia");
        File page = new File(dir, "page.jpg");
        // createNewFile gives true only when it made the file, so both files exist before the
        // filters see them.
        assertTrue(hidden.createNewFile() && page.createNewFile());

        assertFalse(VisibleFileFilter.INSTANCE.accept(hidden));
        assertTrue(VisibleFileFilter.INSTANCE.accept(page));
        assertTrue(DirectoryFilter.INSTANCE.accept(dir));
        assertFalse(DirectoryFilter.INSTANCE.accept(page));
    }

    @Test
    public void combinedFiltersCompareByTheirParts() {
        AllFilter all = new AllFilter(Arrays.asList(DirectoryFilter.INSTANCE));
        assertEquals(all, new AllFilter(Arrays.asList(DirectoryFilter.INSTANCE)));
        // Same kind, different parts: not equal.
        assertNotEquals(all, new AllFilter(Arrays.asList(VisibleFileFilter.INSTANCE)));
        // Same parts, different kind: not equal.
        assertNotEquals(new AllNotFilter(Arrays.asList(DirectoryFilter.INSTANCE)), all);
    }
}
