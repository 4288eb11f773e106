package d.c.c.d0;

import static org.junit.Assert.*;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Android classes such as org.json's JSONObject, which the plain JVM
 * android.jar only stubs.
 */
@RunWith(RobolectricTestRunner.class)
public class VolleyPartsTest {
    /**
     * Every body is sent as UTF-8 under a header that names that charset.
     */
    private static NetworkResponse response(String body) {
        return new NetworkResponse(200, body.getBytes(StandardCharsets.UTF_8), false, 0,
                Collections.singletonList(new Header("Content-Type", "text/plain; charset=utf-8")));
    }

    @Test
    public void requestsParseResponsesAndMergeAndReadStreams() throws Exception {
        List<Object> delivered = new ArrayList<>();
        StringRequest text = new StringRequest(0, "http://x", delivered::add, null);
        // é takes two bytes in UTF-8, so the text comes back intact only if the declared charset
        // is used.
        Response<String> parsed = text.parseNetworkResponse(response("h\u00e9llo"));
        text.deliverResponse(parsed.result);
        assertEquals(Arrays.asList("h\u00e9llo"), delivered);
        assertNotNull(parsed.cacheEntry);

        JsonRequest json = new JsonRequest(1, "http://x", new JSONObject("{\"q\":2}"), delivered::add, null);
        assertEquals("{\"q\":2}", new String(json.getPostBody(), StandardCharsets.UTF_8));
        assertEquals(1, json.parseNetworkResponse(response("{\"k\":1}")).result.getInt("k"));
        // A JSON array is not an object, so the parse reports a ParseError instead of a result.
        assertTrue(json.parseNetworkResponse(response("[1]")).error instanceof ParseError);

        Cache.Entry cached = new Cache.Entry();
        cached.data = new byte[] {7};
        cached.allResponseHeaders = Arrays.asList(new Header("ETag", "old"), new Header("X-Kept", "1"));
        json.setCacheEntry(cached);
        // The 304 reuses the cached body. The server's "etag" replaces the cached "ETag"
        // regardless of case, and headers found only in the cache are kept.
        NetworkResponse notModified = ResponseUtils.createNotModifiedResponse(json, 5,
                Collections.singletonList(new Header("etag", "new")));
        assertEquals(304, notModified.statusCode);
        assertArrayEquals(cached.data, notModified.data);
        assertEquals("new", notModified.headers.get("ETag"));
        assertEquals("1", notModified.headers.get("X-Kept"));

        // 3000 bytes is far past the 10 passed in, so the whole stream must come back, not just 10
        // bytes.
        byte[] data = new byte[3000];
        Arrays.fill(data, (byte) 5);
        assertArrayEquals(data, ResponseUtils.readInputStream(new ByteArrayInputStream(data), 10, new ByteArrayPool(4096)));
    }
}
