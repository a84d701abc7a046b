// Stand-in for the TapAd ad SDK's location.
package com.tapsdk.tapad;

public class TapAdLocation {
}
