package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.base.BaseApplication;
import app.util.UserUtils;

/**
 * Helper-class for common operations over the preference-storage.
 */
public class PreferenceHelper {
  /**
   * There is one shared instance. forName switches which file it points at, so a helper obtained
   * earlier follows later forName calls. preferences stays null until forName or forContext has
   * run, and every getter and putter needs it set.
   */
  public static PreferenceHelper instance = new PreferenceHelper();
  public SharedPreferences preferences = null;
  public static String cachedName=null;

  public  static PreferenceHelper forContext(Context context){
    // An empty user name falls back to the default preferences file.
    return  forName(UserUtils.getCurrentUserName(context));
  }

  /**
   * Perform an operation in reference to a certain preference.
   *
   * @param preferenceName the name of the needed preference
   * @return Instance of this helper-class
   */
  public static PreferenceHelper forName(String preferenceName) {
    if (instance == null) {
      instance = new PreferenceHelper();
    }

    // Reuses the open file only when the same non-empty name as last time is requested. Requests
    // for the default file (null or empty name) never take this shortcut and fetch it again each
    // time.
    if(instance.preferences!=null && (!TextUtils.isEmpty(preferenceName)||!TextUtils.isEmpty(cachedName))
          && TextUtils.equals(preferenceName, cachedName)){

      return  instance;
    }

    if (TextUtils.isEmpty(preferenceName)) {
      instance.preferences = PreferenceManager
            .getDefaultSharedPreferences(BaseApplication.getInstance());
      // Stored as null so that an empty name and null count as the same cache key.
      preferenceName=null;
    }
    else {
      instance.preferences = BaseApplication.getInstance()
            .getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }
    cachedName=preferenceName;
    return instance;

  }

  /**
   * @param key          the name of the entry
   * @param defaultValue used, if no entry was found
   * @return integer-value of the desired entry
   */
  public int getInt(String key, int defaultValue) {
    return preferences.getInt(key, defaultValue);
  }

  /**
   * Returns null when the key is missing or empty, or when the JSON does not parse into
   * objectType.
   */
  public <T> T getObject(String key, Class<T> objectType){
    String json = getString(key, null);
    if(TextUtils.isEmpty(json)){
      return null;
    }
    try{
    Gson g = new Gson();
    return g.fromJson(json, objectType);}
    catch (Exception e){
      return null;
    }
  }

  /**
   * @param key          the name of the entry
   * @param defaultValue used, if no entry was found
   * @return string-value of the desired entry
   */
  public String getString(String key, String defaultValue) {
    return preferences.getString(key, defaultValue);
  }

  public void putObject(String key, Object value){
    Gson g = new Gson();
    // A null value is stored as the text "null", which getObject reads back as null.
    String json= g.toJson(value);
    putString(key, json);
  }

  /**
   * Notice: Always returns false, if the entry wasn't found!
   *
   * @param key the name of the entry
   * @return boolean-value of the desired entry
   */
  public boolean getBoolean(String key) {
   return preferences.getBoolean(key, false);
  }
  public boolean getBooleanWithDefault(String key, boolean defaultValue) {
    return preferences.getBoolean(key, defaultValue);
  }
  /**
   * Set a new string entry.
   *
   * @param key   the name of the desired entry
   * @param value the new value
   */
  public PreferenceHelper putString(String key, String value) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(key, value);
    // apply() updates memory at once and writes to disk in the background. Disk failures are not
    // reported to the caller.
    editor.apply();
    return this;
  }

  /**
   * Set a new integer entry.
   *
   * @param key   the name of the desired entry
   * @param value the new value
   */
  public void putInt(String key, int value) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(key, value);
    editor.apply();
  }

  /**
   * Set a new boolean entry.
   *
   * @param key   the name of the desired entry
   * @param value the new value
   */
  public void putBoolean(String key, boolean value) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(key, value);
    editor.apply();
  }

  /**
   * Useful because a lot of methods use strings instead of null when a value wasn't found in the preferences.
   *
   * @param key the name of the entry
   * @return the string-value of the entry or an empty string, if the entry could not be found
   */
  public String getStringOrEmpty(String key){
    return preferences.getString(key,"");
  }

  /**
   * Remove the item with the given name from the preferences.
   *
   * @param key the name of the desired entry which should be removed
   */
  public PreferenceHelper remove(String key) {

    SharedPreferences.Editor editor = preferences.edit();
    editor.remove(key);
    editor.apply();
    return this;
  }


}
