package com.chartboost.sdk.Model;

/**
 * Stand-in for the Chartboost SDK's error types (no Chartboost code): the two kinds that the
 * delegate's failure callbacks name. The stand-in never fails, so neither has a value.
 */
public class CBError {

    public enum CBImpressionError {
    }

    public enum CBClickError {
    }
}
