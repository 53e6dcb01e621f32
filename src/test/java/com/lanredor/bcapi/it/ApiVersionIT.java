package com.lanredor.bcapi.it;

import static org.junit.Assert.assertEquals;

import com.lanredor.bcapi.BridgeFactory;
import org.junit.Test;

/** Runs against the packaged jar, whose manifest gives package com.lanredor.bcapi its version. */
public class ApiVersionIT {
    @Test
    public void reportsTheVersionFromTheJarManifest() {
        assertEquals("1.6 build 1.6", BridgeFactory.getApiVersion());
        assertEquals(1, BridgeFactory.getMajorVersion());
        assertEquals(6, BridgeFactory.getMinorVersion());
    }
}
