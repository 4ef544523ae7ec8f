/*
 * Stand-in for the app's backend server, which cannot be had here: a small working replacement
 * on the JDK's HTTP server. It answers every path the app calls (AccountApi, MainApi, UserApi, the
 * captcha image, the version check, the new version's file and the images the data names) by
 * path, whatever the host, so the app keeps its own URLs and the JVM's http.proxyHost/
 * http.proxyPort point them here.
 * Products, types, banners, articles and users come from data.json beside this file; accounts,
 * SMS codes, tokens and loan applications made at run time live in memory. An SMS is not sent:
 * it is written to this server's log, where the user reads the code.
 *
 * Run on its own: mvn -q test-compile exec:java -Dexec.mainClass=appserver.AppServer
 *                 -Dexec.classpathScope=test [-Dserver.port=18080]
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * One HttpServer context sends every request through the synchronized handle, and the public
 * setters and readers lock the same object, so the maps below are only touched by one caller at a
 * time.
 */
public class AppServer {

    /**
     * main uses this port when the server.port system property is absent.
     */
    public static final int DEFAULT_PORT = 18080;
    /**
     * Thirty-two characters; newCaptcha picks four of them, giving 32^4 = 1,048,576 possible
     * codes.
     */
    private static final String CAPTCHA_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /** Amount ranges of the loans tab's 额度 popup, by its code: 1千～3千 ... 1万～10万. */
    private static final int[][] MONEY_RANGES = {{0, Integer.MAX_VALUE}, {1000, 3000}, {3000, 5000},
            {5000, 8000}, {8000, 10000}, {10000, 100000}};
    /** Period ranges in days of the 借款期限 popup: 7~14天 ... 12个月以上. */
    private static final int[][] PERIOD_RANGES = {{0, Integer.MAX_VALUE}, {7, 14}, {14, 30}, {30, 90},
            {90, 180}, {180, 360}, {361, Integer.MAX_VALUE}};

    private final HttpServer http;
    private final JsonObject data;
    private final JsonObject settings;
    /**
     * Keyed by mobile and seeded from data.json's accounts, which are the same objects as in data,
     * so password and lastLoginTime changes alter that in-memory tree.
     */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /**
     * Token to mobile; a new login adds a token without removing older ones, and logout removes
     * only the token it was sent with.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Key is mobile + "/" + flag, so each mobile holds at most one pending code per purpose, and a
     * new send replaces it.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    /**
     * Mobile to the last code sent for any purpose; it stays after the code is used, so tests can
     * read it.
     */
    private final Map<String, String> lastSms = new HashMap<>();
    /**
     * Counted after slashes are collapsed, and paths answered with 404 are counted too.
     */
    private final Map<String, Integer> hits = new HashMap<>();
    /**
     * Kept in creation order and never shrinks, which keeps the ids apply derives from its size
     * unique.
     */
    private final List<JsonObject> applications = new ArrayList<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();
    /**
     * Code on the last captcha drawn; null before any is drawn and after a sendSms gets past the
     * captcha check.
     */
    private String captcha;

