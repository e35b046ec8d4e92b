// Stand-in for the maker's servers: one request to the stand-in server, decoded as the app sends it.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;
import okio.Okio;

/**
 * Query, form, multipart text and JSON body fields, merged into {@link #json()}. The form field "d" is the
 * request JSON, AES-encrypted with the app's {@link AESOperator}; the app's net layer writes "******" for each
 * "sql" in its cipher text, which is undone here. Its members join the other fields, and the reply to such a
 * request is encrypted too ({@link Reply#aes}).
 */
public class Request {
    private static final Pattern DISPOSITION = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    public final StandInServer server;
    /** The original host ("tools.example"), or "" where the app called an absolute path. */
    public final String host;
    /** The path below the host, lower case, no leading or trailing "/". */
    public final String page;
    /** True when the request came in the encrypted field "d". */
    public final boolean encrypted;
    /** The form's own "type" (the action), which a "type" member of "d" (a parameter) hides in {@link #json()}. */
    public final String formType;
    public final List<FilePart> files = new ArrayList<>();
    private final JsonObject json = new JsonObject();

    public static final class FilePart {
        public final String name, fileName, contentType;
        public final byte[] bytes;

        FilePart(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    Request(StandInServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        String[] segments = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").replaceAll("^/+|/+$", "").split("/", 2);
        boolean hasHost = segments.length == 2 && segments[0].contains(".");
        host = hasHost ? segments[0].toLowerCase() : "";
        page = (hasHost ? segments[1] : String.join("/", segments)).toLowerCase();
        addForm(exchange.getRequestURI().getRawQuery());
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            readMultipart(MediaType.get(contentType).parameter("boundary"), body);
        } else if (type.contains("json") && body.length > 0) {
            addJson(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)));
        }
        formType = str("type");
        String d = str("d");
        boolean decoded = false;
        if (!d.isEmpty()) {
            try {
                addJson(JsonParser.parseString(AESOperator.getInstance().decrypt(d.replace("******", "sql"))));
                decoded = true;
            } catch (Exception e) {
                server.log("field d not decoded on " + page + ": " + e);
            }
        }
        encrypted = decoded;
    }

    private void addForm(String form) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            json.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void addJson(JsonElement element) {
        if (!element.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet())
            json.add(member.getKey(), member.getValue());
    }

    private void readMultipart(String boundary, byte[] body) throws IOException {
        try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = "", fileName = null;
                Matcher m = DISPOSITION.matcher(disposition == null ? "" : disposition);
                while (m.find()) {
                    if (m.group(1).equalsIgnoreCase("name")) name = m.group(2);
                    else if (m.group(1).equalsIgnoreCase("filename")) fileName = m.group(2);
                }
                byte[] bytes = Okio.buffer(part.body()).readByteArray();
                if (fileName == null) json.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
                else files.add(new FilePart(name, fileName, part.headers().get("Content-Type"), bytes));
            }
        }
    }

    /** All fields, "d" decoded. */
    public JsonObject json() {
        return json;
    }

    /** A field as text; "" when absent. */
    public String str(String key) {
        JsonElement value = json.get(key);
        if (value == null || value.isJsonNull()) return "";
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The action: field "type" ("" for pages that have none). */
    public String type() {
        return str("type");
    }

    /** The user the request names by "token" (or "token_user"), else by "uid"/"userid"; null if none. */
    public User user() {
        User user = server.userByToken(str("token"));
        if (user == null) user = server.userByToken(str("token_user"));
        if (user == null) user = server.userById(str("uid"));
        if (user == null) user = server.userById(str("userid"));
        return user;
    }

    /** The store of {@link #user()}, or the guest store. */
    public Store store() {
        User user = user();
        return user == null ? server.guest() : user.store;
    }

    /** Keeps every uploaded file in the user's store; returns their URLs, served by this server. */
    public List<String> saveUploads() {
        List<String> urls = new ArrayList<>();
        for (FilePart file : files) urls.add(server.saveUpload(file.fileName, file.contentType, file.bytes));
        store().uploads.addAll(urls);
        return urls;
    }
}
