package com.lanredor.bcapi;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/** Keeps the java.util.logging records that it is given, for a test to read. */
public class RecordingHandler extends Handler {
    public final List<LogRecord> records = new ArrayList<LogRecord>();

    /**
     * Keeps every record in arrival order, without checking the handler's level or filter.
     */
    public void publish(LogRecord record) {
        records.add(record);
    }

    public void flush() {
    }

    public void close() {
    }
}
