/*
 * Interface fields are implicitly public static final; these two long constants are shared by
 * reference.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

public interface PlacementId {

    long YOUR_PLACEMENT_ID = 1556140181927L;

    long YOUR_PLACEMENT_VIDEO_ID = 1556012775269L ;
}
