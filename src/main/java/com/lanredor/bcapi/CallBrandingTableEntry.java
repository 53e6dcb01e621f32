package com.lanredor.bcapi;

/**
 * An object that represents a record in the Call Branding Table.
 * 
 */
public interface CallBrandingTableEntry {
    /**
     * The SCAN_FLOW call flow function code is used to indicate that a scan
     * flow is to be executed once the call brand has been established.
     */
    public static final String CALL_FLOW_FUNCTION_SCAN_FLOW = "CALL_FLOW_FUNCTION_SCAN_FLOW";

    /**
     * The FLEX_FLOW call flow function code is used to indicate that a flex
     * flow is to be executed once the call brand has been established.
     */
    public static final String CALL_FLOW_FUNCTION_FLEX_FLOW = "CALL_FLOW_FUNCTION_FLEX_FLOW";

    /**
     * The HANGUP call flow function code is used to indicate that the call is
     * to be hung up once the call brand has been established.
     */
    public static final String CALL_FLOW_FUNCTION_HANGUP = "CALL_FLOW_FUNCTION_HANGUP";

    /**
     * The ENTER_QUEUE call flow function code is used to indicate that the
     * call is to be placed in the queue once the call brand has been
     * established.
     */
    public static final String CALL_FLOW_FUNCTION_ENTER_QUEUE = "CALL_FLOW_FUNCTION_ENTER_QUEUE";

    /**
     * The DNIS_DIRECT call flow function code is used to indicate that a
     * direct DNIS dial is to be executed once the call brand has been
     * established.
     */
    public static final String CALL_FLOW_FUNCTION_DNIS_DIRECT = "CALL_FLOW_FUNCTION_DNIS_DIRECT";

    /**
     * @return The call branding reference value associated with this entry.
     */
    public abstract int getCallBrandingReference();

    /**
     * @return The DNIS matching expression associated with this entry.
     */
    public abstract String getDnisMatchingExpression();

    /**
     * @return call flow function code for this entry. Valid codes include:
     *         <ul>
     *         <li> SCAN_FLOW = "CALL_FLOW_FUNCTION_SCAN_FLOW" </li>
     *         <li> FLEX_FLOW = "CALL_FLOW_FUNCTION_FLEX_FLOW" </li>
     *         <li> HANGUP = "CALL_FLOW_FUNCTION_HANGUP" </li>
     *         <li> ENTER_QUEUE = "CALL_FLOW_FUNCTION_ENTER_QUEUE" </li>
     *         <li> DNIS_DIRECT = "CALL_FLOW_FUNCTION_DNIS_DIRECT" </li></ul>
     */
    public abstract String getCallFlowFunctionCode();

    /**
     * @return name of the call flow, if the call branding entry is linked to
     *         a flow.
     */
    public abstract String getLineName();

    /**
     * @return company name of the call flow to jump to, if the call branding
     *         entry is linked to a flow.
     */
    public abstract String getLineCompanyName();

    /**
     * @return the Annunciator number to be played to the caller.
     */
    public abstract int getAnnunciatorNumberForGreeting();

    /**
     * @return The prompt set to be used.
     */
    public abstract int getPromptSet();

    /**
     * @return Returns the reservation group for this
     *         <code>CallBrandingTableEntry</code>
     */
    public abstract int getReservationGroup();

    /**
     * @return The reservation group name for this <code>CallBrandingTableEntry</code> object.
     */
    public abstract String getReservationGroupName();

    /**
     * @return <ul>
     *         <li> <code>true</code> if the translated position name should be used when
     *          connected to a conference (i.e. conference prompt set).</li>
     *         <li> <code>false</code> if the translated position name should not be used when
     *          connected to a conference (i.e. conference prompt set).</li>
     *         </ul>
     */
    public abstract boolean isUsingConferencePromptSetWhenInConference();
}
