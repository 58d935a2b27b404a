package com.zalredor.juvenilesays.net;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

/**
 * One switch for every host the app names: the JVM system property "juvenilesays.server" (for
 * example http://127.0.0.1:8123, as the stand-in server sets it). Set, each URL keeps its path on
 * that address and Qiniu uploads go there over plain HTTP; unset, the code's own hosts stay.
 */
public class ServerHost {

    public static final String PROPERTY = "juvenilesays.server";

    /** The server address without a trailing slash, or null when the property is unset. */
    private static String server() {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return null;
        }
        return server.trim().replaceAll("/+$", "");
    }

    /** The URL with scheme and host replaced by the server address when set: "https://a.example/b/" gives "http://127.0.0.1:8123/b/". */
    public static String url(String url) {
        String server = server();
        if (server == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        return server + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    /** Qiniu's upload zone: the server's host:port when set, else the given zone. */
    public static Zone zone(Zone zone) {
        String server = server();
        if (server == null) {
            return zone;
        }
        return new FixedZone(new String[]{server.substring(server.indexOf("://") + 3)});
    }

    /** Whether Qiniu uploads use HTTPS: never to the server, else as given. */
    public static boolean useHttps(boolean useHttps) {
        return server() == null && useHttps;
    }
}
