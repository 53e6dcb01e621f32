package com.lanredor.bcapi;

import com.jaltatia.conferencing.logging.Level;
import com.jaltatia.conferencing.logging.LogMessage;
import com.jaltatia.conferencing.logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * A BridgeFactory class to create classes that implement the <code>Bridge</code> interface.
 * 
 */
public class BridgeFactory {
    private static final Logger LOGGER       = Logger
                                                     .getLogger(BridgeFactory.class);
    public static String        loggerPropertyFile = "";

    /** <code>IMPL_ACPI = "ACPI"</code> */
    public static final String IMPL_ACPI                 = "ACPI";
    /** <code>IMPL_MODAPI = "MODAPI"</code> */
    public static final String IMPL_MODAPI                = "MODAPI";
    /** <code>IMPL_MODAPI_FOR_BCAPI_1_6_OR_HIGHER = "IMPL_MODAPI_FOR_BCAPI_1_6_OR_HIGHER"</code> */
    public static String        IMPL_MODAPI_FOR_BCAPI_1_6_OR_HIGHER  = "IMPL_MODAPI_FOR_BCAPI_1_6_OR_HIGHER";
    /** <code>IMPL_SIMULATOR = "SIMULATOR"</code> */
    public static final String IMPL_SIMULATOR             = "SIMULATOR";
    /** <code>IMPL_CRYSTAL = "CRYSTAL"</code> */
    public static final String IMPL_CRYSTAL               = "CRYSTAL";
    /** <code>IMPL_BAPI_700_2_X = "BAPI_700_2_X"</code> */
    public static final String IMPL_BAPI_700_2_X          = "BAPI_700_2_X";
    /** <code>IMPL_BAPI_7000_9_0 = "BAPI_7000_9_0"</code> */
    public static final String IMPL_BAPI_7000_9_0         = "BAPI_7000_9_0";
    /** <code>IMPL_BAPI_7000_9_1 = "BAPI_7000_9_1"</code> */
    public static final String IMPL_BAPI_7000_9_1         = "BAPI_7000_9_1";
    /** <code>IMPL_BAPI_7000_9_2 = "BAPI_7000_9_2"</code> */
    public static final String IMPL_BAPI_7000_9_2         = "BAPI_7000_9_2";
    /** <code>IMPL_BAPI_7000_9_3 = "BAPI_7000_9_3"</code> */
    public static final String IMPL_BAPI_7000_9_3         = "BAPI_7000_9_3";
    /** <code>IMPL_BAPI_7000_9_4 = "BAPI_7000_9_4"</code> */
    public static final String IMPL_BAPI_7000_9_4         = "BAPI_7000_9_4";
    /** <code>IMPL_BAPI_7000_9_5 = "BAPI_7000_9_5"</code> */
    public static final String IMPL_BAPI_7000_9_5         = "BAPI_7000_9_5";
    /** <code>IMPL_BAPI_SIMULATOR = "BAPI_SIMULATOR"</code> */
    public static final String IMPL_BAPI_SIMULATOR        = "BAPI_SIMULATOR";
    /** <code>IMPL_MULTIBRIDGE = "MULTI"</code> */
    public static final String IMPL_MULTIBRIDGE           = "MULTI";

    private BridgeFactory() {
    }

    /**
     * Providers are rediscovered from META-INF/services on every call, so each getImpl call
     * creates fresh provider instances.
     */
    private static synchronized BridgeProvider[] getBridgeProviders() {
        BridgeProvider[] providers = (BridgeProvider[]) loadServices(
                BridgeProvider.class, getContextClassLoader());

        /* Sort in decreasing version order */
        Arrays.sort(providers, new VersionStringComparator() {
                /* Override comparator to reverse the sort. */
                public int compare(Object o1, Object o2) {
                    // Negated so newer providers come first; the first provider that claims the
                    // implementation and creates a bridge wins. Specification versions are
                    // compared first, implementation versions break ties.
                    int rv = -super.compare(o1.getClass().getPackage()
                            .getSpecificationVersion(), o2.getClass()
                            .getPackage().getSpecificationVersion());
                    if (rv == 0) {
                        rv = -super.compare(o1.getClass().getPackage()
                                .getImplementationVersion(), o2.getClass()
                                .getPackage().getImplementationVersion());
                    }
                    return rv;
                }
            });

        return providers;
    }

