/*
 * Integration tests that start the full application with MockMvc and check the demo endpoints end
 * to end. They cover the version bounds and the error bodies the exception handler writes, and
 * whether each lock endpoint serializes concurrent calls. They also check the shape and uniqueness
 * of generated ids and salts.
 */
package com.dornezo.blzo.ex.example;

import static com.dornezo.blzo.ex.version.enums.VersionResponseError.API_DEPRECATED;
import static com.dornezo.blzo.ex.version.enums.VersionResponseError.VERSION_UPGRADE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTests {

    @Autowired
    MockMvc mvc;

    /**
     * Runs the request and returns the raw body text without checking the status, so error bodies
     * come back too.
     */
    private String body(RequestBuilder request) throws Exception {
        return mvc.perform(request).andReturn().getResponse().getContentAsString();
    }

    @Test
    void versionAtOrAboveMinimumIsHandedOn() throws Exception {
        assertEquals("1.0", body(get("/version").header("version", "1.0")));
        assertEquals("1.9.9", body(get("/version/range").header("version", "1.9.9")));
    }

    @Test
    void versionBelowMinimumOrMissingMustUpgrade() throws Exception {
        mvc.perform(get("/version").header("version", "0.9"))
                .andExpect(jsonPath("$.code").value(VERSION_UPGRADE.getCode()));
        // A request with no version header at all is treated like a version that is too low.
        mvc.perform(get("/version")).andExpect(jsonPath("$.code").value(VERSION_UPGRADE.getCode()));
    }

    @Test
    void versionAtOrPastMaxIsDeprecated() throws Exception {
        mvc.perform(get("/version/range").header("version", "2.0"))
                .andExpect(jsonPath("$.code").value(API_DEPRECATED.getCode()));
    }

    @Test
    void anyVersionPassesAndHandsOnTheHeader() throws Exception {
        // With no header the endpoint still passes, and the echoed value is empty.
        assertEquals("", body(get("/version/any")));
        assertEquals("0.1", body(get("/version/any").header("version", "0.1")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"/lock", "/lock/order-1"})
    void callsAtOnceUnderTheLockGetDistinctValues(String path) throws Exception {
        Callable<String> call = () -> body(post(path));
        ExecutorService pool = Executors.newFixedThreadPool(10);
        Set<String> values = new HashSet<>();
        // Ten identical POSTs run on ten threads at once. Because increase pauses 50 ms between
        // its read and its write, any gap in locking would let two calls read the same count and
        // shrink the set below 10.
        for (Future<String> value : pool.invokeAll(Collections.nCopies(10, call))) {
            values.add(value.get());
        }
        pool.shutdown();
        // Values only need to be distinct within one run, since the counter carries over between
        // the two parameter runs.
        assertEquals(10, values.size());
    }

    @Test
    void idsStartWithThePrefixAndDiffer() throws Exception {
        String id = body(get("/id"));
        assertTrue(id.startsWith("OD"));
        assertNotEquals(id, body(get("/id")));
    }

    @Test
    void saltsAreDistinctUuids() throws Exception {
        String salt = body(get("/salt"));
        // The salt must come back unchanged after a round trip through UUID.fromString, which
        // checks that it is in canonical lowercase UUID form.
        assertEquals(salt, UUID.fromString(salt).toString());
        assertNotEquals(salt, body(get("/salt")));
    }
}
