// Stand-in for the two servers that JungleRunner.sendRequest asks, neither of which can be had
// here: the public-IP page (GET /ic.asp, a short gb2312 page with the caller's address) and the
// game's billing switch server (POST /interface/ic.jsp, answered "<switch>#<chnid it was sent>").
// Start it with: java -cp target/classes switchserver.SwitchServer <port> <switch>
package switchserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class SwitchServer {

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1]);
		System.out.println("SwitchServer on " + server.getAddress() + ", switch " + args[1]);
	}

	public static HttpServer start(int port, final String isSwitch) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/ic.asp", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
				answer(exchange, "<html><body>您的IP是：[" + ip + "]</body></html>", "gb2312");
			}
		});
		server.createContext("/interface/ic.jsp", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
				String chnid = "";
				for (String pair : form.split("&")) {
					String[] field = pair.split("=", 2);
					if (field[0].equals("chnid") && field.length == 2) {
						chnid = URLDecoder.decode(field[1], "UTF-8");
					}
				}
				answer(exchange, isSwitch + "#" + chnid, "UTF-8");
			}
		});
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, String text, String charset)
			throws IOException {
		byte[] body = text.getBytes(charset);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=" + charset);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
