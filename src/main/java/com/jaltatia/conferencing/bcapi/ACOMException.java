/*
 * Defines the abstract base for the BCAPI checked exceptions. Each one pairs a numeric error code
 * with a message and writes a SEVERE log record the moment it is constructed. Most of the class
 * body is a catalogue of public code and message constants numbered 3001 to 3036, which can be
 * given to a subclass's pDescription and pErrorCode. Each constructor stores the description as
 * the Exception message, optionally keeps a cause, logs, and then records the code, which
 * getErrorCode returns. Because logging happens inside the constructor, an exception that is built
 * and then caught still leaves a log entry.
 */
package com.jaltatia.conferencing.bcapi;

import com.jaltatia.conferencing.logging.Level;
import com.jaltatia.conferencing.logging.Logger;

/*--------------------------------------------------------------------------*
*	Class:			ACOMException
*
*	Description:
*			Baseclass to all the BCAPI related exceptions.
*			Base Parameters:
*				 description= A string with the description of the exception
*				 errorCode = A constant identifying the particular error
*					which occurred.
*				 
*--------------------------------------------------------------------------*/

public abstract class ACOMException extends Exception {
	/**
	 * One logger is shared by every instance and subclass, so the class-name argument in each
	 * record, not this logger, tells which subclass was raised.
	 */
	private static final Logger logger = Logger.getLogger(ACOMException.class);
	/**
	 * This field is protected and not final, so a subclass may overwrite it after construction,
	 * and getErrorCode returns whatever it holds at call time.
	 */
	protected int errorCode;

	/**
	 * Each code is paired with the _STRING constant beneath it. The codes run from 3001 to 3036
	 * with no gaps, and nothing here checks that two constants do not share a value.
	 */
	public static final int NOT_YET_IMPLEMENTED_ERROR_CODE	= 3001;
	public static final String NOT_YET_IMPLEMENTED_ERROR_STRING = "BCAPI method not yet implemented.";
	
	public static final int INVALID_OBJ_NOT_EXIST_CODE	= 3002;
	public static final String INVALID_OBJ_NOT_EXIST_STRING = "Object called no longer exists on the bridge.";

	public static final int INVALID_OBJ_NOT_IN_SERVICE_CODE	= 3003;
	public static final String INVALID_OBJ_NOT_IN_SERVICE_STRING = "Object called is no longer in service on the bridge.";

	public static final int INVALID_OBJ_NOT_SUBSCD_CODE	= 3004;
	public static final String INVALID_OBJ_NOT_SUBSCD_STRING = "Object called is not subscribed to.";

	public static final int INVALID_ARG_NULL_ERROR_CODE	= 3005;
	/**
	 * Messages that begin with ': ' are fragments and read correctly only with other text placed
	 * in front, e.g. 'port' + this gives 'port: Can't be Null.'.
	 */
	public static final String INVALID_ARG_NULL_ERROR_STRING = ": Can't be Null.";

	public static final int INVALID_ARG_EMPTY_ERROR_CODE= 3006;
	public static final String INVALID_ARG_EMPTY_ERROR_STRING = ": Can't be an empty String.";

	public static final int INVALID_ARG_SMALL_VALUE_ERROR_CODE= 3007;
	/**
	 * This message ends with ': ' as well as beginning with one, so the limit goes after it:
	 * 'count' + this + 5 reads 'count: Must be greater than: 5'.
	 */
	public static final String INVALID_ARG_SMALL_VALUE_ERROR_STRING = ": Must be greater than: ";	
	
	public static final int INVALID_ARG_BIG_VALUE_ERROR_CODE= 3008;
	public static final String INVALID_ARG_BIG_VALUE_ERROR_STRING = ": Must be smaller than: ";

	public static final int INVALID_ARG_OUT_RANGE_VALUE_ERROR_CODE= 3009;
	public static final String INVALID_ARG_OUT_RANGE_VALUE_ERROR_STRING = ": Is out of range: ";

