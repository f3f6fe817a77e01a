// Stand-in for Google's ads SDK: the error a failed load reports. The stand-in never fails.
package com.google.android.gms.ads;

public class LoadAdError {
}
