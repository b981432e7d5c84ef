/*
 * Every reporting method builds a JSONObject of properties and passes it to record. record merges
 * that object with the super properties and the location, stamps the time and current user ids,
 * appends the event, and trims the list. The event list and super properties are changed only
 * inside synchronized methods of this object, so calls from different threads cannot interleave
 * within a record. The upload settings have plain getters and setters that nothing else here
 * reads.
 */
package com.cyrelio.tracker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyrelio.tracker.data.CTLog;
import com.cyrelio.tracker.util.CyrelioDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * The app's event tracker. It records every event the app reports (track, screen views, clicks)
 * in memory, newest last, and sends them nowhere: the upload settings (server URL, flush interval
 * and bulk size, network policy) are kept only so they can be read back, and flush does not
 * remove anything. getEvents() returns what has been recorded; deleteAll() empties it. At most
 * getMaxCacheSize() events are kept, the oldest being dropped first.
 *
 * The app calls track(page, action), e.g. track("homepage", "click_scan"): the first argument is
 * recorded as the event name and the second as utm.
 */
public class CyrelioDataAPI implements ICyrelioDataAPI {

    /**
     * Events the SDK could collect by itself; each has one bit so they can be combined.
     */
    public enum AutoTrackEventType {
        /**
         * Bit values 1, 2, 4 and 8. Ignoring clicks and screen views together would be the mask 4
         * | 8 = 12.
         */
        APP_START(1), APP_END(1 << 1), APP_CLICK(1 << 2), APP_VIEW_SCREEN(1 << 3);

        public final int eventValue;

        AutoTrackEventType(int eventValue) {
            this.eventValue = eventValue;
        }
    }

    /**
     * One recorded event. properties holds the caller's properties merged over the super
     * properties, plus "$latitude"/"$longitude" once setLocation has been called.
     */
    public static final class TrackEvent {
        public final String type;
        public final String eventName;
        public final String utm;
        public final JSONObject properties;
        public final long time;
        public final String distinctId;
        public final String loginId;

        public TrackEvent(String type, String eventName, String utm, JSONObject properties, long time,
                          String distinctId, String loginId) {
            this.type = type;
            this.eventName = eventName;
            this.utm = utm;
            this.properties = properties;
            this.time = time;
            this.distinctId = distinctId;
            this.loginId = loginId;
        }

        @Override
        public String toString() {
            return type + " " + eventName + " utm=" + utm + " " + properties;
        }
    }

    public static final String TYPE_TRACK = "track";
    public static final String EVENT_VIEW_SCREEN = "$AppViewScreen";
    public static final String EVENT_CLICK = "$AppClick";

    /**
     * Created lazily by sharedInstance, whose class-level lock stops two threads from each
     * creating one.
     */
    private static CyrelioDataAPI instance;

    /**
     * Oldest at the head and newest at the tail, which lets trimming drop the oldest with
     * removeFirst.
     */
    public final LinkedList<TrackEvent> events = new LinkedList<>();
    /**
     * Merged into every recorded event before the caller's own properties, so a caller key with
     * the same name replaces it for that event.
     */
    public final JSONObject superProperties = new JSONObject();

    public boolean dataCollectEnabled = true;
    public boolean networkRequestEnabled = true;
    public int flushInterval = 15000;
    public int flushBulkSize = 100;
    /**
     * Checked after each add. With the default 10000, recording the 10001st event removes the
     * oldest one.
     */
    public long maxCacheSize = 10000;
    public String serverUrl;
    public boolean requestHttpHeader;
    public String loginId;
    public String anonymousId;
    public int sessionIntervalTime = 30000;
    public int flushNetworkPolicy = CyrelioNetworkType.TYPE_ALL;
    /**
     * Bit mask of AutoTrackEventType values. It starts at 0, which means no type is ignored.
     */
    public int ignoredAutoTrackEventTypes;
    /**
     * Needed because 0.0, 0.0 is a valid coordinate. Only this flag tells record that setLocation
     * has been called.
     */
    public boolean hasLocation;
    public double latitude;
    public double longitude;

    public static synchronized CyrelioDataAPI sharedInstance() {
        if (instance == null) {
            instance = new CyrelioDataAPI();
        }
        return instance;
    }

