/*
 * String b10 flag keyed by m(): b() reads a Bundle under a prefixed key, a() a JSONObject and c()
 * SharedPreferences, each defaulting to l(); d() writes with putString.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import app.ads2.b10;

public final class StringFlag extends b10 {
  public StringFlag(int mode, String key, String defValue) {
    super(1, key, defValue, null);
  }

  @Override
  public final void d(SharedPreferences.Editor editor, Object value) {
    editor.putString(m(), (String) value);
  }

  @Override
  public final Object b(Bundle bundle) {
    // Presence decides, so a key mapped to null in the bundle returns null instead of l().
    if (bundle.containsKey("com.google.android.gms.ads.flag." + m())) {
      return bundle.getString("com.google.android.gms.ads.flag." + m());
    }
    return l();
  }

  @Override
  public final Object a(JSONObject jsonObject) {
    return jsonObject.optString(m(), (String) l());
  }

  @Override
  public final Object c(SharedPreferences prefs) {
    return prefs.getString(m(), (String) l());
  }
}
