// Stands in for the maker's promo server (https://promo.example), which can't be had here.
// Run from the project root: java stubs/promo/PromoServer.java KEYSTORE PASSWORD ADDRESS PORT [DATAFILE]
// POST /apps/list.php (form field packagename) answers {"data":[{"app_name","package_name","app_icon"},...]}
// from DATAFILE (default stubs/promo/apps.tsv; tab-separated name, package, icon file), leaving out
// the asking package; a row with fewer columns gives an entry with fewer keys.
// GET /icons/NAME.png serves stubs/promo/icons/NAME.png.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PromoServer {
	static final String[] KEYS = {"app_name", "package_name", "app_icon"};
	static final String ICON_URL = "https://promo.example/icons/";
	static final Path ICONS = Path.of("stubs/promo/icons");

	public static void main(String[] args) throws Exception {
		char[] password = args[1].toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(args[0])) {
			keyStore.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		Path data = Path.of(args.length > 4 ? args[4] : "stubs/promo/apps.tsv");

		HttpsServer server = HttpsServer.create(new InetSocketAddress(args[2], Integer.parseInt(args[3])), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/apps/list.php", ex -> {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			reply(ex, 200, "application/json", list(data, packageName(body)).getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/icons/", ex -> {
			Path icon = ICONS.resolve(Path.of(ex.getRequestURI().getPath()).getFileName());
			if (Files.isRegularFile(icon))
				reply(ex, 200, "image/png", Files.readAllBytes(icon));
			else
				reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		});
		server.start();
		System.out.println("promo server on " + args[2] + ":" + args[3] + " serving " + data);
	}

	static String packageName(String form) {
		for (String pair : form.split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals("packagename"))
				return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
		}
		return "";
	}

	static String list(Path data, String asking) throws IOException {
		StringBuilder json = new StringBuilder("{\"data\":[");
		boolean first = true;
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			String[] fields = line.split("\t");
			if (line.isBlank() || fields.length > 1 && fields[1].equals(asking))
				continue;
			json.append(first ? "{" : ",{");
			first = false;
			for (int i = 0; i < fields.length && i < KEYS.length; i++) {
				String value = i == 2 ? ICON_URL + fields[i] : fields[i];
				json.append(i == 0 ? "" : ",").append(quote(KEYS[i])).append(':').append(quote(value));
			}
			json.append('}');
		}
		return json.append("]}").toString();
	}

	static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
