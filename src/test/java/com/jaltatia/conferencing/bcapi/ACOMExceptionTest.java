/*
 * Tests that constructing an ACOMException subclass on its own logs one SEVERE record through the
 * java.util.logging logger named after ACOMException. The formatted text of that record holds the
 * subclass name, the description and the error code, plus the cause when one is given. A second
 * test checks that a BridgeException built from such an error takes its message and keeps it as
 * cause. A RecordingHandler is attached to that logger around each test to collect the records.
 */
package com.jaltatia.conferencing.bcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanredor.bcapi.BridgeException;
import com.lanredor.bcapi.RecordingHandler;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ACOMExceptionTest {
    /** A concrete error, as an implementation writes one. */
    static class BadArgumentException extends ACOMException {
        BadArgumentException(String description, int code) {
            super(description, code);
        }

        BadArgumentException(String description, int code, Throwable cause) {
            super(description, code, cause);
        }
    }

    /**
     * Holding the logger in a field keeps java.util.logging from discarding it, so the handler
     * stays on the instance that is looked up by this name.
     */
    private final Logger logger = Logger.getLogger(ACOMException.class.getName());
    private final RecordingHandler handler = new RecordingHandler();
    private final List<LogRecord> records = handler.records;

    @Before
    public void listen() {
        logger.addHandler(handler);
    }

    @After
    public void stopListening() {
        // The logger outlives the test, so without removal the handler would keep recording into a
        // list no test reads.
        logger.removeHandler(handler);
    }

    @Test
    public void logsEachErrorAtSevereWithItsCatalogText() {
        String description = "BRIDGE_NAME" + ACOMException.INVALID_ARG_NULL_ERROR_STRING;
        ACOMException error = new BadArgumentException(description, ACOMException.INVALID_ARG_NULL_ERROR_CODE);

        assertEquals(ACOMException.INVALID_ARG_NULL_ERROR_CODE, error.getErrorCode());
        assertEquals(description, error.getMessage());
        assertEquals(1, records.size());
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        // formatMessage looks the record's message up in its resource bundle and fills in the
        // parameters, so these checks see the final text rather than a key.
        String text = new SimpleFormatter().formatMessage(records.get(0));
        assertTrue(text, text.contains(BadArgumentException.class.getName()));
        assertTrue(text, text.contains(description));
        assertTrue(text, text.contains("3005"));

        Exception cause = new IllegalStateException("line down");
        error = new BadArgumentException("Session Not Created", ACOMException.SESSION_NOT_CREATED_CODE, cause);

        assertSame(cause, error.getCause());
        assertEquals(2, records.size());
        assertSame(cause, records.get(1).getThrown());
        text = new SimpleFormatter().formatMessage(records.get(1));
        assertTrue(text, text.contains("Session Not Created") && text.contains("3011") && text.contains("line down"));
    }

    @Test
    public void bridgeExceptionWrapsTheError() {
        ACOMException error = new BadArgumentException("Response Timed Out", ACOMException.RESPONSE_CMD_TIMED_OUT);

        BridgeException wrapped = new BridgeException(error);

        assertEquals("Response Timed Out", wrapped.getMessage());
        assertSame(error, wrapped.getCause());
    }
}
