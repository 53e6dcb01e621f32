/*
 * Declares the contract for a connection to a conferencing bridge: parameter lookup, connection
 * and mode control, conference and participant lookup, listener registration, dial lists and call
 * branding. The interface holds no state; its constants supply string keys, event-type codes and
 * setting values shared by implementations and callers. The parameter accessors, isConnected, the
 * mode switches, the conference-id lists, the single-id getters, getEnterConference and listener
 * registration declare no checked exception. Every other operation declares BridgeException, so
 * only those force callers to handle failure.
 */
package com.lanredor.bcapi;

import java.util.Hashtable;
import java.util.Vector;

public interface Bridge
{
  /**
   * Each key's value is identical to its constant's name. They are plain String keys, and
   * getParameter takes a String, so lookups match by string equality.
   */
  public static final String IMPL_TYPE = "IMPL_TYPE";
  public static final String ACPI_CONNECTION_URL = "ACPI_CONNECTION_URL";
  public static final String BRIDGE_NAME = "BRIDGE_NAME";
  public static final String MODAPI_USE_SSL = "MODAPI_USE_SSL";
  public static final String CRS_NAME = "CRS_NAME";
  public static final String BRIDGE_VERSION = "BRIDGE_VERSION";
  public static final String INCLUDE_OPS_IN_PART_LIST = "INCLUDE_OPS_IN_PART_LIST";
  public static final String ACTIVE_SPEAKERS_INCLUDE_QA_QUEUE = "ACTIVE_SPEAKERS_INCLUDE_QA_QUEUE";
  public static final String LOGGER_PROPERTIES = "LOGGER_PROPERTIES";
  public static final String XML_LOGGER_PROPERTIES = "XML_LOGGER_PROPERTIES";
  public static final String LOGGER_DIR = "LOGGER_DIR";
  public static final String CMD_PORT_NUM = "CMD_PORT_NUM";
  public static final String STATUS_TCP_PORT_NUM = "STATUS_TCP_PORT_NUM";
  public static final String STATUS_UDP_PORT_NUM = "STATUS_UDP_PORT_NUM";
  public static final String THROWS_NOTIMPLEMENTED = "THROWS_NOTIMPLEMENTED";
  public static final String SERVICE_NAME = "SERVICE_NAME";
  public static final String DIRECTORY_NAME = "DIRECTORY_NAME";
  public static final String USER_NAME = "USER_NAME";
  public static final String PASSWORD = "PASSWORD";
  public static final String OPER_NUM = "OPER_NUM";
  public static final String DATABASE_URL = "DATABASE_URL";
  public static final String DATABASE_DRIVER_NAME = "DATABASE_DRIVER_NAME";
  public static final String PING_TIMEOUT = "PING_TIMEOUT";
  public static final String DELTA_COMMAND = "DELTA_COMMAND";
  
  public static final String NUM_CHANNELS = "NUM_CHANNELS";
  public static final String NUM_AVAILABLE_CHANNELS = "NUM_AVAILABLE_CHANNELS";
  public static final String NUM_FAULTED_CHANNELS = "NUM_FAULTED_CHANNELS";
  public static final String NUM_OOS_CHANNELS = "NUM_OOS_CHANNELS";
  
  public static final String SYSTEM_NAME = "SYSTEM_NAME";
  /**
   * OPERATOR_ASSISTANCE, CONF_GAIN, SELF_MUTE and AUTO_EXTEND_PORTS each have a family of Integer
   * values declared further down, named with the key as prefix.
   */
  public static final String OPERATOR_ASSISTANCE = "OPERATOR_ASSISTANCE";
  public static final String CONF_GAIN = "CONF_GAIN";

  public static final String IS_MOD_LECTURE_ALLOWED = "IS_MOD_LECTURE_ALLOWED";

  public static final String SELF_MUTE = "SELF_MUTE";

  public static final String AUTO_EXTEND_PORTS = "AUTO_EXTEND_PORTS";


