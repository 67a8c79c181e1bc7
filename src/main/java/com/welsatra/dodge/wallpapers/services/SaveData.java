/*
 * Stores the app's small persistent values in one private SharedPreferences file: strings,
 * booleans, ints and floats, each under its own key. Every public method is a static accessor that
 * opens the file through getSharedPreferences. It then either reads one key with a fixed default,
 * or writes one key and commits it at once. The class keeps no state of its own; everything lives
 * in the preference file, so any caller holding a Context sees the same values. A read returns the
 * last committed write, or the getter's default if the key was never written or ClearData has run
 * since.
 */
package com.welsatra.dodge.wallpapers.services;

import android.content.Context;
import android.content.SharedPreferences;

import com.welsatra.dodge.wallpapers.R;

//Sharepreference data storage..
public class SaveData {
    // shared preferences file name
    static SharedPreferences getSharedPreferences(Context ctx) {
        // The file name is the app_name string resource with every space removed, so "My App"
        // becomes "MyApp", opened in MODE_PRIVATE. Because the name follows the resource, changing
        // app_name, or translating it so that locales resolve it differently, points to another
        // file, and earlier values then read as defaults. Context.getSharedPreferences hands back
        // the same cached instance for the same name within a process, so calling this on every
        // access does not reread the file each time.
        return ctx.getSharedPreferences(ctx.getString(R.string.app_name).replace(" ", ""), Context.MODE_PRIVATE);
    }
    //Local Save Tag..
    static final String AppFistTimeOpen = "AppFistTimeOpen";
    /**
     * The string values, not the field names, are what get written into the file. Renaming a field
     * is harmless, but editing one of these strings leaves older data under the old key, where no
     * getter reads it. Each key is read and written with exactly one type in this class; reading a
     * key with a getter of another type than it was stored with makes SharedPreferences throw
     * ClassCastException.
     */
    static final String ReferralCode = "ReferralCode";
    static final String RID = "RID";
    static final String AllInstalledApp = "AllInstalledApp";
    static final String LastLaunchDate = "LastLaunchDate";
    static final String LastLaunchDatePic = "LastLaunchDatePic";
    /**
     * Held as a single string; any list structure inside it is built and parsed by callers, not
     * here.
     */
    static final String CountryListOffline = "CountryListOffline";
    static final String LoginToken = "LoginToken";

    //Profile Tag...
    static final String Name = "Name";
    /**
     * All of these are read and written as strings, except IsNotification, FistTimeOpen, IsSuccess
     * and TopicFCM (booleans) and NotificationCount (int).
     */
    static final String PromoCode = "PromoCode";
    static final String Email = "Email";
    static final String Role = "Role";
    static final String IsActive = "IsActive";
    static final String IsNotification = "IsNotification";
    static final String FistTimeOpen = "FistTimeOpen";
    static final String IsSuccess = "IsSuccess";
    static final String TokenFCM = "TokenFCM";
    /**
     * The stored key text is "IsTokenFCM", not "TopicFCM", so that text is what appears inside the
     * preference file for this field.
     */
    static final String TopicFCM = "IsTokenFCM";
    static final String NotificationCount = "NotificationCount";
    static final String MobileNo = "MobileNo";
    static final String CountryCode = "CountryCode";
    static final String DateOfBirth = "DateOfBirth";
    static final String Address = "Address";
    static final String Country = "Country";
    static final String State = "State";
    static final String City = "City";
    static final String Balance = "Balance";
    static final String ProfileImage = "ProfileImage";

    //String tab...
    static final String Tab1 = "Tab1";
    /**
     * Ten separate keys with ten accessor pairs and no index-based lookup, so adding another tab
     * needs a new constant plus its own getter and setter.
     */
    static final String Tab2 = "Tab2";
    static final String Tab3 = "Tab3";
    static final String Tab4 = "Tab4";
    static final String Tab5 = "Tab5";
    static final String Tab6 = "Tab6";
    static final String Tab7 = "Tab7";
    static final String Tab8 = "Tab8";
    static final String Tab9 = "Tab9";
    static final String Tab10 = "Tab10";
    static final String CurrentDate = "CurrentDate";

