// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library cannot load on the JVM.
// Each MMKV id is kept in the SharedPreferences file of the same name; only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

/**
 * Unlike MMKV, which also implements SharedPreferences and its Editor, this class implements
 * neither, so it cannot stand where a SharedPreferences is expected.
 */
public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;

    private final String mmapId;

    private MMKV(String mmapId) {
        this.mmapId = mmapId;
    }

    /** Must run before mmkvWithID; returns the root folder of the stores. */
    public static String initialize(Context context, MMKVLogLevel logLevel) {
        appContext = context.getApplicationContext();
        // The returned folder is never created or written: the values live in the context's shared
        // preferences files, whereas MMKV keeps its files in that folder.
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapId, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // The mode is ignored: each id becomes a private SharedPreferences file with no
        // cross-process sync, unlike MMKV's MULTI_PROCESS_MODE.
        return new MMKV(mmapId);
    }

    /** The file of the context given to the latest initialize (a new Application gets its own). */
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(mmapId, Context.MODE_PRIVATE);
    }

    public String mmapID() {
        return mmapId;
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return prefs().edit().putStringSet(key, value).commit();
    }

    public boolean encode(String key, byte[] value) {
        return prefs().edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return prefs().getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        if (!prefs().contains(key)) {
            return defaultValue;
        }
        try {
            return Double.longBitsToDouble(prefs().getLong(key, 0));
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<String> decodeStringSet(String key, Set<String> defaultValue, Class<? extends Set> cls) {
        try {
            Set<String> stored = prefs().getStringSet(key, null);
            if (stored == null) {
                return defaultValue;
            }
            Set<String> result;
            try {
                result = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                result = new HashSet<>();
            }
            result.addAll(stored);
            return result;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String stored = decodeString(key, null);
        return stored == null ? defaultValue : Base64.decode(stored, Base64.NO_WRAP);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] bytes = decodeBytes(key, null);
        if (bytes == null || tClass == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return prefs().contains(key);
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    public void clear() {
        prefs().edit().clear().commit();
    }

    public void sync() {
        // every write above is already committed synchronously
    }

    public void async() {
        // every write above is already committed synchronously
    }
}
