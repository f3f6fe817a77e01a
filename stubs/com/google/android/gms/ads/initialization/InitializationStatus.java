// Stand-in for Google's ads SDK: the result of initialising, which the app does not read.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
