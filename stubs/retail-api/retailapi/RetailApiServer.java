package retailapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the retail server that the app's Api and AutoApi post to (POST
 * /api/&lt;name&gt;.aspx). A small HTTP server on loopback with its data in memory, seeded from
 * seed.json beside this file; every answer is computed from what it holds and what was posted. It
 * also serves the stored survey photos (GET /images/&lt;id&gt;). Stopped, it can't be reached.
 */
public class RetailApiServer {

    private static final String BOUNDARY_KEY = "boundary=";
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final String host = InetAddress.getLoopbackAddress().getHostAddress();

    private final Seed seed;
    private final List<Map<String, String>> retailers = new ArrayList<>();
    private final List<StoredSurvey> surveys = new ArrayList<>();
    private final List<StoredImage> images = new ArrayList<>();
    private int nextRetailerId;
    private int nextSurveyId = 1;

    /** The seed file's shape. */
    static class Seed {
        List<Map<String, String>> users;
        SeedCountry country;
        List<String> brands;
        List<String> other_brands;
        List<String> distributors;
        List<Map<String, String>> retailers;
    }

    static class SeedCountry {
        String name;
        List<String> states;
    }

    /** One posted survey: every field survey_add received, under its retailer and survey name. */
    static class StoredSurvey {
        String id;
        String retailerId;
        String name;
        String me;
        String addedOn;
        Map<String, String> fields;
    }

    static class StoredImage {
        int id;
        String retailerId;
        String surveyName;
        String filename;
        byte[] data;
    }

