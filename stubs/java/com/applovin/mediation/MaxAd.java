// Stand-in for the AppLovin MAX SDK (not served): one loaded ad.
package com.applovin.mediation;

public class MaxAd {
}
