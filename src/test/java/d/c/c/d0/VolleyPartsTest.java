package d.c.c.d0;

import static org.junit.Assert.*;

import com.android.volley.ParseError;

import d.c.c.b_2;
import d.c.c.j_2;
import d.c.c.m;
import d.c.c.v;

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

@RunWith(RobolectricTestRunner.class)
public class VolleyPartsTest {
    private static m response(String body) {
        return new m(200, body.getBytes(StandardCharsets.UTF_8), false, 0,
                Collections.singletonList(new j_2("Content-Type", "text/plain; charset=utf-8")));
    }

    @Test
    public void requestsParseResponsesAndMergeAndReadStreams() throws Exception {
        List<Object> delivered = new ArrayList<>();
        StringRequest text = new StringRequest(0, "http://x", delivered::add, null);
        v<String> parsed = text.m(response("h\u00e9llo"));
        text.b(parsed.a);
        assertEquals(Arrays.asList("h\u00e9llo"), delivered);
        assertNotNull(parsed.b);

        JsonRequest json = new JsonRequest(1, "http://x", new JSONObject("{\"q\":2}"), delivered::add, null);
        assertEquals("{\"q\":2}", new String(json.g(), StandardCharsets.UTF_8));
        assertEquals(1, ((JSONObject) json.m(response("{\"k\":1}")).a).getInt("k"));
        assertTrue(json.m(response("[1]")).c instanceof ParseError);

        b_2 cached = new b_2();
        cached.a = new byte[] {7};
        cached.h = Arrays.asList(new j_2("ETag", "old"), new j_2("X-Kept", "1"));
        json.w = cached;
        m notModified = ResponseUtils.createNotModifiedResponse(json, 5,
                Collections.singletonList(new j_2("etag", "new")));
        assertEquals(304, notModified.statusCode);
        assertArrayEquals(cached.a, notModified.a);
        assertEquals("new", notModified.b.get("ETag"));
        assertEquals("1", notModified.b.get("X-Kept"));

        byte[] data = new byte[3000];
        Arrays.fill(data, (byte) 5);
        assertArrayEquals(data, ResponseUtils.readInputStream(new ByteArrayInputStream(data), 10, new d_2(4096)));
    }
}
