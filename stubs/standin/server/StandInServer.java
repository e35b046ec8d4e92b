// Stand-in for the maker's servers: one plain HTTP server on 127.0.0.1, started by tests and the start runner, never by the app.
package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import cn.garnetro.library.mvvmbase.net.ServerAddress;

/**
 * Serves every base URL of the app by path: {@link ServerAddress} turns "https://host/page" into
 * "&lt;server&gt;/host/page", so the first path segment is the original host. A request goes to the handler
 * registered for (host/page, type), (page, type), (page, any type) or (any page, type), in that order; the
 * pages are matched without case. Handlers come from the classes in package {@code standin.server.parts}
 * that implement {@link Part}, one class a part. An action with no handler gets a "fail" answer.
 */
public class StandInServer {
    /** Answers one action; returns a {@link Reply}, or any object that becomes the reply's JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Registers the handlers of one part of the app. */
    public interface Part {
        void register(StandInServer server);
    }

    public static final String ANY = "*";

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, User> usersById = new ConcurrentHashMap<>();
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final Store guest = new Store();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    /** The port of the first server of this run: the app builds its Retrofit clients once and keeps their address, so later servers take the same port. */
    private static int port;

    public StandInServer() {
        registerParts();
    }

    /** Binds a free port on 127.0.0.1 and points the app at it (system property {@value ServerAddress#PROPERTY}). */
    public StandInServer start() throws IOException {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        port = http.getAddress().getPort();
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        System.setProperty(ServerAddress.PROPERTY, url());
        log("listening on " + url());
        return this;
    }

    public void stop() {
        if (http == null) return;
        if (url().equals(System.getProperty(ServerAddress.PROPERTY))) System.clearProperty(ServerAddress.PROPERTY);
        http.stop(0);
        http = null;
    }

    /** "http://127.0.0.1:port/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------- handlers

    /** page: a path below the host ("noToken.aspx", "api/v1/x/y"), optionally "host/page", or {@link #ANY}. */
    public void on(String page, String type, Handler handler) {
        if (handlers.put(key(page, type), handler) != null) log("handler replaced: " + page + " " + type);
    }

    public void on(String page, Handler handler) {
        on(page, ANY, handler);
    }

    private static String key(String page, String type) {
        return page.toLowerCase() + "|" + type;
    }

    private void registerParts() {
        String pkg = getClass().getPackage().getName() + ".parts";
        try {
            Set<String> names = new TreeSet<>();
            for (URL url : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
                for (String file : files == null ? new String[0] : files)
                    if (file.endsWith(".class") && !file.contains("$")) names.add(file.substring(0, file.length() - 6));
            }
            for (String name : names) {
                Class<?> c = Class.forName(pkg + "." + name, true, getClass().getClassLoader());
                if (Part.class.isAssignableFrom(c)) ((Part) c.getDeclaredConstructor().newInstance()).register(this);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in parts: " + e, e);
        }
    }

    // ---------------------------------------------------------------- users, SMS codes, uploads

    /** The user a phone signed up as, or null. */
    public User userByPhone(String phone) {
        return usersByPhone.get(phone);
    }

    public User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    public User userById(String id) {
        return id == null ? null : usersById.get(id);
    }

    /** Signs the phone up on its first call; each call gives the user a new token. */
    public synchronized User login(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(String.valueOf(100000 + usersById.size() + 1), phone);
            usersById.put(user.id, user);
            usersByPhone.put(phone, user);
        }
        user.token = newToken();
        usersByToken.put(user.token, user);
        return user;
    }

    public void logout(String token) {
        if (token != null) usersByToken.remove(token);
    }

    /** The store of requests that name no known user. */
    public Store guest() {
        return guest;
    }

    /** Sends an SMS/voice code: it goes to the server log and {@link #smsCode}, nowhere else. */
    public String sendSmsCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last code sent to the phone and not used yet (for tests), or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True once for the code last sent to the phone. */
    public boolean checkSmsCode(String phone, String code) {
        return code != null && smsCodes.remove(phone, code);
    }

    /** Keeps an uploaded file; it is served back at the returned URL. */
    public String saveUpload(String fileName, String contentType, byte[] bytes) {
        String id = newToken().substring(0, 12) + "/" + (fileName == null || fileName.isEmpty() ? "file" : fileName);
        uploads.put(id, new Upload(contentType, bytes));
        return url() + "uploads/" + id;
    }

    private String newToken() {
        return new java.math.BigInteger(128, random).toString(16);
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[stand-in server] " + line);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Upload upload = path.startsWith("/uploads/") ? uploads.get(path.substring(9)) : null;
            if (upload != null) reply = Reply.raw(200, upload.contentType, upload.bytes);
            else reply = dispatch(new Request(this, exchange));
        } catch (Exception e) {
            log("error: " + e);
            reply = Reply.raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes("UTF-8"));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    Reply dispatch(Request request) throws Exception {
        String type = request.type();
        Handler handler = handlers.get(key(request.host + "/" + request.page, type));
        if (handler == null) handler = handlers.get(key(request.page, type));
        if (handler == null && !request.formType.equals(type)) {
            handler = handlers.get(key(request.host + "/" + request.page, request.formType));
            if (handler == null) handler = handlers.get(key(request.page, request.formType));
        }
        if (handler == null) handler = handlers.get(key(request.host + "/" + request.page, ANY));
        if (handler == null) handler = handlers.get(key(request.page, ANY));
        if (handler == null) handler = handlers.get(key(ANY, type));
        Object answer;
        if (handler == null) {
            log("unknown action: " + request.host + "/" + request.page + " type=" + type);
            JsonObject fail = new JsonObject();
            fail.addProperty("result", "fail");
            fail.addProperty("msg", "未知操作 " + request.page + " " + type);
            answer = fail;
        } else {
            synchronized (this) {
                answer = handler.handle(request);
            }
        }
        if (answer instanceof Reply) return (Reply) answer;
        return request.encrypted ? Reply.aes(answer) : Reply.plain(answer);
    }

    private static final class Upload {
        final String contentType;
        final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.bytes = bytes;
        }
    }
}
