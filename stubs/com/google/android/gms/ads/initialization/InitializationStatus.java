// Stand-in for Google Mobile Ads' InitializationStatus: handed to the completion listener; it
// has no adapters to report.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
