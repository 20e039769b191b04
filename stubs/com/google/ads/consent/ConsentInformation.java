// Stand-in for Google's consent library, which is not served: the status is kept in the app's
// SharedPreferences, and no consent server is asked.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final String KEY = "consent_status";
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        // Returns a new object on every call, unlike Google's library, which keeps one instance.
        // State is shared only through the preferences.
        return new ConsentInformation(context.getApplicationContext());
    }

    // Answers later, on the main looper, with the status stored so far.
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onConsentInfoUpdated(ConsentStatus.valueOf(
                        preferences.getString(KEY, ConsentStatus.UNKNOWN.name())));
            }
        });
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(KEY, consentStatus.name()).apply();
    }

    // Nothing here can tell the device's location.
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
