package com.lanredor.bcapi;

import java.util.Hashtable;

/**
 * The event callback definition.
 * 
 */
public interface BridgeListener {

    /**
     * @return <code>String EVENT_TYPE = "EVENT_TYPE" </code>
     */
    public static final String EVENT_TYPE  = "EVENT_TYPE";

    /**
     * @return <code>String SUB_EVENT_TYPE = "SUB_EVENT_TYPE" </code>
     */
    public static final String SUB_EVENT_TYPE = "SUB_EVENT_TYPE";

    /**
     * @return <code>String PARTICIPANT_ID = "PARTICIPANT_ID" </code>
     */
    public static final String PARTICIPANT_ID = "PARTICIPANT_ID";

    /**
     * @return <code>String CONFERENCE_ID = "CONFERENCE_ID"</code>
     */
    public static final String CONFERENCE_ID = "CONFERENCE_ID";

    /**
     * @return <code>String DISC_REASON = "DISC_REASON"</code>
     */
    public static final String DISC_REASON = "DISC_REASON";

    /**
     * @return <code>String DTMF_STRING = "DTMF_STRING"</code>
     */
    public static final String DTMF_STRING = "DTMF_STRING";

    /**
     * @return <code>String DTMF_TIMESTAMP = "DTMF_TIMESTAMP"</code>
     */
    public static final String DTMF_TIMESTAMP = "DTMF_TIMESTAMP";

    /**
     * @return <code>String DTMF_TIMESTAMP_USEC = "DTMF_TIMESTAMP_USEC"</code>
     */
    public static final String DTMF_TIMESTAMP_USEC = "DTMF_TIMESTAMP_USEC";

    /**
     * @return <code>String OPER_NUM = "OPER_NUM"</code>
     */
    public static final String OPER_NUM = "OPER_NUM";

    /**
     * @return <code>String OPER_NAME = "OPER_NAME"</code>
     */
    public static final String OPER_NAME = "OPER_NAME";

    /**
     * Dispatched when an event occurs on the bridge.
     * 
     * @param eventData
     *        The event's parameters are stored in this hashtable.
     */
    public abstract void onEvent(Hashtable eventData);
}
