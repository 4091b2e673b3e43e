/*
 * Holds the two string keys naming a download or upload test.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.models;

public final class TestingStatusKt {
    public static final String TESTTYPE_DOWNLOAD = "download";
    public static final String TESTTYPE_UPLOAD = "upload";
}
