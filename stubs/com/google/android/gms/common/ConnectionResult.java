package com.google.android.gms.common;

/** Stand-in for Google Play services' connection result (sign-in service): what a failed connection reports. */
public final class ConnectionResult {
}
