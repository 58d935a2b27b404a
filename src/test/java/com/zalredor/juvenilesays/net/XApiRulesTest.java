/*
 * Checks how the app's XApi pipeline classifies replies by sending the GankService codeLogin call
 * to an in-process JDK HttpServer. The server sits on a free loopback port and answers every path
 * with status 200 and the body the test last set. Setup stores the agreement and initialises the
 * application before starting the server, and teardown stops it. call subscribes an ApiSubscriber
 * and waits until onNext or onFail fills the one-slot result; the tests then map statuses, an
 * unparsable body and a closed port to the model or to a NetError type.
 */
package com.zalredor.juvenilesays.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.model.MobileLoginResult;
import com.zalredor.juvenilesays.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

/**
 * How XApi and ApiSubscriber turn a reply into onNext or onFail(NetError): the app's GankService
 * login call, built by XApi, against a local server answering a fixed body.
 */
@RunWith(RobolectricTestRunner.class)
public class XApiRulesTest {

    private HttpServer http;
    /**
     * body is volatile because the test thread writes it and the server's handler thread reads it.
     */
    private volatile String body;

    @Before
    public void startServer() throws Exception {
        SpUtils.putIsAgree("1");
        BaseApplication.initAllData();
        // Port 0 lets the system choose a free port. The backlog of 0 asks for the default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact length is sent with the headers, so the reply has a fixed length rather
            // than chunked encoding.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        http.start();
    }

    @After
    public void stopServer() {
        http.stop(0);
    }

    /** Calls codeLogin at the base URL as the presenters do; returns the model, or the error. */
    private Object call(String baseUrl) {
        // The one-slot array lets the callbacks store either the model or the NetError, and
        // waitFor polls it.
        Object[] result = new Object[1];
        XApi.getInstance().getRetrofit(baseUrl, true).create(GankService.class)
                .codeLogin("{\"params\":{}}")
                .compose(XApi.<MobileLoginResult>getApiTransformer())
                .compose(XApi.<MobileLoginResult>getScheduler())
                .subscribe(new ApiSubscriber<MobileLoginResult>() {
                    @Override
                    public void onNext(MobileLoginResult model) {
                        result[0] = model;
                    }

                    @Override
                    protected void onFail(NetError error) {
                        result[0] = error;
                    }
                });
        AppDriver.waitFor("the reply", () -> result[0] != null);
        return result[0];
    }

    private Object reply(String json) {
        body = json;
        // The base URL ends in a slash, as Retrofit requires of base URLs.
        return call("http://127.0.0.1:" + http.getAddress().getPort() + "/juvenilesays/app/mainservice/");
    }

    @Test
    public void successAndUnlistedStatusesReachOnNext() {
        // Statuses 1, -6 and -7 all reach onNext with their status and rows. A reply without a
        // status also reaches onNext, with a null status.
        for (String status : new String[]{"1", "-6", "-7"}) {
            MobileLoginResult model = (MobileLoginResult) reply("{\"status\":\"" + status + "\",\"message\":\"m\",\"rows\":{\"userId\":\"u1\"}}");
            assertEquals(status, model.getStatus());
            assertEquals("u1", model.getRows().getUserId());
        }
        assertNull(((MobileLoginResult) reply("{\"message\":\"no status\"}")).getStatus());
    }

    @Test
    public void errorStatusesReachOnFailWithTheirTypeAndMessage() {
        // Statuses 0 to -5 reach onFail with a type equal to the status string and the reply's own
        // message.
        for (String status : new String[]{"0", "-1", "-2", "-3", "-4", "-5"}) {
            NetError error = (NetError) reply("{\"status\":\"" + status + "\",\"message\":\"reply " + status + "\"}");
            assertEquals(status, error.getType());
            assertEquals("reply " + status, error.getMessage());
        }
    }

    @Test
    public void unparsableReplyIsType202() {
        // A body that is not JSON, such as an HTML error page, becomes type "202".
        NetError error = (NetError) reply("<html><body>502 Bad Gateway</body></html>");
        assertEquals("202", error.getType());
    }

    @Test
    public void unreachableServerIsType200() throws Exception {
        int port;
        // A free port is bound and closed at once, so the call goes to a port with no listener and
        // fails with type "200".
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        NetError error = (NetError) call("http://127.0.0.1:" + port + "/juvenilesays/app/mainservice/");
        assertEquals("200", error.getType());
    }
}
