/*
 * Stand-in for the A/B-testing SDK (Adobe Target), which asks an outside service which experience of a
 * campaign to show. Nothing is called: a campaign answers with the content set for it through serve(),
 * and with no content (null) otherwise, as the SDK does when a campaign is off or its request fails.
 */
package abtesting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TargetSdk {

    public interface ContentCallback {
        void onContent(String content);
    }

    private static final Map<String, String> SERVED = new ConcurrentHashMap<>();

    private TargetSdk() {
    }

    /** Sets the content (JSON text) a campaign answers with; null turns the campaign off. */
    public static void serve(String campaignId, String content) {
        if (content == null) SERVED.remove(campaignId);
        else SERVED.put(campaignId, content);
    }

    /** Answers the campaign's content, or null, on the caller's thread. */
    public static void retrieveContent(String campaignId, Map<String, String> parameters, ContentCallback callback) {
        callback.onContent(SERVED.get(campaignId));
    }
}
