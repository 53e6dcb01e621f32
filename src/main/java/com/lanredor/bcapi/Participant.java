/*
 * Declares the handle for a single line. It carries string keys for the line's parameters, named
 * codes for call types, Q&A priority, line states, disconnect reasons and PAC events, and calls
 * that act on the line, such as hold, the mute pairs, interception, Q&A moves, operator requests
 * and transfer. Keys are read through getParameters or getParameter and written through
 * setParameter or setParameters. Listeners attach with register and leave with deRegister. The
 * parameter getters, getDisconnectReason, isConnected, the two mode switches and the listener
 * calls declare no BridgeException; every other call does.
 */
package com.lanredor.bcapi;

public interface Participant
{
	// Participant parameters
    public String NAME = "NAME";
	/**
	 * Key strings equal their constants' names, but the CALL_TYPE_* and QAPRIORITY_* values below
	 * don't, so compare against the constants, not their names.
	 */
	public String PHONE_NUM = "PHONE_NUM";
	public String PINCODE = "PINCODE";
	public String COMPANY = "COMPANY";
	public String AUX1 = "AUX1";
	public String AUX2 = "AUX2";
	public String AUX3 = "AUX3";
    public String AUXILIARY_CODE = "AUXILIARY_CODE";

    public String WEB_ID = "WEB_ID";
    public String FROM_URI = "FROM_URI";
    public String TO_URI = "TO_URI";

    public String PAC_STATUS = "PAC_STATUS";
    public String PAC_DIGITS = "PAC_DIGITS";

    public String COMMENT = "COMMENT";

	public String INTERCEPTED_WITH = "INTERCEPTED_WITH";
	public String QA_NEXT = "QA_NEXT";

	/**
	 * Has the same text as GenericConference.CONFERENCE_ID but is declared as its own literal.
	 * Identical string literals are interned, so both fields refer to the same String object.
	 */
	public String CONFERENCE_ID = "CONFERENCE_ID";
	public String IS_INCOMING = "IS_INCOMING";
	public String IS_BACKPATH = "IS_BACKPATH";
	public String IS_VLL = "IS_VLL";
	public String IS_HELP_REQ = "IS_HELP_REQ";
	public String IS_IN_QA = "IS_IN_QA";
	public String IS_IN_POLL = "IS_IN_POLL";
	public String IS_MODERATOR = "IS_MODERATOR";
	public String IS_OPERATOR = "IS_OPERATOR";
	public String IS_MUTED = "IS_MUTED";
	public String IS_SELF_MUTED  = "IS_SELF_MUTED";
	public String IS_OPER_MUTED  = "IS_OPER_MUTED";
	public String IS_TALKING = "IS_TALKING";
	public String IS_RECORDING_LINE = "IS_RECORDING_LINE";
	public String IS_HELD = "IS_HELD";
	public String CALL_START = "CALL_START";
	public String CONF_START = "CONF_START";
	public String IS_IN_SUBCONF = "IS_IN_SUBCONF";
	public String CHAN_TYPE = "CHAN_TYPE";
	public String CALLER_ID = "CALLER_ID";
	public String DNIS_DIGITS = "DNIS_DIGITS";
	public String PARTICIPANT_ID = "PARTICIPANT_ID";
    /**
     * CALL_TYPE is the key, and the six CALL_TYPE_* entries hold short lower-case or abbreviated
     * values, such as "odo" for CALL_TYPE_DIAL_OUT_BY_DTMF, so a value check must use equals on
     * these constants.
     */
    public String CALL_TYPE = "CALL_TYPE";
    public String CALL_TYPE_DIAL_IN = "dial_in";
    public String CALL_TYPE_DIAL_OUT_BY_API = "dial_out";
    public String CALL_TYPE_DIAL_OUT_BY_DTMF = "odo";
    public String CALL_TYPE_LINK_LINE = "VLL";
    public String CALL_TYPE_UBLAST = "u_blast";
    public String CALL_TYPE_OTHER = "other";

	public String PROMPT_SET = "PROMPT_SET";
	public String QA_PRIORITY = "QA_PRIORITY";

