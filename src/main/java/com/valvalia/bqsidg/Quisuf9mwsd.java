package com.valvalia.bqsidg;

import android.content.Context;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unpacks the series that ship in the assets ("dsde/<prefix><N>c.db") into the database folder
 * through GestionData, once the key "dect" is known; a series already there is left alone.
 */
public class Quisuf9mwsd {

    public Quisuf9mwsd(Context context, String prefix) {
        String[] names;
        try {
            names = context.getAssets().list("dsde");
        } catch (IOException e) {
            return;
        }
        Pattern packed = Pattern.compile(Pattern.quote(prefix) + "(\\d+)c\\.db");
        for (String name : names) {
            Matcher m = packed.matcher(name);
            if (m.matches() && !context.getDatabasePath(prefix + m.group(1) + ".db").exists()) {
                new GestionData().dencryptSS(Integer.parseInt(m.group(1)), context);
            }
        }
    }
}
