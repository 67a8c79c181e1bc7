/*
 * Holds user values in a key-sorted map and turns them into offerwall query parameters, dropping
 * empty values. Through Parcelable the map travels as one Bundle of strings: writeToParcel builds
 * it with MiscUtils.stringMapToBundle and the Parcel constructor rebuilds the map with
 * bundleToStringTreeMap, so the two must keep writing and reading the same single Bundle.
 */
package com.tordaria.android.offerwallsdk.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tordaria.android.offerwallsdk.utils.MiscUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Values about the user, each sent under its own key.
 */
public class UserProfile implements Parcelable, Parameterable {

    private TreeMap<String, String> profileValues = new TreeMap<>();

    public UserProfile() {

    }

    protected UserProfile(Parcel in) {
        profileValues = MiscUtils.bundleToStringTreeMap(in.readBundle());
    }

    /**
     * Add a value to this profile.
     */
    public void putProfileValue(String key, String value) {
        // A repeated key replaces its earlier value, and a null key throws because the TreeMap
        // sorts by natural order; a null value is kept here and dropped later by toParameters,
        // since TextUtils.isEmpty treats null as empty.
        profileValues.put(key, value);
    }

    @Override
    public Map<String, String> toParameters() {
        // A new map on each call, so callers can change the result without touching the profile;
        // for example age="30" and city="" give {age=30}.
        TreeMap<String, String> params = new TreeMap<String, String>();
        for (Map.Entry<String, String> entry : profileValues.entrySet()) {
            // An empty value is skipped rather than sent.
            if (!TextUtils.isEmpty(entry.getValue())) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(MiscUtils.stringMapToBundle(profileValues));
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

}
