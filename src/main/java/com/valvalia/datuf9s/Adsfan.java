/*
 * Supplies ad placement IDs, each read from the default SharedPreferences under its own key and
 * falling back to the matching built-in field when the key is absent or holds an empty string.
 * Callers create an instance with a Context and call the getter for the ad slot they need;
 * getinterstH alone ignores preferences and returns a fixed value.
 */
package com.valvalia.datuf9s;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Adsfan {
    /**
     * Built-in defaults, returned whenever the preference for the same slot is missing or empty;
     * the keys are banner, banner2, rm1 to rm3, intert and NatifV.
     */
    String idBanner = "YOUR_BANNER_PLACEMENT_ID";//بانر
    String idBanner2 = "YOUR_BANNER2_PLACEMENT_ID";//بانر

    String rLM1 = "YOUR_RECTANGLE1_PLACEMENT_ID";
    String rLM2 = "YOUR_RECTANGLE2_PLACEMENT_ID";
    String rLM3 = "YOUR_RECTANGLE3_PLACEMENT_ID";
    String interst = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    String NatifV = "YOUR_NATIVE_PLACEMENT_ID";
    public Adsfan(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context );
    }

    private final SharedPreferences mSharedPreferences;

    public String getbanner() {
        // getString already returns the default for a missing key, so the emptiness check below
        // covers a stored empty string: banner saved as an empty value still yields idBanner.
        String s=mSharedPreferences.getString("banner",idBanner);
        if(s!=null && !s.isEmpty()){
            return s;
        }else {
            return idBanner;
        }

    }
    public String getbanner2() {
        String s=mSharedPreferences.getString("banner2",idBanner2);
        if(s!=null && !s.isEmpty()){
            return s;
        }else {
            return idBanner2;
        }

    }

    public String getNatifV1() {
        String s=mSharedPreferences.getString("NatifV",NatifV);
        if(s!=null && !s.isEmpty()){
            return s;
        }else {
            return NatifV;
        }

    }
    public String getrectangl1() {
        String s=mSharedPreferences.getString("rm1",rLM1);
        if(s!=null && !s.isEmpty()){
            return s;
        }else {
            return rLM1;
        }

    }
    public String getrectangl2() {
        String s=mSharedPreferences.getString("rm2",rLM2);
        if(s!=null && !s.isEmpty()){
            return s;
        }else {
            return rLM2;
        }

    }
    public String getrectangl3() {
        String s=mSharedPreferences.getString("rm3",rLM3);
        if(s!=null && !s.isEmpty()){
            return s;
        }else {
            return rLM3;
        }

    }
    public String getinterst2() {
        String s=mSharedPreferences.getString("intert",interst);
        if(s!=null && !s.isEmpty()){
            return s;
        }else {
            return interst;
        }

    }
    public String getinterstH() {
        return "YOUR_INTERSTITIAL_H_PLACEMENT_ID";
    }
}
