/*
 * Two tests drive EventTracker against the base class's local server: one checks that an event
 * that fails to send waits in the cache and goes out right after the next successful event, and
 * the other checks the cache's size limit.
 */
package com.evnolia.mobile;

import org.json.JSONArray;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** S1: events logged through EventTracker reach the server the manifest names, or wait in the cache. */
public class EventTrackerTest extends EvnoliaTestBase {

    @Test
    public void eventIsCachedWhileTheServerFailsAndSentWithTheNextEvent() throws Exception {
        EventTracker tracker = EventTracker.getInstance(app);
        tracker.init();
        // The server reads status for each reply, so every send from here on fails until it is set
        // back to 200.
        status = 500;
        tracker.logEvent("Cart page", new Params.Builder().put("products", "ring 1").build());

        assertEquals(1, received.size());
        // The first request carries the manifest values: the server path, VIZARD as account id and
        // the VRM_ID as package_id.
        assertTrue(received.get(0), received.get(0).startsWith("/evnolia/analyze?account_id=VIZARD&vizard=1&vizard_pt=event&package_id=shop-app"));
        JSONArray cached = new JSONArray(cachedMessages());
        assertEquals(1, cached.length());
        // Values are URL-encoded in the cached query, so "ring 1" appears as "ring+1".
        assertTrue(cached.getString(0), cached.getString(0).contains("products=ring+1"));
        assertTrue(cached.getString(0), cached.getString(0).contains("vizard_event_name=Cart+page"));

        status = 200;
        tracker.logEvent("Thanks page", null);

        // Three requests in all: the failed one, then the new event (index 1), then the cached one
        // resent (index 2), after which the cache is empty and reads as null.
        assertEquals(3, received.size());
        assertTrue(received.get(1), received.get(1).endsWith("&vizard_event_name=Thanks+page"));
        assertTrue(received.get(2), received.get(2).endsWith(cached.getString(0)));
        assertNull(cachedMessages());
    }

    @Test
    public void cacheKeepsAtMostTwentyEvents() throws Exception {
        // All 25 sends fail, yet only 20 are kept; the entry at index 19 ending in event+19 shows
        // the first twenty are the ones held.
        status = 503;
        for (int i = 0; i < 25; i++) {
            EventTracker.getInstance(app).logEvent("event " + i, null);
        }

        JSONArray cached = new JSONArray(cachedMessages());
        assertEquals(20, cached.length());
        assertTrue(cached.getString(19).endsWith("event+19"));
    }
}
