/*
 * Reads and writes single values in the app-private SharedPreferences file named "pref", reopening
 * it from the given Context on every call. Each write uses its own editor and commit, so the value
 * is stored before the method returns.
 */
package app.horoscope.list;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public SharedPreferences prefs ;
    public SharedPreferences.Editor editor ;



    public String getString2(Context context, String str) {

        prefs =  context.getSharedPreferences("pref", 0);
        String str2 = prefs.getString(str, "");

        return str2;
    }

    public int getInt2(Context context, String str) {

        prefs =  context.getSharedPreferences("pref", 0);
        return prefs.getInt(str, 0);
    }

    public Boolean getBoolean2(Context context, String str) {

        prefs =  context.getSharedPreferences("pref", 0);
        // Missing booleans read as true, while missing strings read as "" and missing ints as 0.
        return prefs.getBoolean(str, true);
    }



    public void putString2(Context context, String str, String str2) {

        prefs =  context.getSharedPreferences("pref", 0);
        // commit() writes to disk on the calling thread, so two puts in a row mean two separate
        // writes.
        editor  = prefs.edit();
        editor.putString(str, str2);
        editor.commit();
    }

    public void putInt2(Context context, String str, int i) {

        prefs =  context.getSharedPreferences("pref", 0);
        editor  = prefs.edit();
        editor.putInt(str, i);
        editor.commit();
    }

    public void remove2 (Context context, String str) {

        prefs =  context.getSharedPreferences("pref",0);
        editor = prefs.edit();
        editor.remove(str);
        editor.commit();
    }
}
