/*
 * Collects the key/value pairs of one numbered promo and emits them as promo[index][key]
 * parameters, which OfferwallRequest merges into its own map. Values of several numeric types are
 * stored as their String.valueOf text in a key-sorted map, and the map crosses the parcel as a
 * Bundle through MiscUtils.
 */
package com.tordaria.android.offerwallsdk.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tordaria.android.offerwallsdk.utils.MiscUtils;

import java.util.Map;
import java.util.TreeMap;

public class Promo implements Parcelable, Parameterable {

    protected int index;

    /**
     * Keyed by the bare name; the index is added only when toParameters formats the keys.
     */
    private TreeMap<String, String> promoValues = new TreeMap<>();

    protected Promo() {

    }

    /**
     * You can have multiple promo services running at the same time. Each
     * service needs a unique index
     */
    public Promo(int index) {
        this.index = index;
    }

    protected Promo(Parcel in) {
        index = in.readInt();
        // Must read the index first, mirroring writeToParcel.
        promoValues = MiscUtils.bundleToStringTreeMap(in.readBundle());
    }

    /**
     * Add a parameter to this promo.
     */
    public void putPromoValue(String key, String value) {
        // Nulls are rejected so the map never holds them. Empty strings are still stored, but
        // toParameters skips them.
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        promoValues.put(key, value);
    }

    /**
     * Add a parameter to this promo.
     */
    public void putPromoValue(String key, Integer value) {
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        promoValues.put(key, String.valueOf(value));
    }

    /**
     * Add a parameter to this promo.
     */
    public void putPromoValue(String key, Float value) {
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        // Stored as text, for example 1.5f becomes "1.5".
        promoValues.put(key, String.valueOf(value));
    }

    /**
     * Add a parameter to this promo.
     */
    public void putPromoValue(String key, Long value) {
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        promoValues.put(key, String.valueOf(value));
    }

    /**
     * Add a parameter to this promo.
     */
    public void putPromoValue(String key, Double value) {
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        promoValues.put(key, String.valueOf(value));
    }

    /**
     * Remove a parameter from this promo.
     */
    public void removePromoValue(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        promoValues.remove(key);
    }

    @Override
    public Map<String, String> toParameters() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        // With index 2 and entries {"code": "X", "tag": ""}, only "code" survives, giving
        // {"promo[2][code]": "X"}.
        for (Map.Entry<String, String> entry : promoValues.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }

            try {
                params.put(formatPromo(index, key), value);
            } catch (Exception e) {
                // Never reaches here because parameter key is always filled
            }
        }
        return params;
    }

    /**
     * %1s sets a minimum width of one and never truncates, so formatPromo(3, "id") yields
     * "promo[3][id]".
     */
    public static String formatPromo(int index, String key) throws Exception {
        return String.format("promo[%1s][%2s]", String.valueOf(index), key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must write the index before the Bundle, in the order the parcel constructor reads them.
        dest.writeInt(index);
        dest.writeBundle(MiscUtils.stringMapToBundle(promoValues));
    }

    public static final Creator<Promo> CREATOR = new Creator<Promo>() {
        @Override
        public Promo createFromParcel(Parcel in) {
            return new Promo(in);
        }

        @Override
        public Promo[] newArray(int size) {
            return new Promo[size];
        }
    };

}