	/**
	 * NORMAL is a single space, not an empty string, so a trimmed value no longer equals it. TOP
	 * and EXCLUDED are mixed-case words, and equals is case-sensitive.
	 */
	public String QAPRIORITY_NORMAL = " ";
	public String QAPRIORITY_TOP = "Top";
	public String QAPRIORITY_EXCLUDED = "Excluded";

	/**
	 * STATE is the key, and the states are Integers 1 to 8 with no 0. Each is a new object, so
	 * test states with equals rather than ==.
	 */
	public String STATE = "STATE";
	public Integer STATE_FREE = new Integer( 1 );
	public Integer STATE_FULL_DUPLEX = new Integer( 2 );
	public Integer STATE_ON_HOLD = new Integer( 3 );
	public Integer STATE_BEING_DIALED = new Integer( 4 );
	public Integer STATE_IN_ANNUNCIATION = new Integer( 5 );
	public Integer STATE_WAITING_ON_INTERCEPT = new Integer( 6 );
	public Integer STATE_INTERCEPTOR = new Integer( 7 );
	public Integer STATE_INTERCEPTEE = new Integer( 8 );

	/**
	 * Disconnect reasons run without gaps from DR_NULL (0) to DR_HOT_SWAP (22), 23 codes in all.
	 * Each is a distinct object, so an Integer from getDisconnectReason must be matched with
	 * equals.
	 */
	public Integer DR_NULL = new Integer( 0 );
	public Integer DR_NETWORK_INDICATED  = new Integer( 1 );
	public Integer DR_OPERATOR_HANGUP  = new Integer( 2 );
	public Integer DR_INVALID_SEC_CODE  = new Integer( 3 );
	public Integer DR_SEC_CODE_TIMEOUT  = new Integer( 4 );
	public Integer DR_CONF_SECURED  = new Integer( 5 );
	public Integer DR_INVALID_TIME  = new Integer( 6 );
	public Integer DR_MAX_LINES_IN_CONF  = new Integer( 7 );
	public Integer DR_CONF_TIME_EXPIRED = new Integer( 8 );
	public Integer DR_HOOKFLASH_TRANSFER = new Integer( 9 );
	public Integer DR_LINE_TIMEOUT  = new Integer( 10 );
	public Integer DR_CLPG_TIMEOUT  = new Integer( 11 );
	public Integer DR_SYS_OTHER  = new Integer( 12 );
	public Integer DR_FAULT  = new Integer( 13 );
	public Integer DR_ALARM  = new Integer( 14 );
	public Integer DR_DSP_FAILURE  = new Integer( 15 );
	public Integer DR_ERROR  = new Integer( 16 );
	public Integer DR_DNIS_HANGUP = new Integer( 17 );
	public Integer DR_ODO_HANGUP  = new Integer( 18 );
	public Integer DR_MOD_HANGUP  = new Integer( 19 );
	public Integer DR_CONFEREE_TRANSFER = new Integer( 20 );
	public Integer DR_SINGLE_PERSON_CONF = new Integer( 21 );
	public Integer DR_HOT_SWAP = new Integer( 22 );

    /**
     * Same name and value as Conference.MAX_PROMPTSETS. As a compile-time int, it is copied into
     * callers, which keep the old value until they are recompiled after a change.
     */
    public int MAX_PROMPTSETS = 20;

	public Integer PAC_EVENT_NO_MATCH = new Integer( 0 );
	public Integer PAC_EVENT_MATCH = new Integer( 1 );
	public Integer PAC_EVENT_MIN_NOT_MET = new Integer( 2 );
	public Integer PAC_EVENT_MAX_EXCEEDED = new Integer( 3 );
	public Integer PAC_EVENT_TIMEOUT = new Integer( 4 );
	public Integer PAC_EVENT_CANCELED = new Integer( 5 );

	public java.util.Hashtable getParameters();

	public Object getParameter(
		String stringParameterType );

	public void setParameter(
		String stringParameterType,
		String stringParameterValue )
			throws BridgeException;

	public void setParameters(
		java.util.Hashtable hashParameters )
			throws BridgeException;

