package com.lanredor.bcapi;

import java.util.Iterator;

/**
 * A table of <code>CallBrandingTableEntry</code> objects and methods used to locate a
 * matching <code>CallBrandingTableEntry</code> object.
 * 
 */
public interface CallBrandingTable {
    /**
     * @return <code>true</code> if you should stop looking through the entries when the first match is
     *         found; <code>false</code> if you should continue searching for the best or longest match.
     */
    public abstract boolean isMatchingShort();


    /**
     * @return The number of digits you should use from the back of the caller-ID string. For example, if you want to
     *         match the last 4 digits of the phone number, then this method will return 4.
     */
    public abstract int getMatchingDigits();

    /**
     * Search this CallBrandingTable for the given phone number
     * and return the corresponding reservation group number.
     * 
     * @param phoneNumber
     *        The caller-ID for the call.
     * 
     * @return The reservation group number of the branding entry
     *        matching the passed-in number.
     *        
     * @throws BridgeException
     */
    public abstract int getReservationGroupFromDNIS(String phoneNumber)
        throws BridgeException;
    
    /**
     * Get the name of a reservation group for a specified reservation
     * group number.
     * 
     * @param groupNumber The reservation group number.
     * 
     * @return The reservation group name.
     *        
     * @throws BridgeException
     */
    public abstract String getReservationGroupName(int groupNumber)
        throws BridgeException;

    /**
     * @return An <code>Iterator</code> that can be used to iterate through this <code>CallBrandingTable</code>.
     */
    public abstract Iterator iterator();

}