    /**
     * Loads a new implementation of the <code>Bridge</code> interface.
     * 
     * The hashtable must contain a key named "IMPL_TYPE" that specifies the
     * correct implementation type. 
     * 
     * @return A <code>Bridge</code> object. Make sure you call <code>endSession</code> on the returned object when you
     *         are done, else the session may never be closed.
     * @param parameters Parameter set
     * 
     * @throws BridgeException If the requested implementation could not be instantiated.
     */
    public static synchronized Bridge getImpl(Hashtable parameters)
            throws BridgeException {
        // Checked before logger configuration, which reads LOGGER_PROPERTIES from this table.
        if (parameters == null) {
            throw (new BridgeException("The Hashtable provided is null."));
        }

        // configure the logger if it hasn't been configured yet
        if (!isLog4JConfigured()) {
            configureLog4J(parameters);
        }

        LOGGER.log(Level.FINE, LogMessage.make(new StringBuffer()
                .append("BridgeFactory.getImpl(").append(parameters).append(
                        ") called...").toString()));

        /**
         * Locate the implementation and instantiate
         */
        String implementation = (String) parameters.get("IMPL_TYPE");

        if (implementation == null) {
            throw (new BridgeException(
                    "Hashtable must contain \"IMPL_TYPE\" key"));
        }

        BridgeProvider[] bridgeProviders = getBridgeProviders();

        BridgeException exception = null;

        // Every matching provider is tried in version order; a failure from one provider does not
        // stop the search, and only the last failure is kept.
        for (int i = 0; i < bridgeProviders.length; i++) {
            if (bridgeProviders[i].isProviderFor(implementation)) {
                try {
                    return bridgeProviders[i].createBridge(parameters);
                } catch (BridgeException ex) {
                    exception = ex;
                }
            }
        }

        // No provider claimed the name at all, as opposed to claimants that all failed, which
        // rethrows the last failure below.
        if (exception == null) {
            throw new BridgeException("No such bridge implementation available");
        }

        throw (exception);
    }


    /**
     * Looks up a <code>Class</code> via the thread's current classloader
     * 
     * @param name
     *            <code>String</code> of the <code>Class</code> to load
     * @return An instance of <code>Class</code> returned by the classloader
     *          <code>null</code> is returned if the <code>Class</code> couldn't
     *          be found
     */
    private static Class findClass(String name) {
        // get the current thread's classloader
        ClassLoader classLoader = getContextClassLoader();
        // Returns null when the class cannot be loaded, letting callers treat optional libraries
        // such as log4j as absent.
        Class loadedClass = null;

        try {
            loadedClass = classLoader.loadClass(name);
        }
        catch (NullPointerException e) {
            LOGGER.log(Level.WARNING, e, LogMessages.BF0001);
        }
        catch (ClassNotFoundException e) {
            LOGGER.log(Level.WARNING, e);
        }

        return loadedClass;
    }

    /**
     * Wrapper routine to deal with security
     * 
     * @return the context classloader (from an AccessController)
     */
    private static ClassLoader getContextClassLoader() {
        return (ClassLoader) AccessController
                .doPrivileged(new PrivilegedAction() {
                    public Object run() {
                        ClassLoader cl = null;
                        // Privileged so the lookup still works under a security manager; a null
                        // context loader falls back to the system loader.
                        cl = Thread.currentThread().getContextClassLoader();
                        // if the context classloader is null default to the
                        // system's classloader
                        if (cl == null) {
                            LOGGER.log(Level.FINE, LogMessage
                                            .make("Thread Context loader is null, using system classloader..."));
                            cl = ClassLoader.getSystemClassLoader();
                        }
                        return cl;
                    }
                });
    }