	public static final int SESSION_NOT_IMPLEMENTED_CODE = 3010;
	public static final String SESSION_NOT_IMPLEMENTED_STRING = "Requested Session Implementation Unknown";

	public static final int SESSION_NOT_CREATED_CODE = 3011;
	public static final String SESSION_NOT_CREATED_STRING = "Session Not Created";

	public static final int SESSION_TO_BRIDGE_NOT_CREATED = 3012;
	public static final String SESSION_TO_BRIDGE_NOT_CREATED_STRING = "Session To Bridge Not Created";

	public static final int SESSION_AND_BRIDGE_MUST_MATCH = 3013;
	public static final String SESSION_AND_BRIDGE_MUST_MATCH_STRING = "Session and bridge must match for this implementation";

	public static final int SESSION_AND_BRIDGE_EXISTS = 3014;
	public static final String SESSION_AND_BRIDGE_EXISTS_STRING = "Session and bridge pair already exists. Try re-creating session.";

	public static final int SESSION_ALREADY_DISCONNECTED = 3015;
	public static final String SESSION_ALREADY_DISCONNECTED_STRING = "Session already disconnected.";

	public static final int EXECUTE_CMD_FAILED = 3016;
	public static final String EXECUTE_CMD_FAILED_STRING = "Error Executing Command.";

	public static final int RESPONSE_CMD_TIMED_OUT = 3017;
	public static final String RESPONSE_CMD_TIMED_OUT_STRING = "Response Timed Out";

	public static final int SUBSCRIBE_CMD_FAILED = 3018;
	public static final String SUBSCRIBE_CMD_FAILED_STRING = "Subscribe Command Failed";
	
	public static final int SESSION_CMD_FAILED = 3019;
	public static final String SESSION_CMD_FAILED_STRING = "Session Comand Failed";

	/**
	 * The leading ': ' marks this as a suffix, unlike the bridge-object message just below, which
	 * is a complete sentence.
	 */
	public static final int UNEXPECTED_RESPONSE_TYPE_ERROR_CODE	= 3020;
	public static final String UNEXPECTED_RESPONSE_TYPE_ERROR_STRING = ": Unexpected object type found in the response to the command.";

	public static final int UNEXPECTED_BRIDGE_OBJECT_ERROR_CODE	= 3021;
	public static final String UNEXPECTED_BRIDGE_OBJECT_ERROR_STRING = "The Bridge object is Null or is of an unexpected format.";

	public static final int UNEXPECTED_RESPONSE_NULL_ERROR_CODE	= 3022;
	public static final String UNEXPECTED_RESPONSE_NULL_ERROR_STRING = ": Unexpected Null value found in the response to the command.";

	public static final int UNEXPECTED_ARG_OBJECT_ERROR_CODE	= 3023;
	/**
	 * This message starts with a space and has no colon, so a name is joined directly:
	 * 'Conference' + this gives 'Conference object is of an unexpected format.'.
	 */
	public static final String UNEXPECTED_ARG_OBJECT_ERROR_STRING  = " object is of an unexpected format.";

	public static final int EXTENDED_PROPERTY_NAME_ERROR = 3024;
	/**
	 * The property messages from here down end with ' : ' or ': ', so the offending name or class
	 * goes after them.
	 */
	public static final String EXTENDED_PROPERTY_NAME_ERROR_STRING = "Extended Property Name Not Found : ";

	public static final int EXTENDED_PROPERTY_VALUE_TYPE_MATCH_ERROR = 3025;
	public static final String EXTENDED_PROPERTY_VALUE_TYPE_MATCH_ERROR_STRING = "Extended Property Value Type Must Match : ";

	public static final int EXTENDED_PROPERTY_VALUE_TYPE_MISSING_ERROR = 3026;
	public static final String EXTENDED_PROPERTY_VALUE_TYPE_MISSING_ERROR_STRING = "Extended Property Value Type Missing : ";

