/*
 * Stands in for the network the app talks to: the restaurant server (203.0.113.10:8080), the *.example web hosts
 * and the ad server (203.0.113.16). The test JVM sends every socket through SOCKS (socksProxyHost=127.0.0.1,
 * socksProxyPort=${stubs.socks.port}); this SOCKS5 front takes the CONNECT, reads the one HTTP/1.x request on
 * the tunnel and hands it to the site registered for the host:port the code asked for.
 */
package stubs;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class StandIn {

	/** A stand-in web site: computes the answer to one request. */
	public interface Site {
		Answer serve(Request r) throws Exception;
	}

	public static class Request {
		public final String method, host, path;
		public final int port;
		public final Map<String, String> params, headers;
		public final byte[] body;

		Request(String method, String host, int port, String path, Map<String, String> params,
				Map<String, String> headers, byte[] body) {
			this.method = method; this.host = host; this.port = port; this.path = path;
			this.params = params; this.headers = headers; this.body = body;
		}

		public String get(String name) { return params.get(name); }
	}

	public static class Answer {
		public final int status;
		public final String type, location;
		public final byte[] body;

		public Answer(int status, String type, byte[] body, String location) {
			this.status = status; this.type = type; this.body = body; this.location = location;
		}

		public static Answer ok(String type, String body) {
			return new Answer(200, type, body.getBytes(StandardCharsets.UTF_8), null);
		}

		public static Answer bytes(String type, byte[] body) { return new Answer(200, type, body, null); }

		public static Answer redirect(String location) { return new Answer(302, "text/plain", new byte[0], location); }

		public static Answer notFound(String what) { return new Answer(404, "text/plain", what.getBytes(StandardCharsets.UTF_8), null); }
	}

	/** Sites by "host:port", or "*.suffix:port" for every host ending so. */
	private static final Map<String, Site> SITES = new LinkedHashMap<>();

	public static synchronized void start() {
		if (System.getProperty("stubs.standin.started") != null) return;
		Site resto = new stubs.resto.RestoServer();
		SITES.put("203.0.113.10:8080", resto);
		SITES.put("*.example:80", resto);
		SITES.put("203.0.113.16:80", new stubs.ads.AdServer());
		SITES.put("www.sdk-images.example:80", SITES.get("203.0.113.16:80"));
		try {
			ServerSocket server = new ServerSocket();
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.getInteger("stubs.socks.port", 10800)));
			Thread t = new Thread(() -> {
				while (true) {
					try {
						Socket s = server.accept();
						Thread c = new Thread(() -> tunnel(s), "stand-in");
						c.setDaemon(true);
						c.start();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}, "stand-in front");
			t.setDaemon(true);
			t.start();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.setProperty("stubs.standin.started", "true");
	}

	static Site site(String host, int port) {
		Site s = SITES.get(host + ":" + port);
		if (s != null) return s;
		for (Map.Entry<String, Site> e : SITES.entrySet())
			if (e.getKey().startsWith("*") && (host + ":" + port).endsWith(e.getKey().substring(1))) return e.getValue();
		return null;
	}

	private static void tunnel(Socket s) {
		try (s) {
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			OutputStream out = s.getOutputStream();
			// greeting: VER NMETHODS METHODS -> no authentication
			in.readUnsignedByte();
			in.readFully(new byte[in.readUnsignedByte()]);
			// Picks no authentication without checking that the client offered it; a full SOCKS5
			// server replies 0xFF when none of the offered methods fits.
			out.write(new byte[] {5, 0});
			out.flush();
			// CONNECT: VER CMD RSV ATYP ADDR PORT
			in.readUnsignedByte(); in.readUnsignedByte(); in.readUnsignedByte();
			int atyp = in.readUnsignedByte();
			String host;
			if (atyp == 1) {
				byte[] a = new byte[4];
				in.readFully(a);
				host = (a[0] & 255) + "." + (a[1] & 255) + "." + (a[2] & 255) + "." + (a[3] & 255);
			} else if (atyp == 3) {
				byte[] a = new byte[in.readUnsignedByte()];
				in.readFully(a);
				host = new String(a, StandardCharsets.US_ASCII);
			} else {
				byte[] a = new byte[16];
				in.readFully(a);
				host = InetAddress.getByAddress(a).getHostAddress();
			}
			int port = in.readUnsignedShort();
			out.write(new byte[] {5, 0, 0, 1, 127, 0, 0, 1, 0, 0});
			out.flush();
			Answer a = http(in, host, port);
			// Serves just one request per tunnel and closes the socket afterwards, answering
			// HTTP/1.0 with Connection: close, whereas a real web server may keep the connection
			// open for more requests; the reason phrase is only ever OK or Error.
			StringBuilder h = new StringBuilder("HTTP/1.0 " + a.status + (a.status < 400 ? " OK" : " Error") + "\r\n");
			h.append("Content-Type: ").append(a.type).append("\r\nContent-Length: ").append(a.body.length).append("\r\n");
			if (a.location != null) h.append("Location: ").append(a.location).append("\r\n");
			h.append("Connection: close\r\n\r\n");
			out.write(h.toString().getBytes(StandardCharsets.ISO_8859_1));
			out.write(a.body);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static Answer http(DataInputStream in, String host, int port) throws Exception {
		String[] line = readLine(in).split(" ");
		Map<String, String> headers = new LinkedHashMap<>();
		for (String l = readLine(in); !l.isEmpty(); l = readLine(in)) {
			int i = l.indexOf(':');
			headers.put(l.substring(0, i).trim().toLowerCase(Locale.ROOT), l.substring(i + 1).trim());
		}
		byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
		in.readFully(body);
		String target = line[1];
		if (target.startsWith("http://")) target = target.substring(target.indexOf('/', 7));
		int q = target.indexOf('?');
		Map<String, String> params = new LinkedHashMap<>();
		if (q >= 0) parse(target.substring(q + 1), params);
		if (headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded"))
			parse(new String(body, StandardCharsets.ISO_8859_1), params);
		String path = URLDecoder.decode(q >= 0 ? target.substring(0, q) : target, "UTF-8");
		Site site = site(host, port);
		if (site == null) return Answer.notFound("no site for " + host + ":" + port);
		try {
			return site.serve(new Request(line[0], host, port, path, params, headers, body));
		} catch (Exception e) {
			e.printStackTrace();
			return new Answer(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
		}
	}

	private static void parse(String query, Map<String, String> params) throws UnsupportedEncodingException {
		for (String kv : query.split("&")) {
			if (kv.isEmpty()) continue;
			int i = kv.indexOf('=');
			params.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
					i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
	}

	private static String readLine(DataInputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int c = in.read(); c != '\n' && c != -1; c = in.read()) if (c != '\r') b.write(c);
		return b.toString(StandardCharsets.UTF_8);
	}
}
