/*
 * Integration tests of the version values that BridgeFactory reads from its package's manifest.
 * One runs against the packaged jar; the other runs against a copy of that jar rewritten with a
 * 1.6.2 manifest and loaded in its own class loader.
 */
package com.lanredor.bcapi.it;

import static org.junit.Assert.assertEquals;

import com.lanredor.bcapi.BridgeFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs against the packaged jar, whose manifest gives package com.lanredor.bcapi its version. */
public class ApiVersionIT {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reportsTheVersionFromTheJarManifest() {
        assertEquals("1.6 build 1.6", BridgeFactory.getApiVersion());
        assertEquals(1, BridgeFactory.getMajorVersion());
        assertEquals(6, BridgeFactory.getMinorVersion());
    }

    @Test
    public void readsTheMajorAndMinorOfAThreePartVersion() throws Exception {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.SPECIFICATION_VERSION, "1.6.2");
        manifest.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_VERSION, "1.6.2");
        File jar = folder.newFile("bcapi.jar");
        // The code source location is the jar that BridgeFactory was loaded from, so this test
        // needs the packaged build rather than a class folder.
        URL packaged = BridgeFactory.class.getProtectionDomain().getCodeSource().getLocation();
        // JarInputStream reads the original manifest itself instead of returning it as an entry,
        // so only the new manifest reaches the copy.
        try (JarInputStream in = new JarInputStream(packaged.openStream());
                JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest)) {
            byte[] buffer = new byte[8192];
            for (JarEntry entry; (entry = in.getNextJarEntry()) != null;) {
                out.putNextEntry(new JarEntry(entry.getName()));
                for (int n; (n = in.read(buffer)) > 0;) {
                    out.write(buffer, 0, n);
                }
            }
        }
        // A null parent stops delegation to the loader that already holds BridgeFactory, so the
        // class and its package come from the copy and its manifest.
        Class factory = new URLClassLoader(new URL[] { jar.toURI().toURL() }, null)
                .loadClass(BridgeFactory.class.getName());

        // The third part is ignored by the major and minor getters: 1.6.2 still gives 1 and 6.
        assertEquals("1.6.2 build 1.6.2", factory.getMethod("getApiVersion").invoke(null));
        assertEquals(1, factory.getMethod("getMajorVersion").invoke(null));
        assertEquals(6, factory.getMethod("getMinorVersion").invoke(null));
    }
}