    //event tag..
    static final String AppBanner = "AppBanner";
    /**
     * AppBanner, AppInterstitial and AppRewardedVideo are strings defaulting to ""; the click and
     * block entries below are ints defaulting to 0.
     */
    static final String AppInterstitial = "AppInterstitial";
    static final String AppRewardedVideo = "AppRewardedVideo";
    static final String AppMaxClick = "AppMaxClick";
    static final String AppCurrentClick = "AppCurrentClick";
    static final String MaxClick = "MaxClick";
    static final String CurrentClick = "CurrentClick";
    static final String UserBlock = "UserBlock";

    //pop up...
    static final String VideoHelp = "VideoHelp";
    /**
     * All four are strings that default to "" until something is written.
     */
    static final String AppHelp = "AppHelp";
    static final String VideoRate = "VideoRate";
    static final String AppRate = "AppRate";

    /**
     * Earned, YourPromort and Bonus are floats defaulting to 0. TodayCount is an int but defaults
     * to 10, and TodayDate is a string.
     */
    static final String Earned = "Earned";
    static final String YourPromort = "YourPromort";
    static final String Bonus = "Bonus";
    static final String TodayCount = "TodayCount";
    static final String TodayDate = "TodayDate";

    /**
     * These eight keys are separate from AppBanner and AppInterstitial above; writing one never
     * changes the others.
     */
    static final String AppBannerOne = "AppBannerOne";
    static final String AppBannerTwo = "AppBannerTwo";
    static final String AppBannerThree = "AppBannerThree";
    static final String AppBannerFour = "AppBannerFour";
    static final String AppInterstitialOne = "AppInterstitialOne";
    static final String AppInterstitialTwo = "AppInterstitialTwo";
    static final String AppInterstitialThree = "AppInterstitialThree";
    static final String AppInterstitialFour = "AppInterstitialFour";


    /**
     * Returns "" both when the key was never written and when "" was stored, so a caller cannot
     * tell those two cases apart through this method.
     */
    public static String getAppBanner(Context ctx) {
        return getSharedPreferences(ctx).getString(AppBanner, "");
    }

