/*
 * Tests BridgeFactory.getImpl with a parameter Hashtable and with a properties file path, and its
 * discovery of BridgeProvider classes from META-INF/services files found through the thread's
 * context class loader. The Listed provider family answers only to its own simple name and throws
 * with that name, so an exception message shows which class served a request. The services test
 * installs a URLClassLoader over two temporary folders. It then reads the java.util.logging
 * records that BridgeFactory logged with parameters to see which file lines were rejected.
 */
package com.lanredor.bcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jaltatia.conferencing.bcapi.ACOMException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BridgeFactoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A provider that claims its own simple name and refuses with it, so a test sees who was loaded. */
    public static class Listed implements BridgeProvider {
        /**
         * getClass gives the runtime subclass, so InOtherFile and Skipped each claim their own
         * name while sharing this code.
         */
        public boolean isProviderFor(String name) {
            return getClass().getSimpleName().equals(name);
        }

        public Bridge createBridge(Hashtable parameters) throws BridgeException {
            throw new BridgeException("created by " + getClass().getSimpleName());
        }
    }

    public static class InOtherFile extends Listed {
    }

    public static class Skipped extends Listed {
    }

    private static Hashtable simulator(String bridgeName) {
        Hashtable parameters = new Hashtable();
        parameters.put(Bridge.IMPL_TYPE, BridgeFactory.IMPL_SIMULATOR);
        if (bridgeName != null) {
            parameters.put(Bridge.BRIDGE_NAME, bridgeName);
        }
        return parameters;
    }

    /**
     * Returns the message of the BridgeException that getImpl throws; fail turns a returned bridge
     * into a test failure, and the return after it only satisfies the compiler.
     */
    private static String failure(Hashtable parameters) {
        try {
            BridgeFactory.getImpl(parameters);
        } catch (BridgeException e) {
            return e.getMessage();
        }
        fail("getImpl gave a bridge for " + parameters);
        return null;
    }

    private static String failure(String implType) {
        Hashtable parameters = new Hashtable();
        parameters.put(Bridge.IMPL_TYPE, implType);
        return failure(parameters);
    }

    private File write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void getsTheSimulatorBridgeHoldingItsParameters() throws BridgeException {
        Hashtable parameters = simulator("bridge one");

        Bridge bridge = BridgeFactory.getImpl(parameters);

        assertEquals(parameters, bridge.getParameters());
        assertEquals("bridge one", bridge.getParameter(Bridge.BRIDGE_NAME));
        assertTrue(bridge.isConnected());
    }

    @Test
    public void refusesBadParameters() {
        assertEquals("The Hashtable provided is null.", failure((Hashtable) null));
        assertEquals("Hashtable must contain \"IMPL_TYPE\" key", failure(new Hashtable()));
        // No provider found here claims IMPL_CRYSTAL, so the lookup ends without a match.
        assertEquals("No such bridge implementation available", failure(BridgeFactory.IMPL_CRYSTAL));

        try {
            BridgeFactory.getImpl(simulator(null));
            fail("the stand-in gave a bridge without BRIDGE_NAME");
        } catch (BridgeException e) {
            // The provider's own ACOMException reaches the caller as the cause of the
            // BridgeException, whose message is the error's description.
            assertEquals("BRIDGE_NAME" + ACOMException.INVALID_ARG_NULL_ERROR_STRING, e.getMessage());
            assertEquals(ACOMException.INVALID_ARG_NULL_ERROR_CODE, ((ACOMException) e.getCause()).getErrorCode());
        }
    }

    @Test
    public void getsTheBridgeThatAPropertiesFileDescribes() throws Exception {
        File file = write("bridge.properties", "IMPL_TYPE=SIMULATOR\nBRIDGE_NAME=bridge two\n");

        assertEquals("bridge two", BridgeFactory.getImpl(file.getPath()).getParameter(Bridge.BRIDGE_NAME));

        try {
            BridgeFactory.getImpl("");
            fail("an empty path gave a bridge");
        } catch (BridgeException e) {
            assertEquals("The path argument cannot be an empty string or null.", e.getMessage());
        }
        try {
            // A path to a file that does not exist surfaces as FileNotFoundException, not as a
            // BridgeException.
            BridgeFactory.getImpl(new File(folder.getRoot(), "missing.properties").getPath());
            fail("a missing file gave a bridge");
        } catch (FileNotFoundException e) {
            // the IOException that getImpl declares
        }
    }

    @Test
    public void readsServicesFilesByTheirRules() throws Exception {
        String services = "META-INF/services/" + BridgeProvider.class.getName();
        String prefix = BridgeFactoryTest.class.getName() + "$";
        // The lines are a comment line, a name with a trailing comment, a blank line, a class that
        // is no BridgeProvider, a name followed by a tab and more text, and Skipped. The checks
        // below expect Listed to load, java.lang.String to be logged as BF0015, and a BF0011
        // record naming this file's URL.
        File first = write("first/" + services, "# providers of this test\n"
                + prefix + "Listed # the comment after a name\n"
                + "\n"
                + "java.lang.String\n"
                + prefix + "Listed\tagain\n"
                + prefix + "Skipped\n");
        // Skipped is listed in both files, yet asking for it still gives the no-implementation
        // message; no-such.Provider is expected among a logged record's parameters.
        write("second/" + services, prefix + "InOtherFile\n"
                + "no-such.Provider\n"
                + prefix + "Skipped\n");
        Logger logger = Logger.getLogger(BridgeFactory.class.getName());
        RecordingHandler handler = new RecordingHandler();
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        // The parent is the previous context loader, so the test's own classes and the simulator
        // provider stay visible beside the two folders.
        thread.setContextClassLoader(new URLClassLoader(new URL[] {
                new File(folder.getRoot(), "first/").toURI().toURL(),
                new File(folder.getRoot(), "second/").toURI().toURL() }, loader));
        logger.addHandler(handler);
        try {
            assertEquals("created by Listed", failure("Listed"));
            assertEquals("created by InOtherFile", failure("InOtherFile"));
            assertEquals("No such bridge implementation available", failure("Skipped"));
            // The simulator provider still serves its type while these extra services files are
            // installed.
            assertEquals("bridge three", BridgeFactory.getImpl(simulator("bridge three")).getParameter(Bridge.BRIDGE_NAME));
        } finally {
            logger.removeHandler(handler);
            thread.setContextClassLoader(loader);
        }

        List<String> bad = new ArrayList<String>();
        for (LogRecord record : handler.records) {
            // Only records logged with parameters are gathered, each as its message key followed
            // by its parameter list.
            if (record.getParameters() != null) {
                bad.add(record.getMessage() + " " + Arrays.asList(record.getParameters()));
            }
        }
        String firstUrl = first.toURI().toURL().toString();
        assertTrue(bad.toString(), bad.contains("BF0011 [" + firstUrl + "]"));
        // Only the end of this entry is checked, so the test just requires that its last parameter
        // is no-such.Provider.
        assertTrue(bad.toString(), bad.toString().contains(", no-such.Provider]"));
        assertTrue(bad.toString(), bad.contains("BF0015 [java.lang.String, " + BridgeProvider.class.getName() + "]"));
    }
}
