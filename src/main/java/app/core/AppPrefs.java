package app.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mivezo.utils.util.FileUtils;

import java.io.File;

/**
 * 公共存储：应用目录与默认 SharedPreferences
 */
public class AppPrefs {
    
    /**
     * Public and mutable; changing it changes the directory later getAppDir calls return.
     */
    public static String folderName = "GanGuo";
    
    public static File getAppDir() {
        return FileUtils.getDir(BaseApplication.getAppContext(), folderName);
    }
    
    public static String getPreference(String key) {
        // Returns null when the key is absent.
        return getPreferences().getString(key, null);
    }
    
    public static void putPreference(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }
    
    public static SharedPreferences getPreferences() {
        // Needs BaseApplication.onCreate to have run first; before that the context is null.
        return PreferenceManager.getDefaultSharedPreferences(
                BaseApplication.getAppContext());
    }
}