    /**
     * Reflects a method on the passed in <code>Class</code>
     * 
     * @param clazz
     *            The <code>Class</code> referencing the method desired
     * @param name
     *            The method name
     * @param argTypes
     *            Array of arguments <code>Class(s)</code> of the method
     * @return The reflected <code>Class</code> method <code>null</code> is
     *         returned if the method could not be found
     */
    private static Method findMethod(Class clazz, String name, Class[] argTypes) {
        Method aMethod = null;

        try {
            aMethod = clazz.getMethod(name, argTypes);
        }
        catch (NoSuchMethodException e) {
            LOGGER.log(Level.WARNING, e);
        }

        return aMethod;
    }

    /**
     * Wrapper to reflect and invoke a static method on the passed in <code>className</code>
     * 
     * @param className
     *            The name of the class declaring the method
     * @param name
     *            The method name
     * @param argTypes
     *            Array of arguments <code>Class(s)</code> of the method
     * @param args
     *            Array of arguments to pass to the method invocation
     * @return <code>true</code> if the method was successfully invoked,
     *         <code>false</code> otherwise
     */
    private static boolean invokeMethod(String className, String name,
            Class[] argTypes, Object[] args) {
        Class clazz = findClass(className);

        if (clazz == null) {
            return false;
        }

        Method method = findMethod(clazz, name, argTypes);

        if (method == null) {
            return false;
        }

        try {
            // Only static methods are invoked, hence the null target; a method that throws is
            // reported as false rather than propagated.
            method.invoke(null, args);
            // We are assuming that everything is alright here
            return true;
        }
        catch (IllegalAccessException e) {
            LOGGER.log(Level.WARNING, e);
            return false;
        }
        catch (InvocationTargetException e) {
            LOGGER.log(Level.WARNING, e);
            return false;
        }
    }

    /**
     * Routine to configure log4j through one of the options
     * <ol>
     *   <li> <code>property</code> file
     *   <li> <code>xml</code> file
     *   <li> <code>BasicConfigurator</code>
     * </ol>
     * 
     * @param parameters
     *            <code>Hashtable</code> of parameters with which to configure the logger
     */
    private static void configureLog4J(Hashtable parameters) {
        // Determine if they requested logging to a properties file
        loggerPropertyFile = (String) parameters.get("LOGGER_PROPERTIES");
        // Only this property is read first; when it names no existing file, the XML key is
        // consulted next, so a missing properties file silently falls through to XML or basic
        // configuration rather than failing.
        boolean propsSpecified = (loggerPropertyFile != null) && 
                                 (0 != loggerPropertyFile.length());
        boolean propsFound = (propsSpecified) && (new File(loggerPropertyFile).exists());

        if (propsFound) {
            // try to configure it with a properties file
            if (invokeMethod("org.apache.log4j.PropertyConfigurator",
                             "configure", 
                             new Class[] {String.class},
                             new Object[] {loggerPropertyFile})) {
                // worked, log it
                LOGGER.log(Level.WARNING, LogMessages.BF0002,
                           new Object[] { loggerPropertyFile });
            }
        }
        else {
            // No usable properties file, so try an XML file
            loggerPropertyFile = (String) parameters.get("XML_LOGGER_PROPERTIES");
            // Determine if they requested logging to an XML file
            boolean xmlSpecified = (loggerPropertyFile != null) && 
                                   (loggerPropertyFile.length() != 0);
            // With no XML path given, a file named log4j.xml in the working directory is tried; if
            // it exists it is loaded even though the caller asked for nothing.
            if(!xmlSpecified) {
                loggerPropertyFile = "log4j.xml";
            }
            boolean xmlFound = (new File(loggerPropertyFile).exists());

            // Try to configure an XML file
            if (xmlFound) {
                if (invokeMethod("org.apache.log4j.xml.DOMConfigurator", 
                                 "configure", 
                                 new Class[] {String.class}, 
                                 new Object[] {loggerPropertyFile})) {
                    // worked, log it
                    LOGGER.log(Level.WARNING, LogMessages.BF0002,
                               new Object[] { loggerPropertyFile });
                }
            }
            // No configuration file found, so use the basic configurator
            else if (invokeMethod("org.apache.log4j.BasicConfigurator", 
                                  "configure", 
                                  new Class[0], 
                                  new Object[0])) {
                LOGGER.log(Level.WARNING, LogMessages.BF0003);
                // Reports which requested file was absent, properties first; when both were
                // requested and missing only the properties path is mentioned.
                if (propsSpecified && !propsFound) {
                    LOGGER.log(Level.INFO,
                               LogMessages.BF0004,
                               new Object[] {parameters.get("LOGGER_PROPERTIES") });
                }
                else if (xmlSpecified && !xmlFound) {
                    LOGGER.log(Level.INFO,
                               LogMessages.BF0004,
                               new Object[] { parameters .get("XML_LOGGER_PROPERTIES") });
                }
                else {
                    LOGGER.log(Level.INFO,
                               LogMessages.BF0005,
                               new Object[] { loggerPropertyFile });
                }              
            }
        }
    }
    
