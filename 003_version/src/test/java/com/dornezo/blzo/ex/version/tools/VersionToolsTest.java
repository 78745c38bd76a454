/*
 * Unit tests that pin the rules of checkVersion: parts are compared as numbers, not as text; a
 * shorter version is padded with zeros; and null or blank input is refused.
 */
package com.dornezo.blzo.ex.version.tools;

import static com.dornezo.blzo.ex.version.tools.VersionTools.checkVersion;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VersionToolsTest {

    @Test
    void comparesPartByPart() {
        // As text, 1.10 sorts before 1.9, so this assertion fails if the parts are compared as
        // strings.
        assertTrue(checkVersion("1.10.0", "1.9.0"));
        assertFalse(checkVersion("1.9.0", "1.10.0"));
    }

    @Test
    void missingPartCountsAsZero() {
        assertTrue(checkVersion("1.0", "1.0.0"));
        assertTrue(checkVersion("1.0.0", "1.0"));
        assertFalse(checkVersion("1.0", "1.0.1"));
    }

    @Test
    void blankVersionIsRefused() {
        assertFalse(checkVersion(null, "0.0.0"));
        assertFalse(checkVersion(" ", "0.0.0"));
    }
}
