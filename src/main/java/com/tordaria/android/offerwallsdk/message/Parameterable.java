package com.tordaria.android.offerwallsdk.message;

import java.util.Map;

/**
 * Something sent to the offerwall as query parameters.
 */
public interface Parameterable {

    Map<String, String> toParameters();
}
