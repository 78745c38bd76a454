/*
 * Endpoints that echo back the value bound to the Version parameter, guarded by MinVersion bounds.
 * The tests show that a missing or lower version is refused with code 1001.
 */
package com.dornezo.blzo.ex.example;

import com.dornezo.blzo.ex.version.annotation.MinVersion;
import com.dornezo.blzo.ex.version.annotation.Version;
import com.dornezo.blzo.ex.version.constants.VersionConstants;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@MinVersion("1.0.0")
public class VersionController {

    @GetMapping("/version")
    public String version(@Version String version) {
        return version;
    }

    @GetMapping("/version/range")
    @MinVersion(value = "1.0.0", max = "2.0.0")
    public String range(@Version String version) {
        return version;
    }

    @GetMapping("/version/any")
    @MinVersion(VersionConstants.ANY_VERSION_CODE)
    public String any(@Version String version) {
        return version;
    }
}