    /** Binds to loopback on the given port (0 for a free one) and loads the seed; start() serves. */
    public RetailApiServer(int port) throws IOException {
        try (InputStream in = RetailApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the classpath");
            }
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        int maxId = 0;
        for (Map<String, String> r : seed.retailers) {
            retailers.add(new LinkedHashMap<>(r));
            maxId = Math.max(maxId, Integer.parseInt(r.get("id")));
        }
        nextRetailerId = maxId + 1;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/images/", this::handleImage);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to give the app as api.url, e.g. http://127.0.0.1:40123/api/ */
    public String getUrl() {
        return "http://" + host + ":" + getPort() + "/api/";
    }

    /** The fields survey_add received for that survey, or null if none was posted. */
    public synchronized Map<String, String> getSurvey(String retailerId, String surveyName) {
        StoredSurvey s = findSurvey(retailerId, surveyName);
        return s == null ? null : new LinkedHashMap<>(s.fields);
    }

    /** The files survey_images received for that survey, in the order they came. */
    public synchronized List<byte[]> getImages(String retailerId, String surveyName) {
        List<byte[]> list = new ArrayList<>();
        for (StoredImage image : imagesOf(retailerId, surveyName)) {
            list.add(image.data);
        }
        return list;
    }

    /** The retailer's stored fields (seeded or posted to retaileroutlet_add), or null. */
    public synchronized Map<String, String> getRetailer(String id) {
        Map<String, String> r = findRetailer(id);
        return r == null ? null : new LinkedHashMap<>(r);
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod()) || !path.endsWith(".aspx")) {
            send(exchange, 404, "application/json", new byte[0]);
            return;
        }
        String name = path.substring("/api/".length(), path.length() - ".aspx".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> params = new HashMap<>();
        List<StoredImage> files = new ArrayList<>();
        if (type != null && type.startsWith("multipart/form-data") && type.contains(BOUNDARY_KEY)) {
            parseMultipart(body, type.substring(type.indexOf(BOUNDARY_KEY) + BOUNDARY_KEY.length()), params, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Map<String, Object> reply;
        try {
            reply = answer(name, params, files);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", new byte[0]);
            return;
        }
        if (reply == null) {
            send(exchange, 404, "application/json", new byte[0]);
        } else {
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized Map<String, Object> answer(String name, Map<String, String> p, List<StoredImage> files) {
        switch (name) {
            case "me_login": return login(p);
            case "recent_surveys": return recentSurveys(p);
            case "country_states": return countryStates();
            case "brand": return names("brand", "brand", seed.brands);
            case "brand_other": return names("brand", "brand", seed.other_brands);
            case "distributor": return names("distributor", "distributor", seed.distributors);
            case "retaileroutlet_add": return addRetailer(p);
            case "retaileroutlet_search": return searchRetailers(p);
            case "retaileroutlet_view": return viewRetailer(p);
            case "survey_add": return addSurvey(p);
            case "survey_details": return surveyDetails(p);
            case "survey_images": return addImages(p, files);
            default: return null;
        }
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        StoredImage found = null;
        try {
            int id = Integer.parseInt(exchange.getRequestURI().getPath().substring("/images/".length()));
            synchronized (this) {
                for (StoredImage image : images) {
                    if (image.id == id) {
                        found = image;
                    }
                }
            }
        } catch (NumberFormatException e) {
            found = null;
        }
        if (found == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, found.filename.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg", found.data);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    // HttpUtils sends URL-encoded key=value& pairs: split on & and on the first =, then decode.
    private static void parseForm(String body, Map<String, String> params) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    // Api.multipartRequest ends every part with "--boundary\r\n", the last file's with the closing "--boundary--\r\n".
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, List<StoredImage> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int end = next < 0 ? body.length : next - 2;
            int headerEnd = start < end ? indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start) : -1;
            if (headerEnd >= 0 && headerEnd < end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.ISO_8859_1);
                Matcher name = NAME.matcher(headers);
                Matcher filename = FILENAME.matcher(headers);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, end);
                if (filename.find()) {
                    StoredImage image = new StoredImage();
                    image.filename = filename.group(1);
                    image.data = content;
                    files.add(image);
                } else if (name.find()) {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    private Map<String, Object> login(Map<String, String> p) {
        Map<String, Object> reply = new LinkedHashMap<>();
        for (Map<String, String> user : seed.users) {
            if (user.get("username").equals(p.get("username")) && user.get("password").equals(p.get("password"))) {
                reply.put("status", true);
                for (String key : new String[]{"id", "name", "role", "code", "email", "mobile", "location", "address"}) {
                    reply.put(key, user.get(key));
                }
                return reply;
            }
        }
        reply.put("status", false);
        reply.put("message", "Invalid username or password");
        return reply;
    }

    // The user's surveys, newest first: the total as text and the first "count" of them.
    private Map<String, Object> recentSurveys(Map<String, String> p) {
        List<StoredSurvey> mine = new ArrayList<>();
        for (int i = surveys.size() - 1; i >= 0; i--) {
            if (surveys.get(i).me != null && surveys.get(i).me.equals(p.get("me"))) {
                mine.add(surveys.get(i));
            }
        }
        int count = Math.max(0, number(p.get("count"), mine.size()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (StoredSurvey s : mine.subList(0, Math.min(count, mine.size()))) {
            Map<String, String> r = findRetailer(s.retailerId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("retailer_id", s.retailerId);
            item.put("retailername", r.get("retailername"));
            item.put("code", r.get("code"));
            item.put("mobile", r.get("mobile"));
            item.put("state", r.get("state"));
            item.put("addeddate", s.addedOn);
            item.put("count", s.name);
            item.put("survey_id", s.id);
            list.add(item);
        }
        Map<String, Object> reply = status(true);
        reply.put("total_count", String.valueOf(mine.size()));
        reply.put("survey", list);
        return reply;
    }

    private Map<String, Object> countryStates() {
        Map<String, Object> country = new LinkedHashMap<>();
        country.put("name", seed.country.name);
        country.put("state", seed.country.states);
        Map<String, Object> reply = status(true);
        reply.put("country", List.of(country));
        return reply;
    }

    private Map<String, Object> names(String listKey, String itemKey, List<String> names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String n : names) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(itemKey, n);
            list.add(item);
        }
        Map<String, Object> reply = status(true);
        reply.put(listKey, list);
        return reply;
    }

    private Map<String, Object> addRetailer(Map<String, String> p) {
        String mobile = p.get("mobile");
        for (Map<String, String> r : retailers) {
            if (mobile != null && mobile.equals(r.get("mobile"))) {
                Map<String, Object> reply = status(false);
                reply.put("Message", "A retailer with mobile " + mobile + " already exists");
                return reply;
            }
        }
        Map<String, String> r = new LinkedHashMap<>(p);
        String id = String.valueOf(nextRetailerId++);
        r.put("id", id);
        r.put("code", "RT" + (1000 + Integer.parseInt(id)));
        retailers.add(r);
        Map<String, Object> reply = status(true);
        reply.put("Message", "Retailer added");
        reply.put("id", id);
        reply.put("retailername", r.get("retailername"));
        reply.put("code", r.get("code"));
        reply.put("total_survey", "0");
        return reply;
    }

    private Map<String, Object> searchRetailers(Map<String, String> p) {
        String key = p.get("searchkey") == null ? "" : p.get("searchkey").trim().toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, String> r : retailers) {
            if (!key.isEmpty() && (contains(r.get("code"), key) || contains(r.get("retailername"), key) || contains(r.get("mobile"), key))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", r.get("id"));
                item.put("retailername", r.get("retailername"));
                item.put("code", r.get("code"));
                item.put("mobile", r.get("mobile"));
                item.put("total_survey", String.valueOf(surveysOf(r.get("id")).size()));
                item.put("survey", surveyList(r.get("id")));
                found.add(item);
            }
        }
        if (found.isEmpty()) {
            Map<String, Object> reply = status(false);
            reply.put("message", "No retailer found for " + p.get("searchkey"));
            return reply;
        }
        Map<String, Object> reply = status(true);
        reply.put("retaileroutlets", found);
        return reply;
    }

    private Map<String, Object> viewRetailer(Map<String, String> p) {
        Map<String, String> r = findRetailer(p.get("retailer_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (r != null) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", r.get("id"));
            item.put("retailername", r.get("retailername"));
            item.put("code", r.get("code"));
            item.put("survey", surveyList(r.get("id")));
            list.add(item);
        }
        Map<String, Object> reply = status(r != null);
        if (r == null) {
            reply.put("message", "No retailer " + p.get("retailer_id"));
        }
        reply.put("retaileroutlets", list);
        return reply;
    }

    // A survey posted again under the same retailer and name replaces the stored one.
    private Map<String, Object> addSurvey(Map<String, String> p) {
        String retailerId = p.get("retailer_id");
        if (findRetailer(retailerId) == null) {
            Map<String, Object> reply = status(false);
            reply.put("message", "No retailer " + retailerId);
            return reply;
        }
        StoredSurvey s = findSurvey(retailerId, p.get("survey_name"));
        if (s == null) {
            s = new StoredSurvey();
            s.id = String.valueOf(nextSurveyId++);
            s.retailerId = retailerId;
            s.name = p.get("survey_name");
            surveys.add(s);
        }
        s.me = p.get("me");
        s.addedOn = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        s.fields = new LinkedHashMap<>(p);
        Map<String, Object> reply = status(true);
        reply.put("message", "Survey added");
        reply.put("survey_id", s.id);
        reply.put("total_survey", String.valueOf(surveysOf(retailerId).size()));
        return reply;
    }

    private Map<String, Object> surveyDetails(Map<String, String> p) {
        StoredSurvey s = findSurvey(p.get("retailer_id"), p.get("survey_name"));
        if (s == null) {
            Map<String, Object> reply = status(false);
            reply.put("message", "No survey " + p.get("survey_name") + " for retailer " + p.get("retailer_id"));
            reply.put("survey", new ArrayList<>());
            return reply;
        }
        Map<String, String> f = s.fields;
        Map<String, String> r = findRetailer(s.retailerId);
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("retailername", r.get("retailername"));
        sub.put("code", r.get("code"));
        sub.put("address", r.get("address"));

        Map<String, Object> board = new LinkedHashMap<>();
        board.put("Shop Board", f.get("shopboard_requirement"));
        board.put("Board Status", f.get("currentboard_status"));
        board.put("Other Company Board", f.get("othercompany_name"));
        board.put("Board Priority Suggestion", f.get("board_priority_suggestion"));
        board.put("stock", f.get("vkc_stock"));
        board.put("vkcavailability", f.get("vkc_availability"));
        board.put("Point", point(f));
        // the app posts no display scheme
        board.put("display_scheme", "");
        board.put("brand", f.get("brands"));
        sub.put("shop_board", List.of(board));

        List<Map<String, Object>> distributors = new ArrayList<>();
        List<Map<String, Object>> others = new ArrayList<>();
        for (int i = 1; f.containsKey("dis_name" + i); i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            if ("other".equals(f.get("dis_status" + i))) {
                d.put("other_name", f.get("dis_name" + i));
                d.put("other_brand", f.get("dis_brand" + i));
                others.add(d);
            } else {
                d.put("distributor_name", f.get("dis_name" + i));
                d.put("brand", f.get("dis_brand" + i));
                d.put("Timely_Delivery", text(f.get("timely_delivery_fb" + i)));
                d.put("Order_fulfilling", text(f.get("order_fullfilling_fb" + i)));
                d.put("Catalogue_supply", text(f.get("catalog_supply_fb" + i)));
                d.put("New_model_supply", text(f.get("new_model_supply_fb" + i)));
                d.put("Overall_distriutor_rating", text(f.get("overall_fb" + i)));
                distributors.add(d);
            }
        }
        sub.put("distributor", distributors);
        sub.put("other", others);

        List<Map<String, Object>> articles = new ArrayList<>();
        for (int i = 1; i <= number(f.get("art_count"), 0); i++) {
            if ("1".equals(f.get("art_status" + i))) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("ART_NO", f.get("art_no" + i));
                a.put("BRAND", f.get("art_brand" + i));
                a.put("MRP", f.get("art_mrp" + i));
                a.put("REMARK", f.get("art_remark" + i));
                a.put("TYPE", f.get("art_type" + i));
                articles.add(a);
            }
        }
        sub.put("article", articles);

        List<Map<String, Object>> display = new ArrayList<>();
        List<Map<String, Object>> stock = new ArrayList<>();
        List<Map<String, Object>> products = new ArrayList<>();
        List<Map<String, Object>> salesman = new ArrayList<>();
        for (int i = 1; i <= number(f.get("over_count"), 0); i++) {
            String flag = f.get("over_flag" + i);
            String item = f.get("over_item" + i);
            String rating = text(f.get("over_rating" + i));
            Map<String, Object> o = new LinkedHashMap<>();
            if ("overalldisplay".equals(flag)) {
                o.put("ITEM", item);
                o.put("COMPANY", text(f.get("over_comapny" + i)));
                o.put("SELF", text(f.get("over_self" + i)));
                o.put("RATING", rating);
                display.add(o);
            } else if ("stockvolume".equals(flag)) {
                o.put("NAME", item);
                o.put("STOCK_RATING", rating);
                stock.add(o);
            } else if ("productsdisplayed".equals(flag)) {
                o.put("PRODUCT_NAME", item);
                o.put("PRODUC_RATING", rating);
                products.add(o);
            } else if ("salesmancommitment".equals(flag)) {
                o.put("Salesman_rating", rating);
                salesman.add(o);
            }
        }
        sub.put("overall_display", display);
        sub.put("stockvolume", stock);
        sub.put("productsdisplayed", products);
        sub.put("salesmancommitment", salesman);

        List<Map<String, Object>> imageList = new ArrayList<>();
        for (StoredImage image : imagesOf(s.retailerId, s.name)) {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("imagefile", "http://" + host + ":" + getPort() + "/images/" + image.id);
            imageList.add(i);
        }
        sub.put("image", imageList);

        Map<String, Object> reply = status(true);
        reply.put("survey", List.of(sub));
        return reply;
    }

    // The files are kept under the survey's retailer and name, whether or not the survey has come.
    private Map<String, Object> addImages(Map<String, String> p, List<StoredImage> files) {
        for (StoredImage image : files) {
            image.id = images.size() + 1;
            image.retailerId = p.get("retailer_id");
            image.surveyName = p.get("survey_name");
            images.add(image);
        }
        Map<String, Object> reply = status(!files.isEmpty());
        reply.put("message", files.size() + " images saved");
        return reply;
    }

    // The survey's point: the sum of its posted ratings (display items, stock, products, salesman).
    private static String point(Map<String, String> f) {
        double sum = 0;
        for (int i = 1; i <= number(f.get("over_count"), 0); i++) {
            try {
                sum += Double.parseDouble(f.get("over_rating" + i));
            } catch (NumberFormatException | NullPointerException e) {
                // an empty rating counts nothing
            }
        }
        return sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum);
    }

    private List<Map<String, Object>> surveyList(String retailerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (StoredSurvey s : surveysOf(retailerId)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("survey_name", s.name);
            item.put("addedon", s.addedOn);
            item.put("addedby", userName(s.me));
            item.put("point", point(s.fields));
            list.add(item);
        }
        return list;
    }

    private List<StoredSurvey> surveysOf(String retailerId) {
        List<StoredSurvey> list = new ArrayList<>();
        for (StoredSurvey s : surveys) {
            if (s.retailerId.equals(retailerId)) {
                list.add(s);
            }
        }
        return list;
    }

    private StoredSurvey findSurvey(String retailerId, String name) {
        for (StoredSurvey s : surveysOf(retailerId)) {
            if (s.name != null && s.name.equals(name)) {
                return s;
            }
        }
        return null;
    }

    private List<StoredImage> imagesOf(String retailerId, String surveyName) {
        List<StoredImage> list = new ArrayList<>();
        for (StoredImage image : images) {
            if (image.retailerId != null && image.retailerId.equals(retailerId)
                    && image.surveyName != null && image.surveyName.equals(surveyName)) {
                list.add(image);
            }
        }
        return list;
    }

    private Map<String, String> findRetailer(String id) {
        for (Map<String, String> r : retailers) {
            if (r.get("id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    private String userName(String id) {
        for (Map<String, String> user : seed.users) {
            if (user.get("id").equals(id)) {
                return user.get("name");
            }
        }
        return id;
    }

    private static Map<String, Object> status(boolean status) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        return reply;
    }

    private static boolean contains(String value, String key) {
        return value != null && value.toLowerCase().contains(key);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return otherwise;
        }
    }
}
