package com.inmobi.ads;

/**
 * Stand-in for the InMobi SDK's request status (no InMobi code): the message of a failed load.
 */
public class InMobiAdRequestStatus {

    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
