/*
 * Wraps MMKV key-value storage behind named stores. init must run before any store is opened,
 * since MMKV needs its root directory set first. getStore returns the cached MmkvStore for an ID,
 * or opens one in multi-process mode and caches it through putStore. The lazily built default
 * store uses this object's class name as its ID and stays out of that cache. Each MmkvStore call
 * checks the key and the possibly null MMKV instance first, so writes report false and reads fall
 * back to the given default.
 */
package app.storage

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

object MmkvManager {

    val TAG: String = this::class.java.simpleName
    const val DEFAULT_FLAG = false
    const val DEFAULT_INT = 0
    const val DEFAULT_LONG: Long = 0
    const val DEFAULT_FLOAT = 0f
    const val DEFAULT_DOUBLE = 0.0

    /**
     * Cache of opened stores keyed by store ID; putStore overwrites any existing entry for the
     * same ID.
     */
    private val stores: MutableMap<String, MmkvStore> = HashMap()

    /**
     * Created on the first read of default, so that read must come after init.
     */
    private val defaultStore: MmkvStore by lazy {
        MmkvStore(MMKV.mmkvWithID(TAG, MMKV.MULTI_PROCESS_MODE))
    }


    fun contains(storeId: String): Boolean {
        return stores.containsKey(storeId)
    }

    /**
     * Example: the first getStore("user") opens and caches the store, and a second call returns
     * that same MmkvStore without reopening it.
     */
    fun getStore(storeId: String): MmkvStore {
        val store: MmkvStore
        if (contains(storeId)) {
            store = stores[storeId]!!
        } else {
            store = openStore(storeId)
        }
        return store
    }

    val default get() = defaultStore

    fun init(context: Context?) {
        // Turns off MMKV's own logging and returns the root directory its files go into, which is
        // logged for reference.
        val initialize: String = MMKV.initialize(context, MMKVLogLevel.LevelNone)
        LogUtils.iTag(TAG, "MMKV rootDir: %s", initialize)
    }

