// Stand-in for Google Mobile Ads' LoadAdError: the reason a load failed, carrying the code and
// message it was made with.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }

    /**
     * The one failure every stand-in load reports: no ad is served in this build. Not part of the
     * real SDK; only the stand-ins call it.
     */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No ad: this build has no Google Mobile Ads SDK.");
    }
}