    /**
     * Returns true when log4j is not on the classpath or cannot be inspected, so getImpl never
     * tries to configure a logger it cannot reach. Only a root logger with no appenders counts as
     * unconfigured.
     */
    private static boolean isLog4JConfigured() {
        Class log4jLogger = findClass("org.apache.log4j.Logger");
        if (log4jLogger == null) {
            return true;
        }

        Method getRootLogger   = findMethod(log4jLogger, "getRootLogger", 
                                            new Class[0]);
        Method getAllAppenders = findMethod(log4jLogger, "getAllAppenders", 
                                            new Class[0]);

        // A log4j without either method gives no way to tell, so it is taken as configured.
        if (getRootLogger == null || getAllAppenders == null) {
            return true;
        }

        try {
            Object     rootLogger = getRootLogger.invoke(null); 
            // An empty appender enumeration is the signal that log4j has not been configured yet.
            Enumeration appenders = (Enumeration) getAllAppenders.invoke(rootLogger);

            return appenders.hasMoreElements();
        }
        catch (InvocationTargetException e) {
            // we were unable to determine a way in which the logger may be
            // configured so assume its configured
        }
        catch (IllegalAccessException e) {
            // same as above
        }

        return true;
    }
    

    /**
     * This is a legacy method.  It is recommended that you used the
     * <code>getImpl(Hashtable)</code> method 
     * 
     * Loads a new implementation of the <code>Bridge</code> interface.
     * 
     * @return A <code>Bridge</code> object. Make sure you call <code>endSession</code> on the returned object when you
     *         are done, else the session may never be closed.
     * @param fullPathToPropertyFile
     *            Path to a properties file holding the parameters
     * @throws BridgeException
     *             If the requested implementation could not be instantiated.
     * @throws IOException
     *             If the properties file could not be read.
     */
    public static final synchronized Bridge getImpl(String fullPathToPropertyFile)
        throws BridgeException, IOException {
        if ((fullPathToPropertyFile == null) || (fullPathToPropertyFile.length() == 0)) {
            throw new BridgeException("The path argument cannot be an empty string or null.");
        }
        
        Properties oProperties = new Properties();
        
        InputStream oInputStream = null;
        
        try {
            oInputStream = new FileInputStream(fullPathToPropertyFile);
            oProperties.load(oInputStream);
            // Properties is a Hashtable, so the file's keys, including IMPL_TYPE, feed the
            // table-based getImpl directly. The stream is closed even when bridge creation throws.
            return (BridgeFactory.getImpl(oProperties));
        }
        finally {
            if(null != oInputStream) {
                try {
                    oInputStream.close();
                }
                catch(Exception e) {
                    LOGGER.log(Level.WARNING, e, LogMessages.BF0006);                
                }
            } // if
        } // finally
    }

    /**
     * @return The current version/build of the BCAPI.
     * 
     * If the version could not be found a <code>String</code>
     * used in the error message is returned.
     * 
     * <p><b>NOTE:</b> This version is only good if the packaging information
     * has been added to the jar.
     * </p>
     */
    public static final synchronized String getApiVersion() {
        final String VERSION_FAILURE = "Unable to retrieve API version";

        // Find the package which only contains API (not implementation) files
        Package p = Package.getPackage("com.lanredor.bcapi");
        // Package.getPackage returns null when no class of the package has been loaded through the
        // caller's loader or the jar carries no package information.
        if (p == null) {
            return VERSION_FAILURE;
        }

        // Retrieve version info
        String spec = p.getSpecificationVersion();
        String impl = p.getImplementationVersion();

        if (spec == null || impl == null ) {
            return VERSION_FAILURE;
        }
        
        // Format the return String
        return (spec + " build " + impl);
    }

