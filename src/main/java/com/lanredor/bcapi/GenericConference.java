/*
 * The common handle that Conference and EnterQueue extend. It offers string keys for getParameters
 * and getParameter, participant lookup by id, a choice between asynchronous mode and synchronous
 * mode with a millisecond timeout, logoff, and paired register and deRegister calls for listeners.
 * Only logoff declares BridgeException.
 */
package com.lanredor.bcapi;

import java.util.Vector;

public interface GenericConference
{
	// hashtable parameters
	public String CONF_NAME = "CONF_NAME";
	public String PART_COUNT = "PART_COUNT";
	public String CONFERENCE_ID = "CONFERENCE_ID";
	public String RESERVATION_GROUP = "RESERVATION_GROUP";

	public java.util.Hashtable getParameters();

	public Object getParameter(
		String stringParameterType );

    public Vector getParticipantIds();

    public com.lanredor.bcapi.Participant getParticipant(
		String stringParticipantId );

	public void setAsynchronous();

	public void setSynchronous(
		long timeoutMillis );

	public void logoff()
		throws com.lanredor.bcapi.BridgeException;

	public void register(
		com.lanredor.bcapi.BridgeListener bridgeListener );

	public void deRegister(
		com.lanredor.bcapi.BridgeListener bridgeListener );
}
