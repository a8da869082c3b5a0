/*
 * Scans each .java file under src/main/java except R.java for integer literals shaped like app
 * resource ids. Each id is kept with the file name it was last seen in. Robolectric's resources
 * then give each id's type name, which is compared with the type that the id's type byte maps to
 * in TYPES. The size floor makes the test fail if the scan finds only a few literals.
 */
package com.soltatix.ipess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every numeric resource id written in the code resolves to a resource of the type its type byte names. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdTest {
    /**
     * Matches hex ids beginning with 0x7f and ten-digit decimal numbers beginning with 21; the
     * word boundaries stop a longer number from matching in part.
     */
    private static final Pattern LITERAL = Pattern.compile("\\b(0x7f[0-9a-fA-F]{6}|21[0-9]{8})\\b");
    private static final Map<Integer, String> TYPES = Map.of(0x05, "color", 0x07, "drawable", 0x08, "id",
            0x0b, "layout", 0x0f, "string", 0x10, "style");

    @Test
    public void everyNumericIdInTheCodeResolvesToItsType() throws IOException {
        Map<Integer, String> ids = new TreeMap<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                if (file.toString().endsWith("R.java")) {
                    continue;
                }
                Matcher m = LITERAL.matcher(Files.readString(file));
                while (m.find()) {
                    String s = m.group(1);
                    // Hex text goes through parseUnsignedInt and decimal text through parseInt.
                    // The TreeMap keeps the ids sorted and unique, so an id found in several files
                    // keeps only the last file name.
                    ids.put(s.startsWith("0x") ? Integer.parseUnsignedInt(s.substring(2), 16) : Integer.parseInt(s),
                            file.getFileName().toString());
                }
            }
        }
        assertTrue(ids.size() > 60);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Map.Entry<Integer, String> id : ids.entrySet()) {
            // Bits 16 to 23 hold the type byte: 0x7f0b1234 gives 0x0b, so the expected type is
            // "layout". A byte missing from TYPES gives null, which differs from any real type
            // name.
            String type = TYPES.get((id.getKey() >> 16) & 0xff);
            assertEquals(id.getValue() + " " + Integer.toHexString(id.getKey()), type, res.getResourceTypeName(id.getKey()));
        }
        // Pins one generated id to its literal value, so renumbered ids fail here as well as in
        // the scan.
        assertEquals(0x7f0f0151, R.string.txt_target_count);
    }
}