    /**
     * @return the major version of the BCAPI
     * 
     * -1 is returned if the version can not be determined
     */
    public static int getMajorVersion() {

        // Find the package which only contains API (not implementation) files
        Package p = Package.getPackage("com.lanredor.bcapi");
        if (p == null) {
            return -1;
        }

        // Retrieve spec version
        String specVer = p.getSpecificationVersion();
        if (specVer == null) {
            return -1;
        }
        
        // The major version is the text before the first dot; for example "1.6" gives 1. A version
        // without a dot yields -1 even if it is a plain number.
        int i = specVer.indexOf(".");
        if(i==-1)
          return -1;
        int ver = -1;
        try {
          ver = Integer.parseInt(specVer.substring(0,i));
        } catch (NumberFormatException nfe) {
          return -1;
        }
        return ver;
    }


    /**
     * @return the minor version of the BCAPI
     * 
     * -1 is returned if the version can not be determined
     */
    public static int getMinorVersion() {
        // Find the package which only contains API (not implementation) files
        Package p = Package.getPackage("com.lanredor.bcapi");
        if (p == null) {
            return -1;
        }

        // Retrieve spec version
        String specVer = p.getSpecificationVersion();
        if (specVer == null) {
            return -1;
        }
        
        int i = specVer.indexOf(".");
        if(i==-1)
          return -1;
        int j = specVer.indexOf(".", i+1);
        int ver = -1;
        try {
          // The part between the first dot and the next one, if any, so "1.6" and "1.6.2" give 6.
          ver = Integer.parseInt(specVer.substring(i+1,j==-1 ? specVer.length() : j));
        } catch (NumberFormatException nfe) {
          return -1;
        }
        return ver;
    }

