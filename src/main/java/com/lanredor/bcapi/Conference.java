/*
 * Declares the operations and constants of a conference handle. It extends GenericConference with
 * string parameter keys, groups of Integer and Byte codes, and size limits. It also adds control
 * calls for lectures, mute-all, Q&A, polling, dialing out, locking, recording and playback,
 * subconferences, operator requests and music. Keys pair with setParameter, setParameters and the
 * inherited getParameter. Every void method and every dial variant declares BridgeException; only
 * five queries declare none: the three id lookups, getSubConfParticipantIds and inService.
 */
package com.lanredor.bcapi;

import java.util.Vector;

public interface Conference
	extends
		GenericConference
{
	// Conference Parameters
	public String CONF_NAME = "CONF_NAME";
	/**
	 * Each key string equals its constant's name. AUX1, AUX2, QA_NEXT, IS_HELP_REQ and PROMPT_SET
	 * are also declared in Participant, so a type implementing both interfaces must qualify them,
	 * because an unqualified reference would be ambiguous.
	 */
	public String AUX1 = "AUX1";
	public String AUX2 = "AUX2";
	public String IS_POLLING_ON = "IS_POLLING_ON";
	public String IN_SERVICE = "IN_SERVICE";
	public String IS_LOCKED = "IS_LOCKED";
	public String IS_ENTRY_ON = "IS_ENTRY_ON";
	public String IS_EXIT_ON = "IS_EXIT_ON";
	public String ENTRY_TONEVAL = "ENTRY_TONEVAL";
	public String EXIT_TONEVAL = "EXIT_TONEVAL";
	public String IS_GAIN_ON = "IS_GAIN_ON";
	public String IS_HELP_REQ = "IS_HELP_REQ";
	public String QA_QUESTIONER = "QA_QUESTIONER";
	public String QA_NEXT = "QA_NEXT";
	public String IS_QA_ON = "IS_QA_ON";
	public String IS_LECTURE_ON = "IS_LECTURE_ON";
	public String IS_MUTEALL_ON = "IS_MUTEALL_ON";
	public String IS_TUI_DIAL_OUT_ALLOWED = "IS_TUI_DIAL_OUT_ALLOWED";
	public String AUTO_EXTEND_PARTICIPANTS = "AUTO_EXTEND_PARTICIPANTS";
	public String MODERATOR_CODE = "MODERATOR_CODE";
	public String FLEX_MODERATOR_CODE = "FLEX_MODERATOR_CODE";
	public String IS_LEADER_PIN = "IS_LEADER_PIN";
	public String PARTICIPANT_CODE = "PARTICIPANT_CODE";
	public String CONFIRM_NUM = "CONFIRM_NUM";
	/**
	 * Initialised from GenericConference rather than from a literal, so both interfaces share one
	 * String object. This declaration hides the inherited field, and changing
	 * GenericConference.CONFERENCE_ID changes this one too.
	 */
	public String CONFERENCE_ID = GenericConference.CONFERENCE_ID;
	public String BILLING_ID = "BILLING_ID";
	public String BILLING_CONFID = "BILLING_CONFID";
	public String IS_DEMAND = "IS_DEMAND";
	public String RECORD_STATE = "RECORD_STATE";
	public String RECORD_STATE_ONBRIDGE = "RECORD_STATE_ONBRIDGE";
	public String PLAYBACK_STATE_ONBRIDGE = "PLAYBACK_STATE_ONBRIDGE";
	public String RECORD_STATE_OFFBRIDGE = "RECORD_STATE_OFFBRIDGE";
	public String RECORD_STATE_AUX = "RECORD_STATE_AUX";
	public String PLAYBACK_STATE_AUX = "PLAYBACK_STATE_AUX";
	public String RECORDING_MODE = "RECORDING_MODE";
	public String MAX_PARTS = "MAX_PARTS";
	public String MAX_SUB_PARTS = "MAX_SUB_PARTS";
	public String CONF_TYPE = "CONF_TYPE";
	public String SUBCONF_INDEX = "SUBCONF_INDEX";
	public String MUSIC_SRC = "MUSIC_SRC";
	public String IS_MUSIC_ON = "IS_MUSIC_ON";
	public String GLOBAL_ID = "GLOBAL_ID";
	public String NRP_MODE = "NRP_MODE";
	public String RECPLAY_FILENAME = "RECPLAY_FILENAME";
	public String IS_MOD_HANGUP = "IS_MOD_HANGUP";
	public String IS_GLOBAL_CONF = "IS_GLOBAL_CONF";
	public String IS_SECURITY_ALLOWED = "IS_SECURITY_ALLOWED";
	public String IS_CONF_VIEW = "IS_CONF_VIEW";
	public String IS_DIALOUT_BLOCKED = "IS_DIALOUT_BLOCKED";
	public String CROSS_REFERENCE = "CROSS_REFERENCE";
	public String DIAL_LIST = "DIAL_LIST";
	public String SCHED_START_TIME = "SCHED_START_TIME";
	public String SCHED_END_TIME = "SCHED_END_TIME";
	public String SCHED_START_MONTH = "SCHED_START_MONTH";
	public String SCHED_START_DAY = "SCHED_START_DAY";
	public String SCHED_START_YEAR = "SCHED_START_YEAR";
	public String SCHED_END_MONTH = "SCHED_END_MONTH";
	public String SCHED_END_DAY = "SCHED_END_DAY";
	public String SCHED_END_YEAR = "SCHED_END_YEAR";
	public String APP_FLAGS = "APP_FLAGS";
	public String CALL_FLOW = "CALL_FLOW";
	public String PROMPT_SET = "PROMPT_SET";
	public String ACCOUNT_NUM = "ACCOUNT_NUM";
	public String IS_HELP_REQ_ALLOWED = "IS_HELP_REQ_ALLOWED";

	/**
	 * Each value is built with new Integer, so it is a distinct object and codes must be compared
	 * with equals. For example, REC_STATE_STOPPED == Integer.valueOf(1) is false, while
	 * REC_STATE_STOPPED.equals(Integer.valueOf(1)) is true. These states run from 1 to 5 with no
	 * 0.
	 */
	public Integer REC_STATE_STOPPED = new Integer( 1 );
	public Integer REC_STATE_RECORDING = new Integer( 2 );
	public Integer REC_STATE_PAUSED = new Integer( 3 );
	public Integer REC_STATE_STOPPING = new Integer( 4 );
	public Integer REC_STATE_PLAYBACK = new Integer( 5 );

	/**
	 * Recording modes start at 0, unlike the recording states above, so a code of 0 names
	 * REC_MODE_DEFAULT here but matches no REC_STATE_* value.
	 */
	public Integer REC_MODE_DEFAULT = new Integer( 0 );
	public Integer REC_MODE_DISABLED = new Integer( 1 );
	public Integer REC_MODE_ONBRIDGE = new Integer( 2 );
	public Integer REC_MODE_OFFBRIDGE = new Integer( 3 );

	public Integer NRPMODE_OFF = new Integer( 0 );
	public Integer NRPMODE_INDIVIDUAL = new Integer( 1 );
	public Integer NRPMODE_CONFERENCE = new Integer( 2 );
	public Integer NRPMODE_OPERATOR_ONLY = new Integer( 3 );

	public Integer CONFTYPE_NORMAL = new Integer( 0 );
	public Integer CONFTYPE_SUBCONF = new Integer( 1 );
	public Integer CONFTYPE_INTERCEPT = new Integer( 2 );
	public Integer CONFTYPE_OPER_ASSIST = new Integer( 3 );
	public Integer CONFTYPE_INTERCEPT_NOCDR = new Integer( 4 );

	/**
	 * These are Integers 0 to 4, the same type that enableMusic(Integer) takes.
	 */
	public Integer MUSIC_SRC_OFF = new Integer( 0 );
	public Integer MUSIC_SRC_M1 = new Integer( 1 );
	public Integer MUSIC_SRC_M2 = new Integer( 2 );
	public Integer MUSIC_SRC_M3 = new Integer( 3 );
	public Integer MUSIC_SRC_M4 = new Integer( 4 );

	/**
	 * Unlike the other groups, these are Byte objects. The dial overloads take a primitive byte
	 * holdMode, so pass HOLD_M1.byteValue() or rely on unboxing. HOLD_NO_MUSIC is 5, one past
	 * HOLD_M4.
	 */
	public Byte NO_HOLD = new Byte( (byte) 0 );
	public Byte HOLD_M1 = new Byte( (byte) 1 );
	public Byte HOLD_M2 = new Byte( (byte) 2 );
	public Byte HOLD_M3 = new Byte( (byte) 3 );
	public Byte HOLD_M4 = new Byte( (byte) 4 );
	public Byte HOLD_NO_MUSIC = new Byte( (byte) 5 );

	/**
	 * Tone codes run from 0 to 4. TONEVAL_BOTH (4) is its own code, not TONE (2) plus MESSAGE (3),
	 * so test it with equals rather than as a bit mask.
	 */
	public Integer TONEVAL_OFF = new Integer( 0 );
	public Integer TONEVAL_SYS = new Integer( 1 );
	public Integer TONEVAL_TONE = new Integer( 2 );
	public Integer TONEVAL_MESSAGE = new Integer( 3 );
	public Integer TONEVAL_BOTH = new Integer( 4 );

	/**
	 * MAX_INTERCEPTS, MAX_SUBCONFS and MAX_PROMPTSETS are primitive int compile-time constants, so
	 * javac copies their values into calling classes. Those classes keep the old number until they
	 * are recompiled after a change, whereas the Integer fields above are objects read at run
	 * time.
	 */
	public int MAX_INTERCEPTS = 10; // right now we only allow 10
    public int MAX_SUBCONFS = 9;
    /**
     * Participant declares MAX_PROMPTSETS with the same value, 20. Keep the two in step, and
     * qualify the name in any type that implements both interfaces.
     */
    public int MAX_PROMPTSETS = 20;

    /**
     * LANREDOR is an alias of DEFAULT, so both compare equal as 0; keep them in step if either
     * changes.
     */
    public Integer CALL_FLOW_DEFAULT = new Integer( 0 );
    public Integer CALL_FLOW_LANREDOR = CALL_FLOW_DEFAULT;
    /**
     * FLEX and CRYSTAL are new objects like the other codes, so only DEFAULT and its alias are the
     * same reference and compare equal with ==.
     */
    public Integer CALL_FLOW_FLEX    = new Integer( 1 );
    public Integer CALL_FLOW_CRYSTAL = new Integer( 2 );

	/**
	 * Takes the value as a String, whereas the inherited getParameter returns Object.
	 */
	public void setParameter(
		String stringParameterType,
		String stringParameterValue )
			throws BridgeException;

	/**
	 * Takes a raw java.util.Hashtable, which throws NullPointerException on a null key or value
	 * when it is filled, so an absent value can't be carried as null in the map.
	 */
	public void setParameters(
		java.util.Hashtable hashParameters )
			throws BridgeException;

	public void setPromptSet(
		Integer integerSet )
			throws BridgeException;

	/**
	 * Returns a raw Vector, so element types aren't checked at compile time and callers cast each
	 * element.
	 */
	public Vector getLocalParticipantIds();

	public Vector getChildConferenceIds();

	public String getParentConferenceId();

	public void startLecture()
		throws BridgeException;

	public void startLecture(
		boolean bool )
			throws BridgeException;

	public void stopLecture()
		throws BridgeException;

	public void startMuteAll()
		throws BridgeException;

	public void startMuteAll(
		short shortNumLinesAllowed )
			throws BridgeException;

	public void stopMuteAll()
		throws BridgeException;

	public void startQA()
		throws BridgeException;

	public void stopQA()
		throws BridgeException;

	public Vector getQAParticipantIds()
		throws BridgeException;

	public Vector getQAParticipantIds(
		boolean bIncludeAll,
        boolean bBringHelpIdsToTop,
		boolean bExcludeInactive )
			throws BridgeException;

	public void startPolling()
		throws BridgeException;

	public void stopPolling()
		throws BridgeException;

	public void clearPollingResults()
		throws BridgeException;

	public java.util.Hashtable viewPollingResults()
		throws BridgeException;

	public boolean inService();

	/**
	 * The eight dial overloads differ only in which of company name, aux1, hold mode and a
	 * parameter Hashtable they add. The aux1 form puts the boolean fourth, while the company form
	 * puts it fifth. So a call with a null fourth argument and a boolean fifth binds only to the
	 * company form.
	 */
	public Participant dial(
		String stringPhoneNumber,
		String stringName,
		String stringPinCode,
		boolean bPutOnHold )
			throws BridgeException;

	public Participant dial(
		String stringPhoneNumber,
		String stringName,
		String stringPinCode,
		String stringCompanyName,
		boolean bPutOnHold )
			throws BridgeException;

	public Participant dial(
		String stringPhoneNumber,
		String stringName,
		String stringPinCode,
		String stringCompanyName,
		boolean bPutOnHold,
		java.util.Hashtable parameters )
			throws BridgeException;

	/**
	 * The Hashtable comes last in each of the four overloads that take one, after holdMode where
	 * holdMode is present.
	 */
	public Participant dial(
		String stringPhoneNumber,
		String stringName,
		String stringPinCode,
		String stringCompanyName,
		boolean bPutOnHold,
        byte     holdMode,
		java.util.Hashtable parameters )
			throws BridgeException;

	public Participant dial(
		String stringPhoneNumber,
		String stringName,
		String stringPinCode,
		boolean bPutOnHold,
		String  stringAux1 )
			throws BridgeException;

	public Participant dial(
		String stringPhoneNumber,
		String stringName,
		String stringPinCode,
		String stringCompanyName,
		boolean bPutOnHold,
		String  stringAux1 )
			throws BridgeException;

	public Participant dial(
		String stringPhoneNumber,
		String stringName,
		String stringPinCode,
		String stringCompanyName,
		boolean bPutOnHold,
		String  stringAux1,
        byte     holdMode,
		java.util.Hashtable parameters )
			throws BridgeException;

	/**
	 * Has the same parameter list as the dial form with company name and aux1, so only the method
	 * name selects the restricted variant. The second overload adds only holdMode.
	 */
	public Participant dialWithRestrictions(
		String stringPhoneNumber,
		String stringName,
		String stringPinCode,
		String stringCompanyName,
		boolean bPutOnHold,
		String  stringAux1 )
			throws BridgeException;

	public Participant dialWithRestrictions(
		String stringPhoneNumber,
		String stringName,
		String stringPinCode,
		String stringCompanyName,
		boolean bPutOnHold,
		String  stringAux1,
        byte     holdMode )
			throws BridgeException;

	public Participant dial(
		String stringPhoneNumber,
		String stringName,
		String stringPinCode,
		String stringCompanyName,
		boolean bPutOnHold,
		String  stringAux1,
		java.util.Hashtable parameters )
			throws BridgeException;

	public void lock()
		throws BridgeException;

	public void unLock()
		throws BridgeException;

	public void setSecurityAllowed(
		boolean isAllowed )
			throws BridgeException;

	public void pauseRecording()
		throws BridgeException;

	public void continueRecording()
		throws BridgeException;

	public void pausePlayback()
		throws BridgeException;

	public void continuePlayback()
		throws BridgeException;

	public void stopRecording()
		throws BridgeException;

	/**
	 * The force flag appears on stopRecording, startRecording, startPlayback, stopPlayback and
	 * requestOperator, and each of these also has a form without it.
	 */
	public void stopRecording(
		boolean force )
			throws BridgeException;

	public void startRecording()
		throws BridgeException;

	/**
	 * The four startRecording overloads cover each combination of an optional file name and an
	 * optional force flag.
	 */
	public void startRecording(
		String stringFileName )
			throws BridgeException;

	public void startRecording(
		boolean force )
			throws BridgeException;

	public void startRecording(
		String stringFileName,
		boolean force )
			throws BridgeException;

	public void startPlayback(
		String stringFileName )
			throws BridgeException;

	public void startPlayback(
		String stringFileName,
		boolean force )
			throws BridgeException;

	public void stopPlayback()
		throws BridgeException;

	public void stopPlayback(
		boolean force )
			throws BridgeException;

	public void addToSubConf(
		String stringParticipantId )
			throws BridgeException;

	/**
	 * Takes the subconference index as an Integer; MAX_SUBCONFS above is 9.
	 */
	public void addToSubConf(
		String stringParticipantId,
		Integer subConfIndex )
			throws BridgeException;

	public void removeFromSubConf(
		String stringParticipantId )
			throws BridgeException;

	public void stopSubConference()
		throws BridgeException;

	public void stopSubConference(
		Integer subConfIndex )
			throws BridgeException;

	public Vector getSubConfParticipantIds();

	public void playRoster(
		String stringFileName )
			throws BridgeException;

	public void playParticipantInfo(
		String stringParticipantId,
		String stringFileName )
			throws BridgeException;

	public void closeConference()
		throws BridgeException;

	public void requestOperator()
		throws BridgeException;

	public void requestOperator(
		boolean force )
			throws BridgeException;

	public void cancelOperatorRequest()
		throws BridgeException;

	public void enableModeratorHangup()
		throws BridgeException;

	public void disableModeratorHangup()
		throws BridgeException;

	public void enableMusic()
		throws BridgeException;

	/**
	 * Takes an Integer source, the same type as the MUSIC_SRC_* constants, while enableMusic()
	 * takes none.
	 */
	public void enableMusic(
		Integer musicSource )
		throws BridgeException;

	public void disableMusic()
		throws BridgeException;

	public Vector getActiveSpeakerIds()
		throws BridgeException;

}
