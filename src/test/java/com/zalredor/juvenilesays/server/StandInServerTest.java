package com.zalredor.juvenilesays.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalredor.juvenilesays.utils.RSAUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/** Rules of the stand-in server that login and the works lists rest on, over HTTP as the app sends them. */
public class StandInServerTest {

    private static final String MOBILE = "13800000001"; // a seeded user, password 123456

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Posts input={"params":params} to a main API path; signed as the app signs when userId is given. */
    private JsonObject post(String code, JsonObject params, String userId, String pfkey) throws Exception {
        JsonObject input = new JsonObject();
        if (userId != null) {
            String random = "r" + System.nanoTime();
            input.addProperty("random", random);
            input.addProperty("sign", RSAUtils.getSign(new String[]{userId, pfkey, random}));
        }
        input.add("params", params);
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "/juvenilesays/app/mainservice/" + code))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("input=" + URLEncoder.encode(input.toString(), StandardCharsets.UTF_8)))
                .build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static JsonObject params(String... keysAndValues) {
        JsonObject params = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    @Test
    public void codeLoginTakesTheCodeSentByGetCodeOnce() throws Exception {
        assertEquals("1", post("0104", params("mobile", MOBILE, "type", "2"), null, null).get("status").getAsString());
        String code = server.store().sentCode(MOBILE);
        String wrong = (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);

        assertEquals("-7", post("0103", params("mobile", MOBILE, "validatecode", wrong), null, null).get("status").getAsString());
        JsonObject login = post("0103", params("mobile", MOBILE, "validatecode", code), null, null);
        assertEquals("1", login.get("status").getAsString());
        assertEquals(server.store().userId(MOBILE), login.getAsJsonObject("rows").get("userId").getAsString());
        assertEquals("-7", post("0103", params("mobile", MOBILE, "validatecode", code), null, null).get("status").getAsString());
    }

    @Test
    public void anOlderSessionGetsMinusFiveAfterASecondLogin() throws Exception {
        JsonObject first = post("0102", params("mobile", MOBILE, "password", "123456"), null, null).getAsJsonObject("rows");
        JsonObject second = post("0102", params("mobile", MOBILE, "password", "123456"), null, null).getAsJsonObject("rows");
        String userId = second.get("userId").getAsString();
        assertNotEquals(first.get("pfkey").getAsString(), second.get("pfkey").getAsString());

        assertEquals("1", post("0122", new JsonObject(), userId, second.get("pfkey").getAsString()).get("status").getAsString());
        assertEquals("-5", post("0122", new JsonObject(), userId, first.get("pfkey").getAsString()).get("status").getAsString());
        assertEquals("-4", post("0122", new JsonObject(), "", "").get("status").getAsString());
    }

    @Test
    public void worksComeByPageWithTheirTotal() throws Exception {
        int total = server.store().works.size();
        JsonObject page1 = post("0121", params("page", "1", "rows", "10", "sortdate", "desc", "sortrank", "desc"), null, null);
        JsonObject page2 = post("0121", params("page", "2", "rows", "10", "sortdate", "desc", "sortrank", "desc"), null, null);

        assertEquals(total, page1.get("total").getAsInt());
        assertEquals(total, page2.get("total").getAsInt());
        assertEquals(Math.min(10, total), page1.getAsJsonArray("rows").size());
        assertEquals(total - 10, page2.getAsJsonArray("rows").size());
        Set<String> ids = new HashSet<>();
        page1.getAsJsonArray("rows").forEach(row -> ids.add(row.getAsJsonObject().get("id").getAsString()));
        page2.getAsJsonArray("rows").forEach(row -> assertFalse(ids.contains(row.getAsJsonObject().get("id").getAsString())));
    }
}