    /**
     * Always creates a new wrapper and replaces any cached one for this ID; use getStore to reuse
     * an existing store.
     */
    fun openStore(storeId: String): MmkvStore {
        return putStore(storeId, MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE))
    }

    fun putStore(storeId: String, mmkv: MMKV?): MmkvStore {
        val store = MmkvStore(mmkv)
        stores[storeId] = store
        return store
    }

    /**
     * mmkv may be null, in which case every encode and remove returns false, every getter returns
     * its default and isInvalid is true.
     */
    class MmkvStore constructor(val mmkv: MMKV?) {

        /**
         * Null values and empty or null keys are rejected with false before reaching MMKV.
         */
        fun encodeParcelable(key: String?, value: Parcelable?): Boolean {
            if (value == null) {
                return false
            }
            if (TextUtils.isEmpty(key)) {
                return false
            }
            return mmkv?.encode(key, value) ?: false
        }

        /**
         * Unlike the other object encoders, this one passes a null value on to MMKV rather than
         * rejecting it.
         */
        fun encodeString(key: String?, value: String?): Boolean {
            if (TextUtils.isEmpty(key)) {
                return false
            }
            return mmkv?.encode(key, value) ?: false
        }

        fun encodeStringSet(key: String?, value: Set<String?>?): Boolean {
            if (value == null) {
                return false
            }
            if (TextUtils.isEmpty(key)) {
                return false
            }
            return mmkv?.encode(key, value) ?: false
        }

        fun encodeBool(key: String?, value: Boolean): Boolean {
            if (TextUtils.isEmpty(key)) {
                return false
            }
            return mmkv?.encode(key, value) ?: false
        }

        fun encodeBytes(key: String?, value: ByteArray?): Boolean {
            if (value == null) {
                return false
            }
            if (TextUtils.isEmpty(key)) {
                return false
            }
            return mmkv?.encode(key, value) ?: false
        }

        val isInvalid get() = mmkv == null
        val isValid get() = mmkv != null

        fun getMmapId(): String? {
            return mmkv?.mmapID()
        }

        /**
         * Returns true once the removal call is made, whether or not the key existed.
         */
        fun removeValue(key: String?): Boolean {
            if (isInvalid) {
                return false;
            }
            if (TextUtils.isEmpty(key)) {
                return false
            }
            mmkv?.removeValueForKey(key)
            return true
        }


        /**
         * Only a null array is rejected; the keys inside it are passed to MMKV unchecked.
         */
        fun removeValues(keys: Array<String?>?): Boolean {
            if (isInvalid) {
                return false;
            }

            if (keys == null) {
                return false
            }
            mmkv?.removeValuesForKeys(keys);
            return true
        }

        /**
         * 同步写入文件
         */
        fun syncToDisk(): Boolean {
            // The smart cast after this null check lets mmkv be called directly on the next line.
            mmkv ?: return false
            mmkv.sync()
            return true
        }

        /**
         * 异步写入到文件
         */
        fun flushAsync(): Boolean {
            mmkv ?: return false
            mmkv.async()
            return true
        }

        /**
         * Removes every key held in this MMKV instance, not only the keys written through this
         * wrapper.
         */
        fun clearAll(): Boolean {
            mmkv ?: return false
            mmkv.clear()
            return true
        }

        fun hasKey(key: String?): Boolean {
            if (TextUtils.isEmpty(key)) {
                return false
            }
            return mmkv?.containsKey(key) ?: false
        }

        /**
         * 布尔值
         */
        fun getBool(key: String?): Boolean {
            return getBoolWithDefault(key, DEFAULT_FLAG)
        }

        /**
         * An empty key or a missing instance returns defaultValue; otherwise MMKV itself returns
         * defaultValue for an absent key, so getBool("x") on an unset key gives false.
         */
        fun getBoolWithDefault(key: String?, defaultValue: Boolean): Boolean {
            return if (TextUtils.isEmpty(key)) defaultValue else mmkv?.decodeBool(
                key,
                defaultValue
            ) ?: defaultValue
        }

        fun getBytes(key: String?): ByteArray? {
            return getBytesWithDefault(key, null)
        }

        /**
         * The trailing ?: also covers MMKV returning null, so with a null default a missing key
         * yields null.
         */
        fun getBytesWithDefault(key: String?, defaultValue: ByteArray?): ByteArray? {
            return if (TextUtils.isEmpty(key)) defaultValue else mmkv?.decodeBytes(
                key,
                defaultValue
            ) ?: defaultValue
        }

        fun getDouble(key: String?): Double {
            return getDoubleWithDefault(key, DEFAULT_DOUBLE.toDouble())
        }

        fun getDoubleWithDefault(key: String?, defaultValue: Double): Double {
            return if (TextUtils.isEmpty(key)) defaultValue else mmkv?.decodeDouble(
                key,
                defaultValue
            ) ?: defaultValue
        }

        fun getFloat(key: String?): Float {
            return getFloatWithDefault(key, DEFAULT_FLOAT)
        }

        fun getFloatWithDefault(key: String?, defaultValue: Float): Float {
            return if (TextUtils.isEmpty(key)) defaultValue else mmkv?.decodeFloat(
                key, defaultValue
            ) ?: defaultValue
        }

        fun getInt(key: String?): Int {
            return getIntWithDefault(key, DEFAULT_INT)
        }

        /**
         * getInt and the other getters without a default pass the DEFAULT_ constants, so a missing
         * key yields 0 or false.
         */
        fun getIntWithDefault(key: String?, defaultValue: Int): Int {
            return if (TextUtils.isEmpty(key)) defaultValue else mmkv?.decodeInt(
                key,
                defaultValue
            ) ?: defaultValue
        }

        fun getLong(key: String?): Long {
            return getLongWithDefault(key, DEFAULT_LONG)
        }

        fun getLongWithDefault(key: String?, defaultValue: Long): Long {
            return if (TextUtils.isEmpty(key)) defaultValue else mmkv?.decodeLong(
                key,
                defaultValue
            ) ?: defaultValue
        }

        /**
         * tClass tells MMKV which Parcelable type to rebuild; when nothing is stored the result is
         * null.
         */
        fun <T : Parcelable?> getParcelable(key: String?, tClass: Class<T>?): T? {
            return getParcelableWithDefault(key, tClass, null)
        }

        fun <T : Parcelable?> getParcelableWithDefault(
            key: String?,
            tClass: Class<T>?,
            defaultValue: T?
        ): T? {
            return if (TextUtils.isEmpty(key)) defaultValue else mmkv?.decodeParcelable(
                key, tClass, defaultValue
            ) ?: defaultValue
        }

        fun getString(key: String?): String? {
            return getStringWithDefault(key, null)
        }

        fun getStringWithDefault(key: String?, defaultValue: String?): String? {
            return if (TextUtils.isEmpty(key)) defaultValue else mmkv?.decodeString(
                key,
                defaultValue
            ) ?: defaultValue
        }

        fun getStringSet(key: String?): Set<String?>? {
            return getStringSetWithDefault(key, null)
        }

        /**
         * Decoded sets are built as HashSet, so element order is not kept.
         */
        fun getStringSetWithDefault(key: String?, defaultValue: Set<String>?): Set<String?>? {
            return decodeStringSet(key, defaultValue, HashSet::class.java)
        }

        fun decodeStringSet(
            key: String?,
            defaultValue: Set<String?>?,
            cls: Class<out MutableSet<*>?>
        ): Set<String?>? {
            // An empty key or a missing instance returns defaultValue unchanged, as in the other
            // getters.
            return if (TextUtils.isEmpty(key)) defaultValue else mmkv?.decodeStringSet(
                key,
                defaultValue,
                cls
            ) ?: defaultValue
        }

        //put--精简 isEmpty isNull
        fun encodeDouble(key: String?, value: Double): Boolean {
            if (TextUtils.isEmpty(key)) {
                return false
            }
            return mmkv?.encode(key, value) ?: false
        }

        fun encodeFloat(key: String?, value: Float): Boolean {
            if (TextUtils.isEmpty(key)) {
                return false
            }
            return mmkv?.encode(key, value) ?: false
        }

        fun encodeInt(key: String?, value: Int): Boolean {
            if (TextUtils.isEmpty(key)) {
                return false
            }
            return mmkv?.encode(key, value) ?: false
        }

        /**
         * Primitive encoders need no null-value check; only the key and the instance are tested.
         */
        fun encodeLong(key: String?, value: Long): Boolean {
            if (TextUtils.isEmpty(key)) {
                return false
            }
            return mmkv?.encode(key, value) ?: false
        }
    }
}
