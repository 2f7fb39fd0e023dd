// Stand-in for the Amplitude Android SDK (not served by the Maven registry). An analytics service
// is not rebuilt: events are kept in memory in `events` (tests read it) and sent nowhere.
package com.amplitude.api;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AmplitudeClient {
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private String apiKey;
    private String userId;

    AmplitudeClient() {}

    public AmplitudeClient initialize(Context context, String apiKey, String userId, String platform,
            Boolean enableDiagnostics) {
        this.apiKey = apiKey;
        this.userId = userId;
        return this;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        events.add(new Event(eventType, eventProperties));
    }
}