    /**
     * Reads provider class names from every META-INF/services/<interface name> resource visible to
     * the loader and instantiates each one with its no-argument constructor. Returns an array
     * typed as clazz so callers can cast it; empty when nothing is found.
     */
    private static Object[] loadServices(Class clazz, ClassLoader classLoader) {
        String resourceName = "META-INF/services/" + clazz.getName();
        Set names = new HashSet();

        if (classLoader == null) {
            LOGGER.log(Level.SEVERE, LogMessages.BF0007);
            return (Object[]) Array.newInstance(clazz, 0);
        }
        LOGGER.log(Level.FINE, LogMessage.make("Using classloader: " + classLoader));

        // This part is only needed to list the classpath for debug info.
        // Check to see if the classLoader is a URLClassLoader so we can print
        // out the classpath
        if (URLClassLoader.class.isAssignableFrom(classLoader.getClass())) {
            // let's it cast it to the URLClassLoader subclass and
            // grab the list of URL's
            URLClassLoader urlClassLoader = (URLClassLoader) classLoader;
            LOGGER.log(Level.FINE, LogMessage.make("Classpath: " + Arrays.asList(urlClassLoader.getURLs())));
        }

        try {
            Enumeration urlEnumeration = classLoader.getResources(resourceName);

            LOGGER.log(Level.FINE, LogMessages.BF0008, 
                    new Object[] {classLoader, resourceName});

            if (urlEnumeration == null) {
                LOGGER.log(Level.SEVERE, LogMessages.BF0009);
                return (Object[])Array.newInstance(clazz, 0);
            }
            if (!urlEnumeration.hasMoreElements()) {
                LOGGER.log(Level.SEVERE, LogMessages.BF0010);
                return (Object[]) Array.newInstance(clazz, 0);
            }

            LOGGER.log(Level.FINE, LogMessage.make("Searching the " +
                        "META-INF/services/ files ..."));
            while (urlEnumeration.hasMoreElements()) {
                URL url = (URL) urlEnumeration.nextElement();

                LOGGER.log(Level.FINE, LogMessage.make("Found the following " +
                            "META-INF/services/ file: " + url));

                try {
                    InputStream inputStream = url.openStream();

                    try {

                        InputStreamReader inputStreamReader = new InputStreamReader(
                                inputStream);

                        try {
                            BufferedReader reader = new BufferedReader(
                                    inputStreamReader);

                            try {
                                String line;

                                lines:
                                while ((line = reader.readLine()) != null) {

                                    LOGGER.log(Level.FINE, LogMessage.make("Reading line : " + line));

                                    // Text after '#' is a comment; blank lines are skipped.
                                    int ci = line.indexOf('#');
                                    if (ci >= 0) {
                                        line = line.substring(0, ci);
                                    }
                                    line = line.trim();
                                    int n = line.length();
                                    if (n == 0) {
                                        continue;
                                    }
                                    // Embedded whitespace stops reading the rest of this file, but
                                    // names already collected from it are kept and other files are
                                    // still read.
                                    if ((line.indexOf(' ') >= 0)
                                            || (line.indexOf('\t') >= 0)) {
                                        LOGGER.log(Level.SEVERE, LogMessages.BF0011,
                                                new Object[] { url });
                                        break;
                                    }
                                    char cp = line.charAt(0);
                                    if (!Character.isJavaIdentifierStart(cp)) {
                                        LOGGER.log(Level.SEVERE, LogMessages.BF0012,
                                                new Object[] { url, line });
                                        break;
                                    }
                                    // Any character that is neither an identifier part nor a dot
                                    // stops reading this whole file, not just this line.
                                    for (int i = 1; i < n; i++) {
                                        cp = line.charAt(i);
                                        if (!(Character.isJavaIdentifierPart(cp) || (cp == '.'))) {
                                            LOGGER.log(Level.SEVERE, LogMessages.BF0012,
                                                    new Object[] { url, line });
                                            break lines;
                                        }
                                    }
                                    // Names are de-duplicated across all service files, so a
                                    // provider listed in several jars is instantiated once. The
                                    // HashSet gives no defined order; ordering comes from the
                                    // later version sort.
                                    if (!names.contains(line)) {
                                        names.add(line);
                                    }
                                }
                            }
                            finally {
                                reader.close();
                            }
                        }
                        finally {
                            inputStreamReader.close();
                        }
                    }
                    finally {
                        inputStream.close();
                    }
                }
                catch (IOException e) {
                    LOGGER.log(Level.WARNING, e, LogMessages.BF0013);
                }
            }
        }
        catch (IOException e) {
            LOGGER.log(Level.WARNING, e, LogMessages.BF0014);
        }

        List result = new ArrayList();
        Iterator i = names.iterator();

        while (i.hasNext()) {
            String name = (String) i.next();

            try {
                Class implClass = classLoader.loadClass(name);

                // Classes listed but not implementing the interface are skipped rather than
                // failing the whole lookup.
                if (!clazz.isAssignableFrom(implClass)) {
                    LOGGER.log(Level.WARNING, LogMessage.make("Class " +
                                implClass.getName() + " does not implement " +
                                clazz.getName()));
                    LOGGER.log(Level.WARNING, LogMessages.BF0015,
                            new Object[] { implClass.getName(), clazz.getName() });
                    continue;
                }
                // Requires a public no-argument constructor; access or instantiation failures only
                // skip this provider.
                result.add(implClass.newInstance());
                LOGGER.log(Level.FINE, LogMessage.make("Found " + 
                            "implementation: " + implClass.getName()));
            } catch (ClassNotFoundException e) {
                LOGGER.log(Level.SEVERE, e, LogMessages.BF0016);
            } catch (IllegalAccessException e) {
                LOGGER.log(Level.INFO, e, LogMessages.BF0017);
            } catch (InstantiationException e) {
                LOGGER.log(Level.INFO, e, LogMessages.BF0018);
            }
        }

        return result.toArray((Object[])Array.newInstance(clazz, result.size()));
    }
}
