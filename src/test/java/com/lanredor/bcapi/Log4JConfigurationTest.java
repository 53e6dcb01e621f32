/*
 * Tests that getImpl configures log4j from the file named by the LOGGER_PROPERTIES or
 * XML_LOGGER_PROPERTIES parameter. When that file is missing, it falls back to a console setup and
 * logs BF0004 with the path. It changes nothing when log4j already has root appenders or when its
 * Logger class offers no appender list. Every test starts and ends with a reset log4j
 * configuration, and results are judged by the root logger's appenders.
 */
package com.lanredor.bcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.LogManager;
import org.apache.log4j.varia.NullAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Log4JConfigurationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Running before and after keeps one test's appenders from leaking into the next, because
     * log4j's configuration is global.
     */
    @Before
    @After
    public void resetLog4J() {
        LogManager.resetConfiguration();
    }

    private File write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private static void getImpl(String key, File file) throws BridgeException {
        Hashtable parameters = new Hashtable();
        parameters.put(Bridge.IMPL_TYPE, BridgeFactory.IMPL_SIMULATOR);
        parameters.put(Bridge.BRIDGE_NAME, "bridge");
        parameters.put(key, file.getPath());
        BridgeFactory.getImpl(parameters);
    }

    private static List<Appender> rootAppenders() {
        List<Appender> appenders = new ArrayList<Appender>();
        for (Enumeration e = LogManager.getRootLogger().getAllAppenders(); e.hasMoreElements();) {
            appenders.add((Appender) e.nextElement());
        }
        return appenders;
    }

    private File propertiesFile() throws IOException {
        return write("log4j.properties", "log4j.rootLogger=INFO, fromProperties\n"
                + "log4j.appender.fromProperties=org.apache.log4j.varia.NullAppender\n");
    }

    @Test
    public void configuresFromAPropertiesFile() throws Exception {
        getImpl(Bridge.LOGGER_PROPERTIES, propertiesFile());

        // The appender name comes only from the file, so finding it proves the file was applied.
        assertEquals("fromProperties", rootAppenders().get(0).getName());
    }

    @Test
    public void configuresFromAnXmlFile() throws Exception {
        File xml = write("log4j-test.xml", "<!DOCTYPE log4j:configuration SYSTEM \"log4j.dtd\">\n"
                + "<log4j:configuration xmlns:log4j=\"http://jakarta.apache.org/log4j/\">\n"
                + "  <appender name=\"fromXml\" class=\"org.apache.log4j.varia.NullAppender\"/>\n"
                + "  <root><appender-ref ref=\"fromXml\"/></root>\n"
                + "</log4j:configuration>\n");

        // The same check as above, with the configuration given as XML under the other key.
        getImpl(Bridge.XML_LOGGER_PROPERTIES, xml);

        assertEquals("fromXml", rootAppenders().get(0).getName());
    }

    @Test
    public void fallsBackToTheBasicConfigurationNamingTheMissingFile() throws Exception {
        File missing = new File(folder.getRoot(), "missing.properties");
        Logger logger = Logger.getLogger(BridgeFactory.class.getName());
        RecordingHandler handler = new RecordingHandler();
        logger.addHandler(handler);
        try {
            getImpl(Bridge.LOGGER_PROPERTIES, missing);
        } finally {
            logger.removeHandler(handler);
        }

        // A single ConsoleAppender on the root logger is what the fallback setup leaves behind.
        assertEquals(1, rootAppenders().size());
        assertTrue(rootAppenders().get(0) instanceof ConsoleAppender);
        // The last record is checked because other BridgeFactory messages may be logged before it.
        LogRecord missingRecord = handler.records.get(handler.records.size() - 1);
        assertEquals(java.util.logging.Level.INFO, missingRecord.getLevel());
        assertEquals("BF0004", missingRecord.getMessage());
        assertEquals(missing.getPath(), missingRecord.getParameters()[0]);
    }

    /** A log4j Logger class that gives its root logger but no list of appenders. */
    public static class WithoutAppenderList {
        /**
         * Returning null and having no getAllAppenders method gives the factory a log4j that it
         * cannot ask for appenders.
         */
        public static Object getRootLogger() {
            return null;
        }
    }

    @Test
    public void takesALog4JWithoutAnAppenderListAsConfigured() throws Exception {
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        // This loader returns WithoutAppenderList for org.apache.log4j.Logger, so any lookup
        // through the context loader sees that class instead; every other name goes to the
        // previous loader.
        thread.setContextClassLoader(new ClassLoader(loader) {
            protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
                return name.equals("org.apache.log4j.Logger") ? WithoutAppenderList.class : super.loadClass(name, resolve);
            }
        });
        try {
            getImpl(Bridge.LOGGER_PROPERTIES, propertiesFile());
        } finally {
            thread.setContextClassLoader(loader);
        }

        // No appenders at all shows that the properties file was not applied once the appender
        // list could not be read.
        assertEquals(0, rootAppenders().size());
    }

    @Test
    public void leavesAConfiguredLog4JAsItIs() throws Exception {
        NullAppender appender = new NullAppender();
        // An appender that is present before getImpl runs marks log4j as already configured.
        LogManager.getRootLogger().addAppender(appender);

        getImpl(Bridge.LOGGER_PROPERTIES, propertiesFile());

        assertEquals(1, rootAppenders().size());
        // The identity check shows that the original appender stays and that the file's
        // fromProperties appender was not added.
        assertTrue(rootAppenders().get(0) == appender);
    }
}
