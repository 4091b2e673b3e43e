// Stand-in for Google Mobile Ads' MediaContent: the media of a native ad. No native ad is ever
// filled here, so nothing implements it.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