	public void setPromptSet(
		Integer integerSet )
			throws BridgeException;

	/**
	 * setAsynchronous takes no argument, while setSynchronous needs a timeout in milliseconds as a
	 * long; GenericConference declares the same pair.
	 */
	public void setAsynchronous();

	public void setSynchronous(
		long timeoutMillis );

	public boolean isConnected();

	public void register(
		com.lanredor.bcapi.BridgeListener bridgeListener );

	public void deRegister(
		com.lanredor.bcapi.BridgeListener bridgeListener );

	public void disconnect()
		throws BridgeException;

	public void hold()
		throws BridgeException;

	/**
	 * Takes the hold mode as an Integer, whereas Conference's HOLD_* constants are Byte. So
	 * convert them, for example Integer.valueOf(Conference.HOLD_M1.intValue()) gives 1.
	 */
	public void hold( Integer integerHoldMode )
		throws BridgeException;

	public void holdOff()
		throws BridgeException;

	/**
	 * Three separate mute pairs exist, mute/unMute, selfMute/selfUnMute and
	 * operatorMute/operatorUnMute, alongside the IS_MUTED, IS_SELF_MUTED and IS_OPER_MUTED keys.
	 */
	public void mute()
		throws BridgeException;

	public void unMute()
		throws BridgeException;

	public void selfMute()
		throws BridgeException;

	public void selfUnMute()
		throws BridgeException;

	public void operatorMute()
		throws BridgeException;

	public void operatorUnMute()
		throws BridgeException;

	public void playAndCollect(
		short shortMinChars,
		short shortMaxChars )
			throws BridgeException;

	/**
	 * Both timeouts are signed bytes, so the largest value that fits is 127 seconds. A literal
	 * such as 200 needs a cast and then becomes -56.
	 */
	public void playAndCollect(
		short shortMinChars,
		short shortMaxChars,
		byte byteInitialTimeoutSeconds,
		byte byteInterDigitTimeoutSeconds )
			throws BridgeException;

	public void playAndCollect(
		short shortMinChars,
		short shortMaxChars,
		String  fileName )
			throws BridgeException;

	public void makeModerator(
		boolean bMakeModerator )
			throws BridgeException;

	public void toggle()
		throws BridgeException;


	public void intercept(
		String stringChannelToIntercept )
			throws BridgeException;

	public void interceptOff()
		throws BridgeException;

	public void moveQaPosition(
		int intRelativePosition )
			throws BridgeException;

	public void moveQaPosition(
		int intRelativePosition,
		boolean bWithinQuestioners,
		boolean bWithinHelpDesk,
		boolean bWithinTop )
			throws BridgeException;

	public void removeFromQa()
		throws BridgeException;

	public void askQuestionOnQAChan()
		throws BridgeException;

    public void resumeQAChan()
		throws BridgeException;

	public void setQaPriority(
		String stringPriority )
			throws BridgeException;

	public int getPollingVote()
		throws BridgeException;

	public void placeInConference(
		String stringConferenceId )
			throws BridgeException;

    public void transferToConference(
		String stringConferenceId )
			throws BridgeException;

	public void requestOperator()
		throws BridgeException;

	public void requestOperator(
		boolean force )
			throws BridgeException;

	public void requestConferenceWideOperator()
		throws BridgeException;

    public void requestConferenceWideOperator(
		boolean force )
			throws BridgeException;

	public void cancelOperatorRequest()
		throws BridgeException;

	public void cancelConferenceWideOperatorRequest()
		throws BridgeException;

	/**
	 * Returns an Integer, and unlike disconnect it declares no BridgeException.
	 */
	public Integer getDisconnectReason();

    /** sends DTMF to caller on VLL or outdial
     * @param digitString digits to send
     * @param flash if true, send as hookflash, otherwise send as ordinary digits
     */
    public void sendDTMF(String digitString, boolean flash) throws BridgeException;

	/**play system annunciator to this line
	* @param annunciatorId ID of the annunciator to play.
	*/
	public void playAnnunciator(int annunciatorId) throws BridgeException;
}
