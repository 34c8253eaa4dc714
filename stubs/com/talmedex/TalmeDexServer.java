// Stand-in for the tracking server, reached through the JVM proxy setting.
package com.talmedex;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;

public class TalmeDexServer {
	public static List<String> requests = new Vector<>();

	public static void start() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.getInteger("http.proxyPort")), 0);
		server.createContext("/", exchange -> {
			String request = exchange.getRequestURI().toString().replaceAll(".*/", ""), sid = request.replaceAll(".*sid=([^&]*).*", "$1");
			requests.add(request);
			int n = Collections.frequency(requests, "notify.pl?os=0&sid=" + sid);
			String answer = n == 0 ? "no install" : request.contains("geturl") ? "http://talmedex.com/i/" + sid
					: request.contains("invited") ? "" + n : "OK";
			exchange.sendResponseHeaders(n == 0 ? 404 : 200, 0);
			exchange.getResponseBody().write(answer.getBytes());
			exchange.close();
		});
		server.start();
	}
}