    /**
     * Each setter takes a fresh Editor, puts one value and commits. commit writes synchronously
     * and returns only after the write finishes, so a getter called straight after sees the new
     * value. Passing null as the value removes the key under the SharedPreferences contract, and
     * the getter then returns its default again.
     */
    public static void setAppBanner(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppBanner, value);
        editor.commit();
    }

    public static String getAppInterstitial(Context ctx) {
        return getSharedPreferences(ctx).getString(AppInterstitial, "");
    }

    public static void setAppInterstitial(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppInterstitial, value);
        editor.commit();
    }

    public static String getAppRewardedVideo(Context ctx) {
        return getSharedPreferences(ctx).getString(AppRewardedVideo, "");
    }

    public static void setAppRewardedVideo(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppRewardedVideo, value);
        editor.commit();
    }

    /**
     * Stored as one string; the setter replaces the whole value each time rather than appending to
     * it.
     */
    public static String getAllInstalledApp(Context ctx) {
        return getSharedPreferences(ctx).getString(AllInstalledApp, "");
    }

    public static void setAllInstalledApp(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AllInstalledApp, value);
        editor.commit();
    }

    public static String getCountryListOffline(Context ctx) {
        return getSharedPreferences(ctx).getString(CountryListOffline, "");
    }

    public static void setCountryListOffline(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(CountryListOffline, value);
        editor.commit();
    }

    /**
     * The default comes from GetServices.GetTodayDate called with the pattern "dd/MM/yyyy" and an
     * empty second argument. Java evaluates that argument before getString runs, so it is computed
     * on every call, even when a stored value exists and is returned instead.
     */
    public static String getLastLaunchDate(Context ctx) {
        return getSharedPreferences(ctx).getString(LastLaunchDate, GetServices.GetTodayDate("dd/MM/yyyy",""));
    }

    public static void setLastLaunchDate(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(LastLaunchDate, value);
        editor.commit();
    }

    /**
     * Uses the same default expression as getLastLaunchDate but its own key, so setting one date
     * leaves the other unchanged.
     */
    public static String getLastLaunchDatePic(Context ctx) {
        return getSharedPreferences(ctx).getString(LastLaunchDatePic, GetServices.GetTodayDate("dd/MM/yyyy",""));
    }

    public static void setLastLaunchDatePic(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(LastLaunchDatePic, value);
        editor.commit();
    }

    /**
     * Role is kept as text, so callers compare it as a string, and an unset role reads as "".
     */
    public static String getRole(Context ctx) {
        return getSharedPreferences(ctx).getString(Role, "");
    }

    public static void setRole(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Role, value);
        editor.commit();
    }

    /**
     * Despite the name, this is a string value, not a boolean; it reads "" until set.
     */
    public static String getIsActive(Context ctx) {
        return getSharedPreferences(ctx).getString(IsActive, "");
    }

    public static void setIsActive(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(IsActive, value);
        editor.commit();
    }

    /**
     * Reads false until setIsNotification has stored a value.
     */
    public static boolean getIsNotification(Context ctx) {
        return getSharedPreferences(ctx).getBoolean(IsNotification, false);
    }

    public static void setIsNotification(Context ctx, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(IsNotification, value);
        editor.commit();
    }

    /**
     * Reads 0 until set; the setter stores whatever int it is given, with no range check, so
     * negative counts are kept as they are.
     */
    public static int getNotificationCount(Context ctx) {
        return getSharedPreferences(ctx).getInt(NotificationCount, 0);
    }

    public static void setNotificationCount(Context ctx, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(NotificationCount, value);
        editor.commit();
    }

    /**
     * Defaults to true, so every read before the first write reports true. Only
     * setFistTimeOpen(ctx, false) makes later reads return false, and ClearData brings the true
     * default back.
     */
    public static boolean getFistTimeOpen(Context ctx) {
        return getSharedPreferences(ctx).getBoolean(FistTimeOpen, true);
    }

    public static void setFistTimeOpen(Context ctx, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(FistTimeOpen, value);
        editor.commit();
    }

    /**
     * Reads the boolean stored under the key text "IsTokenFCM", defaulting to false.
     */
    public static boolean getTopicFCM(Context ctx) {
        return getSharedPreferences(ctx).getBoolean(TopicFCM, false);
    }

    /**
     * Writes under "IsTokenFCM", the same key getTopicFCM reads.
     */
    public static void setTopicFCM(Context ctx, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(TopicFCM, value);
        editor.commit();
    }

    /**
     * Returns "" when no token has been stored, which is also what every read returns after
     * ClearData.
     */
    public static String getLoginToken(Context ctx) {
        return getSharedPreferences(ctx).getString(LoginToken, "");
    }

    public static void setLoginToken(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(LoginToken, value);
        editor.commit();
    }

    /**
     * A string that reads "" until set; it lives under its own key, independent of the TopicFCM
     * flag.
     */
    public static String getTokenFCM(Context ctx) {
        return getSharedPreferences(ctx).getString(TokenFCM, "");
    }

    public static void setTokenFCM(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(TokenFCM, value);
        editor.commit();
    }

    /**
     * Uses its own key, apart from FistTimeOpen, though both default to true; setting one has no
     * effect on the other.
     */
    public static boolean getAppFistTimeOpen(Context ctx) {
        return getSharedPreferences(ctx).getBoolean(AppFistTimeOpen, true);
    }

    public static void setAppFistTimeOpen(Context ctx, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(AppFistTimeOpen, value);
        editor.commit();
    }

    /**
     * A plain string slot that defaults to "".
     */
    public static String getRID(Context ctx) {
        return getSharedPreferences(ctx).getString(RID, "");
    }

    public static void setRID(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(RID, value);
        editor.commit();
    }

    /**
     * Stored separately from PromoCode; the two keys are never linked here.
     */
    public static String getReferralCode(Context ctx) {
        return getSharedPreferences(ctx).getString(ReferralCode, "");
    }

    public static void setReferralCode(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(ReferralCode, value);
        editor.commit();
    }

    //profile...
    public static String getName(Context ctx) {
        // Each profile getter below returns "" for a missing value, so an empty result may mean
        // never saved or cleared.
        return getSharedPreferences(ctx).getString(Name, "");
    }

    public static void setName(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Name, value);
        editor.commit();
    }

    public static String getPromoCode(Context ctx) {
        return getSharedPreferences(ctx).getString(PromoCode, "");
    }

    public static void setPromoCode(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PromoCode, value);
        editor.commit();
    }

    public static String getEmail(Context ctx) {
        return getSharedPreferences(ctx).getString(Email, "");
    }

    public static void setEmail(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Email, value);
        editor.commit();
    }

    public static String getMobileNo(Context ctx) {
        return getSharedPreferences(ctx).getString(MobileNo, "");
    }

    public static void setMobileNo(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(MobileNo, value);
        editor.commit();
    }

    public static String getCountryCode(Context ctx) {
        return getSharedPreferences(ctx).getString(CountryCode, "");
    }

    public static void setCountryCode(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(CountryCode, value);
        editor.commit();
    }

    /**
     * The date of birth is free text; no format is checked on either the read or the write side.
     */
    public static String getDateOfBirth(Context ctx) {
        return getSharedPreferences(ctx).getString(DateOfBirth, "");
    }

    /**
     * The Address and DateOfBirth accessors appear in swapped order in the file, but each setter
     * writes only its own key.
     */
    public static void setAddress(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Address, value);
        editor.commit();
    }
    public static String getAddress(Context ctx) {
        return getSharedPreferences(ctx).getString(Address, "");
    }

    public static void setDateOfBirth(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(DateOfBirth, value);
        editor.commit();
    }

    public static String getCountry(Context ctx) {
        return getSharedPreferences(ctx).getString(Country, "");
    }

    public static void setCountry(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Country, value);
        editor.commit();
    }

    public static String getState(Context ctx) {
        return getSharedPreferences(ctx).getString(State, "");
    }

    public static void setState(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(State, value);
        editor.commit();
    }

    public static String getCity(Context ctx) {
        return getSharedPreferences(ctx).getString(City, "");
    }

    public static void setCity(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(City, value);
        editor.commit();
    }

    /**
     * Balance is stored as a string, unlike Earned, YourPromort and Bonus, which are floats.
     * Callers doing arithmetic on it must parse it themselves.
     */
    public static String getBalance(Context ctx) {
        return getSharedPreferences(ctx).getString(Balance, "");
    }

    public static void setBalance(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Balance, value);
        editor.commit();
    }

    public static String getProfileImage(Context ctx) {
        return getSharedPreferences(ctx).getString(ProfileImage, "");
    }

    public static void setProfileImage(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(ProfileImage, value);
        editor.commit();
    }

    /**
     * Defaults to "", unlike getLastLaunchDate, whose default is computed through GetServices.
     */
    public static String getCurrentDate(Context ctx) {
        return getSharedPreferences(ctx).getString(CurrentDate, "");
    }

    public static void setCurrentDate(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(CurrentDate, value);
        editor.commit();
    }

    // String Tab
    public static String getTab1(Context ctx) {
        // Each tab getter returns "" until its matching setter has been called.
        return getSharedPreferences(ctx).getString(Tab1, "");
    }

    public static void setTab1(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Tab1, value);
        editor.commit();
    }

    public static String getTab2(Context ctx) {
        return getSharedPreferences(ctx).getString(Tab2, "");
    }

    public static void setTab2(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Tab2, value);
        editor.commit();
    }

    public static String getTab3(Context ctx) {
        return getSharedPreferences(ctx).getString(Tab3, "");
    }

    public static void setTab3(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Tab3, value);
        editor.commit();
    }

    public static String getTab4(Context ctx) {
        return getSharedPreferences(ctx).getString(Tab4, "");
    }

    public static void setTab4(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Tab4, value);
        editor.commit();
    }

    public static String getTab5(Context ctx) {
        return getSharedPreferences(ctx).getString(Tab5, "");
    }

    public static void setTab5(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Tab5, value);
        editor.commit();
    }

    public static String getTab6(Context ctx) {
        return getSharedPreferences(ctx).getString(Tab6, "");
    }

    public static void setTab6(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Tab6, value);
        editor.commit();
    }

    public static String getTab7(Context ctx) {
        return getSharedPreferences(ctx).getString(Tab7, "");
    }

    public static void setTab7(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Tab7, value);
        editor.commit();
    }

    public static String getTab8(Context ctx) {
        return getSharedPreferences(ctx).getString(Tab8, "");
    }

    public static void setTab8(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Tab8, value);
        editor.commit();
    }

    public static String getTab9(Context ctx) {
        return getSharedPreferences(ctx).getString(Tab9, "");
    }

    public static void setTab9(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Tab9, value);
        editor.commit();
    }

    public static String getTab10(Context ctx) {
        return getSharedPreferences(ctx).getString(Tab10, "");
    }

    public static void setTab10(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(Tab10, value);
        editor.commit();
    }

    /**
     * Reads "" until setAppBannerOne stores a value; the other three numbered banner keys behave
     * the same way.
     */
    public static String getAppBannerOne(Context ctx) {
        return getSharedPreferences(ctx).getString(AppBannerOne, "");
    }

    public static void setAppBannerOne(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppBannerOne, value);
        editor.commit();
    }

    public static String getAppBannerTwo(Context ctx) {
        return getSharedPreferences(ctx).getString(AppBannerTwo, "");
    }

    public static void setAppBannerTwo(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppBannerTwo, value);
        editor.commit();
    }

    public static String getAppBannerThree(Context ctx) {
        return getSharedPreferences(ctx).getString(AppBannerThree, "");
    }

    public static void setAppBannerThree(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppBannerThree, value);
        editor.commit();
    }

    public static String getAppBannerFour(Context ctx) {
        return getSharedPreferences(ctx).getString(AppBannerFour, "");
    }

    public static void setAppBannerFour(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppBannerFour, value);
        editor.commit();
    }

    /**
     * Same pattern as the banner keys: four independent string slots, each defaulting to "".
     */
    public static String getAppInterstitialOne(Context ctx) {
        return getSharedPreferences(ctx).getString(AppInterstitialOne, "");
    }

    public static void setAppInterstitialOne(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppInterstitialOne, value);
        editor.commit();
    }

    public static String getAppInterstitialTwo(Context ctx) {
        return getSharedPreferences(ctx).getString(AppInterstitialTwo, "");
    }

    public static void setAppInterstitialTwo(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppInterstitialTwo, value);
        editor.commit();
    }

    public static String getAppInterstitialThree(Context ctx) {
        return getSharedPreferences(ctx).getString(AppInterstitialThree, "");
    }

    public static void setAppInterstitialThree(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppInterstitialThree, value);
        editor.commit();
    }

    public static String getAppInterstitialFour(Context ctx) {
        return getSharedPreferences(ctx).getString(AppInterstitialFour, "");
    }

    public static void setAppInterstitialFour(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppInterstitialFour, value);
        editor.commit();
    }

    /**
     * Reads 0 until set, so before either this limit or AppCurrentClick is written, a caller
     * comparing the two sees 0 against 0.
     */
    public static int getAppMaxClick(Context ctx) {
        return getSharedPreferences(ctx).getInt(AppMaxClick, 0);
    }

    public static void setAppMaxClick(Context ctx, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(AppMaxClick, value);
        editor.commit();
    }

    public static int getAppCurrentClick(Context ctx) {
        return getSharedPreferences(ctx).getInt(AppCurrentClick, 0);
    }

    /**
     * The setter overwrites the count and does not increment it, so callers read, add and write
     * back. Two such sequences that interleave can both read 3 and both write 4, losing one step,
     * because the get and the set are separate commits.
     */
    public static void setAppCurrentClick(Context ctx, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(AppCurrentClick, value);
        editor.commit();
    }

    /**
     * Kept apart from AppMaxClick and AppCurrentClick, so each pair of counters must be reset on
     * its own.
     */
    public static int getMaxClick(Context ctx) {
        return getSharedPreferences(ctx).getInt(MaxClick, 0);
    }

    public static void setMaxClick(Context ctx, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(MaxClick, value);
        editor.commit();
    }

    public static int getCurrentClick(Context ctx) {
        return getSharedPreferences(ctx).getInt(CurrentClick, 0);
    }

    public static void setCurrentClick(Context ctx, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(CurrentClick, value);
        editor.commit();
    }

    /**
     * Stored as an int defaulting to 0, not as a boolean; any meaning of other values is up to
     * callers.
     */
    public static int getUserBlock(Context ctx) {
        return getSharedPreferences(ctx).getInt(UserBlock, 0);
    }

    public static void setUserBlock(Context ctx, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(UserBlock, value);
        editor.commit();
    }

    //pop

    public static String getVideoHelp(Context ctx) {
        // A string slot defaulting to ""; the other three pop-up accessors below follow the same
        // shape.
        return getSharedPreferences(ctx).getString(VideoHelp, "");
    }

    public static void setVideoHelp(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(VideoHelp, value);
        editor.commit();
    }

    public static String getAppHelp(Context ctx) {
        return getSharedPreferences(ctx).getString(AppHelp, "");
    }

    public static void setAppHelp(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppHelp, value);
        editor.commit();
    }

    public static String getVideoRate(Context ctx) {
        return getSharedPreferences(ctx).getString(VideoRate, "");
    }

    public static void setVideoRate(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(VideoRate, value);
        editor.commit();
    }

    public static String getAppRate(Context ctx) {
        return getSharedPreferences(ctx).getString(AppRate, "");
    }

    public static void setAppRate(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(AppRate, value);
        editor.commit();
    }

    public static float getEarned(Context ctx) {
        // Reads 0 until set. Values pass through float, which keeps about seven significant
        // digits: 123456.78f is held as 123456.78125, and sums built up by repeated get and set
        // can drift in the last digits.
        return getSharedPreferences(ctx).getFloat(Earned, 0);
    }

    public static void setEarned(Context ctx, float value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putFloat(Earned, value);
        editor.commit();
    }

    public static float getYourPromort(Context ctx) {
        // A float read that defaults to 0, with the same precision limits as getEarned.
        return getSharedPreferences(ctx).getFloat(YourPromort, 0);
    }

    public static void setYourPromort(Context ctx, float value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putFloat(YourPromort, value);
        editor.commit();
    }

    public static float getBonus(Context ctx) {
        return getSharedPreferences(ctx).getFloat(Bonus, 0);
    }

    public static void setBonus(Context ctx, float value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putFloat(Bonus, value);
        editor.commit();
    }

    /**
     * Reads false until set, and false again after ClearData.
     */
    public static boolean getIsSuccess(Context ctx) {
        return getSharedPreferences(ctx).getBoolean(IsSuccess, false);
    }

    public static void setIsSuccess(Context ctx, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(IsSuccess, value);
        editor.commit();
    }

    public static int getTodayCount(Context ctx) {
        // The only int key with a non-zero default: it reads 10 until something is stored, and
        // returns to 10 after ClearData.
        return getSharedPreferences(ctx).getInt(TodayCount, 10);
    }

    public static void setTodayCount(Context ctx, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(TodayCount, value);
        editor.commit();
    }

    /**
     * Defaults to "", unlike the launch dates, so a caller can tell that no day has been recorded
     * yet.
     */
    public static String getTodayDate(Context ctx) {
        return getSharedPreferences(ctx).getString(TodayDate, "");
    }

    public static void setTodayDate(Context ctx, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(TodayDate, value);
        editor.commit();
    }

    /**
     * Removes every key in this preference file in one commit. Afterwards each getter returns its
     * default: strings read "", FistTimeOpen and AppFistTimeOpen read true, TodayCount reads 10,
     * and both launch dates come from GetServices.GetTodayDate. Preference files with other names
     * are not touched.
     */
    public static void ClearData(Context ctx) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.clear();
        editor.commit();
    }

}
