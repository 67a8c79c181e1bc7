/*
 * Holds the settings for one offerwall page and turns them into request parameters. Callers fill
 * it through setters and addPromo and pass it to OfferwallActivity as a Parcelable extra. The
 * activity then calls toParameters, getSecretKey and getSignVersion to build the URL. toParameters
 * merges its own fields with each Promo's map and the UserProfile's map into one key-sorted map.
 * The parcel constructor and writeToParcel must handle the same fields in the same order.
 */
package com.tordaria.android.offerwallsdk.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tordaria.android.offerwallsdk.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OfferwallRequest implements Parcelable, Parameterable {

    protected String ps;

    protected String key;

    protected Boolean enableReviews;

    protected Boolean enableTellMeMore;

    protected Boolean enableThumbs;

    protected Boolean evaluation;

    protected String countryCode;

    protected String currencyCode;

    protected Double exchangeRate;

    protected String virtualCurrencyCustomName;

    protected String pingbackUrl;

    protected String successUrl;

    protected String uid;

    protected String widget;

    protected UserProfile userProfile;

    protected String sign;

    /**
     * Defaults to 0, so sign_version is sent unless it is set to null.
     */
    protected Integer signVersion = 0;

    /**
     * Null until addPromo or setPromos is called; a null list and an empty list both add no promo
     * parameters.
     */
    protected List<Promo> promos;

    /**
     * Not put into the parameter map; the activity passes it to MiscUtils.getUrl as a separate
     * argument.
     */
    protected String secretKey;

    public OfferwallRequest() {

    }

    /**
     * The read order must mirror writeToParcel field for field. Adding, dropping or reordering a
     * field on only one side shifts every later read. readValue restores null for the boxed
     * fields, so flags that were never set stay unset after the round trip.
     */
    protected OfferwallRequest(Parcel in) {
        key = in.readString();
        sign = in.readString();
        signVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        uid = in.readString();
        widget = in.readString();
        ps = in.readString();
        evaluation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        countryCode = in.readString();
        enableReviews = (Boolean) in.readValue(Boolean.class.getClassLoader());
        enableThumbs = (Boolean) in.readValue(Boolean.class.getClassLoader());
        enableTellMeMore = (Boolean) in.readValue(Boolean.class.getClassLoader());
        exchangeRate = (Double) in.readValue(Double.class.getClassLoader());
        currencyCode = in.readString();
        virtualCurrencyCustomName = in.readString();
        pingbackUrl = in.readString();
        successUrl = in.readString();
        // A null profile or promo list written by writeToParcel comes back as null here.
        userProfile = in.readParcelable(UserProfile.class.getClassLoader());
        promos = in.createTypedArrayList(Promo.CREATOR);
        secretKey = in.readString();
    }

    /**
     * Strings are skipped when null or empty, but Booleans and numbers are skipped only when null,
     * so false and 0 are still sent. For example, key "k1" with enableReviews false and nothing
     * else set gives {key, rv, sign_version} in sorted key order.
     */
    @Override
    public Map<String, String> toParameters() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        if (!TextUtils.isEmpty(key)) {
            params.put("key", MiscUtils.val(key));
        }
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", MiscUtils.val(uid));
        }
        if (!TextUtils.isEmpty(widget)) {
            params.put("widget", MiscUtils.val(widget));
        }
        if (!TextUtils.isEmpty(ps)) {
            params.put("ps", MiscUtils.val(ps));
        }
        if (evaluation != null) {
            params.put("evaluation", MiscUtils.val(evaluation));
        }
        if (signVersion != null) {
            params.put("sign_version", MiscUtils.val(signVersion));
        }
        if (!TextUtils.isEmpty(countryCode)) {
            params.put("country_code", MiscUtils.val(countryCode));
        }
        if (enableReviews != null) {
            params.put("rv", MiscUtils.val(enableReviews));
        }
        if (enableThumbs != null) {
            params.put("th", MiscUtils.val(enableThumbs));
        }
        if (enableTellMeMore != null) {
            params.put("tm", MiscUtils.val(enableTellMeMore));
        }
        if (exchangeRate != null) {
            params.put("vcr", MiscUtils.val(exchangeRate));
        }
        if (!TextUtils.isEmpty(currencyCode)) {
            params.put("vcc", MiscUtils.val(currencyCode));
        }
        if (!TextUtils.isEmpty(virtualCurrencyCustomName)) {
            params.put("vc", MiscUtils.val(virtualCurrencyCustomName));
        }
        if (!TextUtils.isEmpty(pingbackUrl)) {
            params.put("pingback_url", MiscUtils.val(pingbackUrl));
        }
        if (!TextUtils.isEmpty(successUrl)) {
            params.put("success_url", MiscUtils.val(successUrl));
        }

        // Promos
        if (promos != null && !promos.isEmpty()) {
            int size = promos.size();
            for (int i = 0; i < size; i++) {
                Promo promo = promos.get(i);
                params.putAll(promo.toParameters());
            }
        }

        // User profile
        if (userProfile != null) {
            // Merged last, so any profile key that matches an earlier key replaces that entry.
            params.putAll(userProfile.toParameters());
        }

        return params;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Boolean getEnableReviews() {
        return enableReviews;
    }

    public void setEnableReviews(Boolean enableReviews) {
        this.enableReviews = enableReviews;
    }

    public Boolean getEnableTellMeMore() {
        return enableTellMeMore;
    }

    public void setEnableTellMeMore(Boolean enableTellMeMore) {
        this.enableTellMeMore = enableTellMeMore;
    }

    public Boolean getEnableThumbs() {
        return enableThumbs;
    }

    public void setEnableThumbs(Boolean enableThumbs) {
        this.enableThumbs = enableThumbs;
    }

    public Boolean getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(Boolean evaluation) {
        this.evaluation = evaluation;
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPingbackUrl() {
        return pingbackUrl;
    }

    public void setPingbackUrl(String pingbackUrl) {
        this.pingbackUrl = pingbackUrl;
    }

    public List<Promo> getPromos() {
        return promos;
    }

    public void setPromos(List<Promo> promos) {
        this.promos = promos;
    }

    /**
     * The list is created on first use. A list given to setPromos is stored as is, so later
     * addPromo calls append to the caller's list.
     */
    public void addPromo(Promo promo) {
        if (promos == null) {
            promos = new ArrayList<>();
        }
        promos.add(promo);
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * There is no getter. The value travels through the parcel but toParameters does not add it.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public Integer getSignVersion() {
        return signVersion;
    }

    public void setSignVersion(Integer signVersion) {
        this.signVersion = signVersion;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public String getVirtualCurrencyCustomName() {
        return virtualCurrencyCustomName;
    }

    public void setVirtualCurrencyCustomName(String virtualCurrencyCustomName) {
        this.virtualCurrencyCustomName = virtualCurrencyCustomName;
    }

    public String getWidget() {
        return widget;
    }

    public void setWidget(String widget) {
        this.widget = widget;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the parcel constructor.
        dest.writeString(key);
        dest.writeString(sign);
        dest.writeValue(signVersion);
        dest.writeString(uid);
        dest.writeString(widget);
        dest.writeString(ps);
        dest.writeValue(evaluation);
        dest.writeString(countryCode);
        dest.writeValue(enableReviews);
        dest.writeValue(enableThumbs);
        dest.writeValue(enableTellMeMore);
        dest.writeValue(exchangeRate);
        dest.writeString(currencyCode);
        dest.writeString(virtualCurrencyCustomName);
        dest.writeString(pingbackUrl);
        dest.writeString(successUrl);
        dest.writeParcelable(userProfile, 0);
        dest.writeTypedList(promos);
        dest.writeString(secretKey);
    }

    /**
     * Used by Intent.getParcelableExtra to rebuild the request in OfferwallActivity.
     */
    public static final Creator<OfferwallRequest> CREATOR = new Creator<OfferwallRequest>() {
        @Override
        public OfferwallRequest createFromParcel(Parcel in) {
            return new OfferwallRequest(in);
        }

        @Override
        public OfferwallRequest[] newArray(int size) {
            return new OfferwallRequest[size];
        }
    };

}