    /**
     * All events recorded so far, oldest first (a copy).
     */
    public synchronized List<TrackEvent> getEvents() {
        // The copy is made under the lock, so a caller can iterate it while new events are
        // recorded. The TrackEvent objects themselves are shared, not copied.
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /**
     * Merge order decides conflicts: super properties first, then the caller's, then location.
     * With super {"channel":"a"} and properties {"channel":"b"}, the event stores "b".
     */
    public final synchronized void record(String type, String eventName, String utm, JSONObject properties) {
        // Events reported while collection is off are dropped, not held back.
        if (!dataCollectEnabled) {
            return;
        }
        JSONObject merged = new JSONObject();
        try {
            copyInto(superProperties, merged);
            if (properties != null) {
                copyInto(properties, merged);
            }
            if (hasLocation) {
                merged.put("$latitude", latitude);
                merged.put("$longitude", longitude);
            }
        } catch (JSONException e) {
            CTLog.printStackTrace(e);
        }
        // The time and ids are fixed now, so a later login or logout does not change past events.
        // The getDistinctId call re-enters this object's lock through getAnonymousId.
        events.add(new TrackEvent(type, eventName, utm, merged, System.currentTimeMillis(), getDistinctId(), loginId));
        while (events.size() > maxCacheSize && !events.isEmpty()) {
            events.removeFirst();
        }
        CTLog.i("recorded " + events.getLast());
    }

    /**
     * A shallow copy: nested objects and arrays are shared, not cloned, and keys already in the
     * target are overwritten.
     */
    static void copyInto(JSONObject from, JSONObject to) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }

    @Override
    public void enableDataCollect() {
        dataCollectEnabled = true;
    }

    @Override
    public boolean isNetworkRequestEnable() {
        return networkRequestEnabled;
    }

    /**
     * true allows network requests and false blocks them. The value is only stored and read back
     * by isNetworkRequestEnable.
     */
    @Override
    public void enableNetworkRequest(boolean disableOrNetworkRequest) {
        networkRequestEnabled = disableOrNetworkRequest;
    }

    @Override
    public int getFlushInterval() {
        return flushInterval;
    }

    @Override
    public void setFlushInterval(int flushInterval) {
        this.flushInterval = flushInterval;
    }

    @Override
    public int getFlushBulkSize() {
        return flushBulkSize;
    }

    @Override
    public void setFlushBulkSize(int flushBulkSize) {
        this.flushBulkSize = flushBulkSize;
    }