    private AppServer(int port) throws IOException {
        // getResourceAsStream gives null when data.json is not on the classpath beside this class,
        // and the reader then fails with a NullPointerException.
        try (InputStream in = AppServer.class.getResourceAsStream("data.json")) {
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        // The same object as inside data, so the setters change it in place and every later
        // request sees the change.
        settings = data.getAsJsonObject("settings");
        // A mobile listed twice keeps its later entry.
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            accounts.put(string(account, "mobile"), account.getAsJsonObject());
        }
        // Bound to loopback only; a backlog of 0 lets the system choose.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static AppServer start(int port) throws IOException {
        // The server is built fully (data loaded, context made) before it starts taking requests.
        AppServer server = new AppServer(port);
        server.http.start();
        log("listening on 127.0.0.1:" + port);
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("server.port", DEFAULT_PORT));
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for exchanges in progress.
        http.stop(0);
    }

    /** The server's vest flag (forFine.do): on, the app shows its bookkeeping face. */
    public synchronized void setVest(boolean vest) {
        // forFine.do sends this flag as the text "true" or "false".
        settings.addProperty("vest", vest);
    }

    /** Whether the server asks for a captcha before it sends an SMS code (captcha.do). */
    public synchronized void setCaptchaRequired(boolean required) {
        settings.addProperty("captchaRequired", required);
    }

    /** The server's latest app version (getVersion.do), and whether updating to it is forced. */
    public synchronized void setLatestVersion(String version, boolean forced) {
        // This object is what getVersion.do returns, and its downloadUrl path is where handle
        // serves the apk, so both follow these changes from the next request on.
        JsonObject latest = settings.getAsJsonObject("latestVersion");
        latest.addProperty("version", version);
        latest.addProperty("downloadUrl", string(latest, "downloadUrl").replaceAll("[^/]*$", "app-" + version + ".apk"));
        latest.addProperty("override", forced);
    }

    /** The code on the last captcha image the server drew. */
    public synchronized String lastCaptcha() {
        return captcha;
    }

    /** How many requests for this path the server has answered. */
    public synchronized int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    /** The code of the last SMS sent to this mobile, as the phone's owner reads it. */
    public synchronized String lastSms(String mobile) {
        return lastSms.get(mobile);
    }

    private static void log(String line) {
        System.out.println("[app-server] " + line);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        // Only the path counts, never the host, so requests the proxy forwards with the app's own
        // URLs still route; "/api//common/login.do" becomes "/api/common/login.do".
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        hits.merge(path, 1, Integer::sum);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        // The body is parsed as form data whatever the method or content type, and its values
        // replace query values of the same name.
        params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        String token = exchange.getRequestHeaders().getFirst("X-Auth-Token");
        // user holds the logged-in mobile, or null when the header is missing or the token was
        // never given or was logged out.
        String user = token == null ? null : tokens.get(token);
        // Every path under /images/ gets a generated image, so no image the data names can give
        // 404.
        if (path.startsWith("/images/")) {
            reply(exchange, 200, "image/png", placeholder(path));
            return;
        }
        JsonObject latest = settings.getAsJsonObject("latestVersion");
        // Compared on each request against the current downloadUrl, so setLatestVersion moves the
        // apk's path; this check runs before the switch.
        if (path.equals(URI.create(string(latest, "downloadUrl")).getPath())) {
            reply(exchange, 200, "application/vnd.android.package-archive", apk(string(latest, "version")));
            return;
        }
        JsonElement answer;
        switch (path) {
            case "/api/common/captcha.do":
                // Each request draws a new code that replaces the previous one, so only the newest
                // image's code passes sendSms.
                reply(exchange, 200, "image/png", newCaptcha());
                return;
            case "/api/common/needCaptcha.do":
                // data is the text "true" or "false", not a JSON boolean.
                answer = ok(String.valueOf(settings.get("captchaRequired").getAsBoolean()));
                break;
            case "/api/common/sendSms.do":
                answer = sendSms(params.get("mobile"), params.get("sendFlag"), params.get("verifyCode"));
                break;
            case "/api/common/login.do":
                answer = login(exchange, params.get("username"), params.get("password"));
                break;
            case "/api/common/smsLogin.do":
                answer = smsLogin(exchange, params.get("username"), params.get("smsCode"));
                break;
            case "/api/common/register.do":
                answer = register(exchange, params.get("username"), params.get("password"), params.get("smsCode"));
                break;
            case "/api/common/findUserPwd.do":
                answer = resetPassword(params.get("mobile"), params.get("smsCode"), params.get("newUserPwd"));
                break;
            case "/api/common/logout.do":
                if (user == null) {
                    answer = fail("请先登录");
                } else {
                    tokens.remove(token);
                    answer = ok("");
                }
                break;
            case "/api/common/getVersion.do":
                // The settings object itself is sent, with version, downloadUrl and override.
                answer = ok(settings.get("latestVersion"));
                break;
            case "/api/index/getIndexData":
                answer = ok(indexData());
                break;
            case "/api/product/queryProductInfo.do":
                // A missing or non-numeric id falls back to 0.
                answer = productDetail(integer(params, "id", 0));
                break;
            case "/api/product/queryProductListByPage.do":
                // Filtered and sorted first, then cut to the requested page.
                answer = ok(page(products(params), params));
                break;
            case "/api/article/queryArticleListByPage.do":
                answer = ok(page(articles(integer(params, "groupType", 0)), params));
                break;
            case "/api/temp/forFine.do":
                JsonObject vest = new JsonObject();
                // Like needCaptcha.do, the flag goes out as text, and article is always an empty
                // array.
                vest.addProperty("fine", String.valueOf(settings.get("vest").getAsBoolean()));
                vest.add("article", new JsonArray());
                answer = ok(vest);
                break;
            case "/api/product/saveUserLoanApply.do":
                answer = user == null ? fail("请先登录") : apply(user, integer(params, "productId", 0));
                break;
            case "/api/product/queryUserLoanApplyListByPage.do":
                answer = user == null ? fail("请先登录") : ok(page(applicationsOf(user), params));
                break;
            case "/api/siteBanner/getProductTypeBanner":
                JsonObject banner = new JsonObject();
                int type = integer(params, "productTypeId", 0);
                // A missing productTypeId gives 0, which selects the banners whose productTypeId
                // is 0.
                banner.add("bannerInfoList", array(list("typeBanners", b -> integer(b, "productTypeId") == type)));
                answer = ok(banner);
                break;
            case "/api/user/queryUserInfo.do":
                answer = user == null ? fail("请先登录") : ok(userInfo(accounts.get(user)));
                break;
            // Users with id above since, lowest id first, at most per_page of them; since 5 and
            // per_page 2 over ids 3, 9, 6, 7 gives 6 and 7.
            case "/users":
                int since = integer(params, "since", 0);
                List<JsonObject> users = list("users", u -> integer(u, "id") > since);
                users.sort(Comparator.comparingInt(u -> integer(u, "id")));
                answer = array(users.subList(0, Math.min(integer(params, "per_page", 10), users.size())));
                break;
            default:
                // Unknown paths get a plain-text 404, not the JSON envelope.
                reply(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
        }
        // fail answers also go out with HTTP 200; the app tells them apart by the code field.
        reply(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    // ---- accounts ----

    private JsonElement sendSms(String mobile, String flag, String verifyCode) {
        // Eleven digits beginning with 1 and then 3 to 9: 13812345678 passes, 12812345678 does
        // not.
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            return fail("手机号码格式错误");
        }
        // The typed code is trimmed and compared ignoring case; with no captcha drawn, or the last
        // one already used, the check fails.
        if (settings.get("captchaRequired").getAsBoolean()
                && (captcha == null || !captcha.equalsIgnoreCase(verifyCode == null ? "" : verifyCode.trim()))) {
            return fail("图形验证码错误");
        }
        // Cleared after each send that gets this far, so one captcha image allows one SMS; it is
        // also cleared when no captcha is required.
        captcha = null;
        // Flag 1 is the purpose register checks and 4 the one resetPassword checks; smsLogin
        // checks 2, and flags other than 1 and 4 skip both account checks.
        if ("1".equals(flag) && accounts.containsKey(mobile)) {
            return fail("该手机号已注册");
        }
        if ("4".equals(flag) && !accounts.containsKey(mobile)) {
            return fail("该手机号未注册");
        }
        // Six digits with leading zeros: 42 gives "000042".
        String code = String.format("%06d", random.nextInt(1000000));
        // No time is stored with the code, so it stays valid until it is used or a new code for
        // the same mobile and flag replaces it.
        smsCodes.put(mobile + "/" + flag, code);
        lastSms.put(mobile, code);
        log("SMS to " + mobile + ": 您的验证码是" + code + "（5分钟内有效）");
        return ok("");
    }

    /** True when code is the SMS code last sent to mobile for this purpose; a code is used once. */
    private boolean takeSmsCode(String mobile, String flag, String code) {
        String sent = smsCodes.get(mobile + "/" + flag);
        // A wrong or null code leaves the stored one in place, so the user can try again.
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(mobile + "/" + flag);
        return true;
    }

    private JsonElement login(HttpExchange exchange, String mobile, String password) {
        JsonObject account = accounts.get(mobile);
        if (account == null) {
            return fail("用户不存在");
        }
        // Accounts made by smsLogin have no password, so password login fails for them until a
        // reset sets one.
        if (!account.has("password") || !string(account, "password").equals(password)) {
            return fail("密码错误");
        }
        return loggedIn(exchange, mobile);
    }

    private JsonElement smsLogin(HttpExchange exchange, String mobile, String smsCode) {
        // An unknown mobile gets an account here, so SMS login also signs a user up.
        if (!takeSmsCode(mobile, "2", smsCode)) {
            return fail("短信验证码错误");
        }
        if (!accounts.containsKey(mobile)) {
            accounts.put(mobile, newAccount(mobile, null));
        }
        return loggedIn(exchange, mobile);
    }

    private JsonElement register(HttpExchange exchange, String mobile, String password, String smsCode) {
        // The code is checked last, so a request rejected for an existing account or a short
        // password does not use up the SMS code.
        if (accounts.containsKey(mobile)) {
            return fail("该手机号已注册");
        }
        if (password == null || password.length() < 8) {
            return fail("密码不能少于8位");
        }
        if (!takeSmsCode(mobile, "1", smsCode)) {
            return fail("短信验证码错误");
        }
        accounts.put(mobile, newAccount(mobile, password));
        return loggedIn(exchange, mobile);
    }

    private JsonElement resetPassword(String mobile, String smsCode, String password) {
        if (!accounts.containsKey(mobile)) {
            return fail("该手机号未注册");
        }
        if (password == null || password.length() < 8) {
            return fail("密码不能少于8位");
        }
        // As in register, the code is only used up once the other checks pass.
        if (!takeSmsCode(mobile, "4", smsCode)) {
            return fail("短信验证码错误");
        }
        // Changes the stored account object itself; tokens already issued for it stay valid.
        accounts.get(mobile).addProperty("password", password);
        return ok("");
    }

    private JsonObject newAccount(String mobile, String password) {
        JsonObject account = new JsonObject();
        account.addProperty("mobile", mobile);
        // The mobile has passed sendSms's eleven-digit check by the time an account is made, so
        // 13812345678 gives "用户5678".
        account.addProperty("username", "用户" + mobile.substring(7));
        if (password != null) {
            account.addProperty("password", password);
        }
        return account;
    }

    /**
     * The token goes out in the X-Auth-Token response header, which handle's later reply sends,
     * and the body's data is an empty string.
     */
    private JsonElement loggedIn(HttpExchange exchange, String mobile) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, mobile);
        accounts.get(mobile).addProperty("lastLoginTime", now());
        exchange.getResponseHeaders().set("X-Auth-Token", token);
        return ok("");
    }

    private JsonObject userInfo(JsonObject account) {
        // A deep copy, so removing the password does not touch the stored account.
        JsonObject info = account.deepCopy();
        info.remove("password");
        return info;
    }

    // ---- products, articles, applications ----

    private JsonObject indexData() {
        JsonObject index = new JsonObject();
        index.add("bannerList", data.get("banners"));
        index.add("productTypeTag1List", data.get("productTypeTag1List"));
        index.add("productTypeTag2List", data.get("productTypeTag2List"));
        // Today's products keep their order in data.json; hot products are sorted by seqNum.
        index.add("todayProductList", array(list("products", p -> p.get("today").getAsBoolean())));
        List<JsonObject> hot = list("products", p -> p.get("hot").getAsBoolean());
        hot.sort(Comparator.comparingInt(p -> integer(p, "seqNum")));
        index.add("hotProductList", array(hot));
        List<JsonObject> recent = new ArrayList<>();
        // Applications made at run time come first, newest first, then data.json's
        // recentApplications, cut to ten: 3 run-time ones and 12 seeded give the 3 and the first 7
        // seeded.
        for (int i = applications.size() - 1; i >= 0; i--) {
            JsonObject application = applications.get(i);
            JsonObject entry = new JsonObject();
            entry.addProperty("id", integer(application, "id"));
            entry.addProperty("productId", integer(application, "productId"));
            entry.addProperty("productName", string(application, "productName"));
            entry.addProperty("applyTime", string(application, "applyTime"));
            entry.addProperty("icon", string(application, "logo"));
            entry.addProperty("comment", masked(string(application, "mobile")) + " 申请了" + string(application, "productName"));
            recent.add(entry);
        }
        recent.addAll(list("recentApplications", a -> true));
        index.add("userLoanApplyList", array(recent.subList(0, Math.min(10, recent.size()))));
        return index;
    }

    private JsonObject product(int id) {
        // The first product with that id, or null.
        List<JsonObject> found = list("products", p -> integer(p, "id") == id);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonElement productDetail(int id) {
        JsonObject product = product(id);
        if (product == null) {
            return fail("产品不存在");
        }
        JsonObject detail = product.deepCopy();
        // The first entry of types is taken as the product's type for its type name and its
        // related products.
        int type = product.getAsJsonArray("types").get(0).getAsInt();
        detail.addProperty("productTypeId", type);
        List<JsonObject> types = list("productTypeTag1List", t -> integer(t, "id") == type);
        types.addAll(list("productTypeTag2List", t -> integer(t, "id") == type));
        detail.addProperty("productTypeName", string(types.get(0), "name"));
        // Related products are the others sharing that type.
        detail.add("productList", array(list("products", p -> integer(p, "id") != id && hasType(p, type))));
        return ok(detail);
    }

    private static boolean hasType(JsonObject product, int type) {
        // JsonArray.contains compares by JSON value equality, so the int type matches the numbers
        // in the types array.
        return product.getAsJsonArray("types").contains(new JsonPrimitive(type));
    }

    /** The products of one type (0: all), in one amount and period range, sorted as asked. */
    private List<JsonObject> products(Map<String, String> params) {
        int type = integer(params, "productTypeId", 0);
        int[] money = MONEY_RANGES[integer(params, "moneyType", 0)];
        int[] period = PERIOD_RANGES[integer(params, "periodType", 0)];
        // Kept when the product's own money and period spans overlap the chosen ranges: moneyType
        // 2 (3000–5000) keeps a product of 1000–4000 and drops one of 6000–9000.
        List<JsonObject> products = list("products", p -> (type == 0 || hasType(p, type))
                && integer(p, "minMoney") <= money[1] && integer(p, "maxMoney") >= money[0]
                && days(p, "minPeriod") <= period[1] && days(p, "maxPeriod") >= period[0]);
        Comparator<JsonObject> order;
        switch (integer(params, "sortGroupType", 0)) {
            case 1: // 最新产品
                // createtime is compared as text, which gives time order only where the texts
                // share one fixed-width format such as now()'s.
                order = Comparator.comparing((JsonObject p) -> string(p, "createtime")).reversed();
                break;
            case 2: // 下款最快
                // Time to payout in minutes: 2 小时 is 120 and 1 天 is 1440, and any other unit
                // counts as minutes.
                order = Comparator.comparingInt(p -> integer(p, "giveMoneyTime") * minutes(string(p, "giveMoneyTimeUnitDesc")));
                break;
            case 3: // 利率最低
                order = Comparator.comparingDouble(p -> p.get("rate").getAsDouble());
                break;
            case 4: // 额度最高
                order = Comparator.comparingInt((JsonObject p) -> integer(p, "maxMoney")).reversed();
                break;
            default:
                order = Comparator.comparingInt(p -> integer(p, "seqNum"));
        }
        // List.sort is stable, so products that tie keep their data.json order.
        products.sort(order);
        return products;
    }

    private static int days(JsonObject product, String field) {
        // periodUnit 2 counts each unit as 30 days, any other unit as days: minPeriod 1 and
        // maxPeriod 3 in unit 2 span 30 to 90 days, so periodType 1 (7–14) drops it.
        return integer(product, field) * (integer(product, "periodUnit") == 2 ? 30 : 1);
    }

    private static int minutes(String unit) {
        return "天".equals(unit) ? 1440 : "小时".equals(unit) ? 60 : 1;
    }

    /** Articles of one group, newest first. */
    private List<JsonObject> articles(int groupType) {
        List<JsonObject> articles = list("articles", a -> integer(a, "groupType") == groupType);
        // Sorted by createtime text, newest first, with the same caveat on format as the product
        // sort.
        articles.sort(Comparator.comparing((JsonObject a) -> string(a, "createtime")).reversed());
        return articles;
    }

    private JsonElement apply(String mobile, int productId) {
        JsonObject product = product(productId);
        if (product == null) {
            return fail("产品不存在");
        }
        JsonObject application = new JsonObject();
        // Ids run 1001, 1002 and so on.
        int id = 1000 + applications.size() + 1;
        application.addProperty("id", id);
        application.addProperty("mobile", mobile);
        application.addProperty("username", string(accounts.get(mobile), "username"));
        application.addProperty("productId", productId);
        application.addProperty("productName", string(product, "name"));
        application.addProperty("logo", string(product, "logo"));
        // Amount and period are the product's maxima; the request sends only productId.
        application.addProperty("loanMoney", integer(product, "maxMoney"));
        application.addProperty("period", integer(product, "maxPeriod"));
        application.addProperty("status", 0);
        application.addProperty("applyTime", now());
        application.addProperty("createtime", now());
        applications.add(application);
        log(mobile + " applied for " + string(product, "name") + " (application " + id + ")");
        return ok(String.valueOf(id));
    }

    /** The user's own applications, newest first. */
    private List<JsonObject> applicationsOf(String mobile) {
        // Walking the list backwards puts the newest application first.
        List<JsonObject> own = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0; i--) {
            if (string(applications.get(i), "mobile").equals(mobile)) {
                own.add(applications.get(i));
            }
        }
        return own;
    }

    // ---- images ----

    private byte[] newCaptcha() throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CAPTCHA_LETTERS.charAt(random.nextInt(CAPTCHA_LETTERS.length())));
        }
        // Stored before drawing, so lastCaptcha and sendSms match the image that is sent.
        captcha = code.toString();
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x1A4DB3));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(captcha, 12, 35);
        g.dispose();
        return png(image);
    }

    /** A plain image in one colour, told apart by its name. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The hue comes from the low eight bits of the path's hash, giving 256 colours, and the
        // same path always gives the same colour.
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        return png(image);
    }

    /** The file of an app version: a zip, as an APK is, whose one entry names the version. */
    private static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Its only entry holds the version text, so a test can read back which version it
            // downloaded.
            zip.putNextEntry(new ZipEntry("assets/version"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    private JsonObject ok(Object data) {
        JsonObject answer = new JsonObject();
        // code "0" marks success; a JsonElement goes in as it is, anything else through Gson, so
        // ok("") gives data "".
        answer.addProperty("code", "0");
        answer.addProperty("msg", "成功");
        answer.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        // code "1" marks failure, and there is no data field.
        answer.addProperty("code", "1");
        answer.addProperty("msg", message);
        return answer;
    }

    private List<JsonObject> list(String name, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(name)) {
            // The objects are those inside data, not copies, so callers that add fields, like
            // productDetail, take a deepCopy first.
            if (filter.test(element.getAsJsonObject())) {
                result.add(element.getAsJsonObject());
            }
        }
        return result;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonArray page(List<JsonObject> items, Map<String, String> params) {
        // pageSize is at least 1 and defaults to 10, pageNum at least 1: page 3 of 25 items starts
        // at 20 and gives 5 items, while page 4 starts at 30, is clamped to 25 and gives none.
        int size = Math.max(1, integer(params, "page.pageSize", 10));
        int from = (Math.max(1, integer(params, "page.pageNum", 1)) - 1) * size;
        return array(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())));
    }

    private static String string(JsonElement object, String field) {
        JsonElement value = object.getAsJsonObject().get(field);
        // A missing field or a JSON null gives an empty string.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int integer(JsonElement object, String field) {
        // The field must be present; unlike string there is no default.
        return object.getAsJsonObject().get(field).getAsInt();
    }

    private static int integer(Map<String, String> params, String name, int otherwise) {
        try {
            // Integer.parseInt throws NumberFormatException for null too, so a missing parameter
            // also gives otherwise.
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String masked(String mobile) {
        // Keeps the first three and last four characters: 13812345678 becomes 138****5678.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    private static String now() {
        // In the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without '=' gets an empty value, a later duplicate name wins, and URLDecoder
            // turns '+' into a space: "a=1&b&a=2" gives a=2 and b="".
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until end of stream, where read returns -1.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // The length is given in advance from the finished body.
        exchange.sendResponseHeaders(status, body.length);
        // Closing the body stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