	public static final int PROPERTY_VALUE_TYPE_MATCH_ERROR = 3027;
	public static final String PROPERTY_VALUE_TYPE_MATCH_ERROR_STRING = "Property Value Type Must Match : ";

	public static final int PROPERTY_VALUE_TYPE_MISSING_ERROR = 3028;
	public static final String PROPERTY_VALUE_TYPE_MISSING_ERROR_STRING = "Property Value Type Missing : ";
	
	public static final int PROPERTY_NAME_READONLY = 3029;
	public static final String PROPERTY_NAME_READONLY_STRING = "Property Name is mapped as Read-Only in SetProperty() : ";
	
	public static final int SETPROPERTYMETHOD_NAME_MATCH_ERROR = 3030;
	public static final String SETPROPERTYMETHOD_NAME_MATCH_ERROR_STRING = "SetPropertyMethod Map Is Not Matching Object Method Name, Property may be read only : ";
	
	public static final int CLASS_GETMETHOD_NAME_MATCH_ERROR = 3031;
	public static final String CLASS_GETMETHOD_NAME_MATCH_ERROR_STRING = "Class.getMethod() Name failed : ";

	public static final int PROPERTY_NAME_ERROR = 3032;
	public static final String PROPERTY_NAME_ERROR_STRING = "Property Name Not Found (may not be initialized): ";

	public static final int PROPERTY_MAP_ERROR = 3033;
	public static final String PROPERTY_MAP_ERROR_STRING = "Property Map Not Found (may not be initialized): ";

	public static final int SET_EXTENDED_PROPERTY_CMD_UNAVAILABLE = 3034;
	public static final String SET_EXTENDED_PROPERTY_CMD_UNAVAILABLE_STRING = "The SetExtendedPropertyCommand is not defined for this object";


	public static final int INVALID_ARG_NON_NUMERIC_VALUE_ERROR_CODE= 3035;
	public static final String INVALID_ARG_NON_NUMERIC_VALUE_ERROR_STRING = ": Must be a numerical value.";

	/**
	 * Unlike the numeric-value message above it, this one is a prefix ending in ': ', so the bad
	 * room number is appended after it.
	 */
	public static final int INVALID_ARG_BAD_ROOM_NUMBER_ERROR_CODE= 3036;
	public static final String INVALID_ARG_BAD_ROOM_NUMBER_ERROR_STRING = "Invalid room number: ";

/**
 * Defines an ACOM Exception.
 * 
 * @param pDescription The full description of the exception. 
 * @param pErrorCode An error code for the exception.
 * @param pCall The throwable which caused the exception.
 */
public ACOMException(String pDescription, int pErrorCode, Throwable pCall) {
	// Passing pCall to super makes it the cause returned by getCause(), so stack traces include
	// the underlying failure.
	super(pDescription, pCall); // Construct the Exception.
	// This logs before errorCode is assigned, but it reads the code from the parameter, so the
	// record still carries it. Because the class is abstract, getClass() names the concrete
	// subclass.
	logger.log(Level.SEVERE, pCall, LogMessages.ACOME0001, new Object[] { getClass().getName(), pDescription, new Integer(pErrorCode), pCall });
	errorCode = pErrorCode;		// Record the error code.
};

/**
 * Defines an ACOM Exception.
 * 
 * @param pDescription The full description of the exception. 
 * @param pErrorCode An error code for the exception.
 */
public ACOMException(String pDescription, int pErrorCode) {
	// No cause is set here, so getCause() stays null unless initCause is called later.
	super(pDescription); // Construct the Exception.
	// This uses ACOME0002 with three arguments instead of ACOME0001 with four, because there is no
	// cause to report.
	logger.log(Level.SEVERE, LogMessages.ACOME0002, new Object[] { getClass().getName(), pDescription, new Integer(pErrorCode) });
	errorCode = pErrorCode;		// Record the error code.
};

/**
 * Retrieve the Exception error code.
 * 
 * @return An integer error code.
 */
public int getErrorCode() {
	return errorCode;
	};
}