  /**
   * Event codes are Integer objects, the type register takes for eventType. They jump from 6 to
   * 21, leaving 7 to 20 unused here.
   */
  public static final Integer CONFERENCE_EVENT = new Integer(1);
  public static final Integer PARTICIPANT_EVENT = new Integer(2);
  public static final Integer TALKER_EVENT = new Integer(3);
  public static final Integer INTERNAL_EVENT = new Integer(4);
  public static final Integer DISCONNECT_EVENT = new Integer(5);
  public static final Integer DTMF_EVENT = new Integer(6);
  public static final Integer STATE_CHANGE = new Integer(21);
  public static final Integer PROPERTY_CHANGE = new Integer(22);
  public static final Integer CONFERENCE_START = new Integer(23);
  public static final Integer CONFERENCE_END = new Integer(24);
  public static final Integer QUEUE_CHANGE = new Integer(25);
  public static final Integer PARTICIPANT_ENTER = new Integer(26);
  public static final Integer PARTICIPANT_EXIT = new Integer(27);
  public static final Integer SUBCONFERENCE_START = new Integer(28);
  public static final Integer SUBCONFERENCE_END = new Integer(29);
  public static final Integer INTERCEPT_START = new Integer(30);
  public static final Integer INTERCEPT_END = new Integer(31);
  public static final Integer PARTICIPANT_USER_ENTER = new Integer(32);
  public static final Integer PARTICIPANT_USER_EXIT = new Integer(33);
  public static final Integer OPER_KNOCK = new Integer(34);
  public static final Integer PAC_EVENT = new Integer(35);
  /**
   * These values reuse numbers that also appear among the event codes; for example,
   * OPERATOR_ASSISTANCE_CONFERENCE and CONFERENCE_EVENT are both 1. Each new Integer is a distinct
   * object, so compare with equals rather than ==, and keep track of which family a value belongs
   * to.
   */
  public static final Integer OPERATOR_ASSISTANCE_INDIVIDUAL = new Integer(0);
  public static final Integer OPERATOR_ASSISTANCE_CONFERENCE = new Integer(1);
  public static final Integer OPERATOR_ASSISTANCE_UNAVAILABLE = new Integer(-1);
  public static final Integer CONF_GAIN_OFF = new Integer(0);
  public static final Integer CONF_GAIN_MODERATOR = new Integer(1);
  public static final Integer CONF_GAIN_ANYONE = new Integer(2);
  public static final Integer SELF_MUTE_OFF = new Integer(0);
  public static final Integer SELF_MUTE_NON_MODERATOR = new Integer(1);
  public static final Integer SELF_MUTE_ANYONE = new Integer(2);
  /**
   * Here -1 is DEFAULT_OFF, a separate value from OFF at 0, so any check for 'off' must decide
   * whether -1 counts.
   */
  public static final Integer AUTO_EXTEND_PORTS_OFF             = new Integer(0);
  public static final Integer AUTO_EXTEND_PORTS_DEFAULT_ON      = new Integer(1);
  public static final Integer AUTO_EXTEND_PORTS_DEFAULT_OFF     = new Integer(-1);

  /**
   * The return type is a raw Hashtable, so entries come back as Object and must be cast to the
   * value type stored under each key.
   */
  public Hashtable getParameters();

  public Object getParameter(String stringParameterType);

  public void disconnect()
    throws BridgeException;

  public boolean isConnected();

  public void setAsynchronous();

  /**
   * Calls wait for the bridge up to timeoutMillis; setAsynchronous takes no argument.
   */
  public void setSynchronous(long timeoutMillis);

  public Vector getConferenceIds();

  public Vector getConferenceIds(int paramInt);

  public Vector getConferenceIds(boolean paramBoolean);

  public Vector getAllConferenceIds();

  public Vector getAllConferenceIds(int paramInt);

  public Vector getAllConferenceIds(boolean paramBoolean);

  public Conference getConference(String stringConferenceId);
  
  public EnterQueue getEnterConference();

  public Conference getConference(String paramString1, String paramString2)
    throws BridgeException;

  public Conference getConference(String paramString, int paramInt)
    throws BridgeException;

  public Conference getConference(Hashtable paramHashtable)
    throws BridgeException;

  public Participant getParticipant(String stringParticipantId);

  public void openConference(String paramString1, String paramString2)
    throws BridgeException;

  public void openConference(String paramString, int paramInt)
    throws BridgeException;

  public long currentTimeMillis()
    throws BridgeException;

  public void register(BridgeListener bridgeListener);

  /**
   * This overload adds an eventType, three strings and a Hashtable alongside the listener.
   * deRegister takes only the listener, so its signature gives no way to remove a single
   * event-type registration separately.
   */
  public void register(BridgeListener bridgeListener, Integer eventType, String paramString1, String paramString2, String paramString3, Hashtable paramHashtable);

  public void deRegister(BridgeListener bridgeListener);

  public Vector getDialListFileNames()
    throws BridgeException;

  public Vector getDialList(String stringFileName)
    throws BridgeException;

  public Vector getDialList(String paramString1, String paramString2)
    throws BridgeException;

  public void refreshSystemParameters()
    throws BridgeException;

  public void requestDTMFEvents(boolean paramBoolean)
    throws BridgeException;

  public CallBrandingTable getCallBrandingTable()
    throws BridgeException;

  public CallBrandingTable getCallBrandingTable(boolean paramBoolean)
    throws BridgeException;
  
  /**
   * The result is a primitive int rather than an object, so it can never be null.
   */
  public int getReservationGroupFromDNIS(String DNIS)
  throws BridgeException;
}