    @Override
    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    @Override
    public synchronized void setMaxCacheSize(long maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
        while (events.size() > maxCacheSize && !events.isEmpty()) {
            events.removeFirst();
        }
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public String getServerUrl() {
        return serverUrl;
    }

    @Override
    public void setServerUrl(String serverURL, boolean isRequestHttpHeader) {
        this.serverUrl = serverURL;
        this.requestHttpHeader = isRequestHttpHeader;
    }

    @Override
    public void setServerUrl(String serverURL) {
        this.serverUrl = serverURL;
    }

    @Override
    public void enableLog(boolean enable) {
        CTLog.setEnableLog(enable);
    }

    @Override
    public void login(String loginId) {
        this.loginId = loginId;
    }

    @Override
    public void login(String loginId, JSONObject properties) {
        // The properties become super properties, so they are attached to every later event, not
        // just one login event.
        this.loginId = loginId;
        if (properties != null) {
            registerSuperProperties(properties);
        }
    }

    @Override
    public synchronized String getAnonymousId() {
        // Generated once when first needed and held only in memory, so each new process gets a new
        // id unless identify sets one.
        if (anonymousId == null) {
            anonymousId = UUID.randomUUID().toString();
        }
        return anonymousId;
    }

    /**
     * The login id when logged in, otherwise the anonymous id.
     */
    @Override
    public String getDistinctId() {
        return loginId != null ? loginId : getAnonymousId();
    }

    @Override
    public String getLoginId() {
        return loginId;
    }

    @Override
    public synchronized JSONObject getSuperProperties() {
        // Returns a copy so callers cannot change the shared super properties without the lock.
        JSONObject copy = new JSONObject();
        try {
            copyInto(superProperties, copy);
        } catch (JSONException e) {
            CTLog.printStackTrace(e);
        }
        return copy;
    }

    @Override
    public void logout() {
        // Only the login id is cleared. Super properties added through login(id, properties)
        // remain on later events.
        loginId = null;
    }

    @Override
    public void track(String eventName, String utm, JSONObject properties) {
        // The first argument becomes the event name and the second is stored as utm.
        record(TYPE_TRACK, eventName, utm, properties);
    }

    /**
     * Nothing is uploaded, so there is nothing to send; the recorded events stay.
     */
    @Override
    public void flush() {
    }

    @Override
    public synchronized void deleteAll() {
        events.clear();
    }

    /**
     * Does nothing either, for the same reason as flush.
     */
    @Override
    public void flushSync() {
    }

    @Override
    public synchronized void registerSuperProperties(JSONObject superProperties) {
        // Adds keys and overwrites existing ones. Nothing here ever removes a key.
        if (superProperties == null) {
            return;
        }
        try {
            copyInto(superProperties, this.superProperties);
        } catch (JSONException e) {
            CTLog.printStackTrace(e);
        }
    }

    @Override
    public int getSessionIntervalTime() {
        return sessionIntervalTime;
    }

    @Override
    public void setSessionIntervalTime(int sessionIntervalTime) {
        this.sessionIntervalTime = sessionIntervalTime;
    }

    @Override
    public void setFlushNetworkPolicy(int networkType) {
        flushNetworkPolicy = networkType;
    }

    @Override
    public synchronized void identify(String anonymousId) {
        // Replaces the anonymous id. Passing null makes the next getAnonymousId call generate a
        // fresh UUID.
        this.anonymousId = anonymousId;
    }

    @Override
    public boolean isAutoTrackEventTypeIgnored(AutoTrackEventType eventType) {
        // A null type counts as not ignored.
        return eventType != null && isAutoTrackEventTypeIgnored(eventType.eventValue);
    }

    @Override
    public void track(String eventName, String utm) {
        record(TYPE_TRACK, eventName, utm, null);
    }

    /**
     * Records "$AppClick" with the view's id name, class and, for a TextView, its text.
     */
    @Override
    public void trackViewAppClick(View view, JSONObject properties) {
        if (view == null) {
            return;
        }
        JSONObject clickProperties = new JSONObject();
        try {
            // getResourceEntryName throws for ids that are not declared as resources, such as
            // those from View.generateViewId. The number is then stored as text instead.
            if (view.getId() != View.NO_ID) {
                try {
                    clickProperties.put("$element_id", view.getResources().getResourceEntryName(view.getId()));
                } catch (android.content.res.Resources.NotFoundException e) {
                    clickProperties.put("$element_id", String.valueOf(view.getId()));
                }
            }
            clickProperties.put("$element_type", view.getClass().getName());
            if (view instanceof TextView) {
                clickProperties.put("$element_content", String.valueOf(((TextView) view).getText()));
            }
            // Copied last, so the caller can override $element_id, $element_type or
            // $element_content.
            if (properties != null) {
                copyInto(properties, clickProperties);
            }
        } catch (JSONException e) {
            CTLog.printStackTrace(e);
        }
        record(TYPE_TRACK, EVENT_CLICK, null, clickProperties);
    }

    @Override
    public void trackViewAppClick(View view) {
        trackViewAppClick(view, null);
    }

    @Override
    public void trackViewScreen(Activity activity) {
        trackViewScreen(CyrelioDataUtils.getScreenName(activity), null);
    }

    @Override
    public void trackViewScreen(Object fragment) {
        trackViewScreen(CyrelioDataUtils.getScreenName(fragment), null);
    }

    /**
     * Records "$AppViewScreen" with "$screen_name" and the given properties (the lifecycle
     * callbacks pass "enter_time", "leave_time" and "properties").
     */
    @Override
    public void trackViewScreen(String screenName, JSONObject properties) {
        JSONObject screenProperties = new JSONObject();
        try {
            screenProperties.put("$screen_name", screenName);
            // Copied after the screen name, so a "$screen_name" key in properties replaces the
            // given name.
            if (properties != null) {
                copyInto(properties, screenProperties);
            }
        } catch (JSONException e) {
            CTLog.printStackTrace(e);
        }
        record(TYPE_TRACK, EVENT_VIEW_SCREEN, null, screenProperties);
    }

    @Override
    public synchronized void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // From now on every recorded event carries these coordinates. Nothing in this class turns
        // them off again.
        hasLocation = true;
    }

    @Override
    public boolean isAutoTrackEventTypeIgnored(int eventType) {
        // Tests shared bits: with the mask 12, APP_CLICK (4) gives 12 & 4 = 4, so it is ignored.
        // An argument with several bits is ignored if any one of them is in the mask.
        return (ignoredAutoTrackEventTypes & eventType) != 0;
    }
}
