// Stand-in for the Amplitude Android SDK (com.amplitude:android-sdk), which the Maven registry does
// not serve: the shared client.
package com.amplitude.api;

public final class Amplitude {
    private static AmplitudeClient instance;

    private Amplitude() {}

    public static synchronized AmplitudeClient getInstance() {
        if (instance == null) instance = new AmplitudeClient();
        return instance;
    }
}
