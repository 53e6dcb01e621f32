package com.lanredor.bcapi;

/**
 * Adds nothing to GenericConference; it only marks the queue as a distinct type.
 */
public interface EnterQueue
	extends
		GenericConference
{
	// currently there are no events for this component
}
