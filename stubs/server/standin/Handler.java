/*
 * Stand-in for the app's remote servers (app-server.example, fundapp.example, games-server.example,
 * gameapp.example and api.example), which can't be had here: the route table, the rules, and the
 * state kept in memory (users, OTP inbox, wallets, fund requests, bids, profile fields).
 * Requests come form-encoded; every answer is {status, code, message, result} with HTTP 200, but for the
 * path that a test makes fail (/standin/fail).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves every request through handle: the path picks a route lambda, which runs while holding the
 * handler's monitor, reads the merged query and body parameters, changes the shared in-memory
 * lists and maps, and returns an insertion-ordered map that Gson writes as JSON. Banner PNGs are
 * drawn once per name and cached; a path with no route gets HTTP 404 and a RuntimeException gets
 * HTTP 500. State follows the call order: registration stores a user and an OTP, otp_verify with
 * requestType 1 sets status to 1, bids debit the wallet, and the first win-history read that
 * includes a winning bid credits it.
 */
final class Handler implements HttpHandler {

    private interface Route {
        Map<String, Object> answer(Map<String, String> p);
    }

    /** The shape of stubs/seed.json. */
    static final class Seed {
        String contact, rateMessage;
        long startingWallet;
        List<Bazaar> bazaars, starline;
        List<Map<String, String>> gameRates;
        Map<String, Object> howToPlay;
        Map<String, String> notice;
        List<String> banners;
        AppVersion appVersion;
    }

    static final class Bazaar {
        String id, name, openTime, closeTime, result;
    }

    static final class AppVersion {
        int versionCode;
        String versionName, note, link;
    }

    static final class User {
        String id, fullName, contact, password, otp, status = "0";
        long wallet;
        final Map<String, String> profile = new HashMap<>();
    }

    static final class FundRequest {
        String id, userId, date, requestType, status = "0";
        long amount;
    }

    static final class BidRow {
        String id, userId, date, game, session, number;
        Bazaar bazaar;
        boolean starline;
        long points, walletAfter;
        Long winWallet; // wallet after the win was credited; null until first reported
    }

    /** Fields saved by profile_api/profileUpdate, by requestType (ProfileUpdateType ids 1-5). */
    private static final String[] PROFILE_TYPES = {"", "address city pinCode fullName",
            "accNo bankName ifsc holderName", "paytmNo", "googleNo", "phonePayNo"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Seed seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, List<String>> inbox = new HashMap<>();
    private final List<FundRequest> requests = new ArrayList<>();
    private final List<BidRow> bids = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private boolean ratesWithdrawn;
    private final Map<String, String> schemes = new ConcurrentHashMap<>();
    private volatile String failing = "";
    private volatile int failingCode;

    Handler(String seedPath) throws IOException {
        seed = gson.fromJson(Files.readString(Path.of(seedPath)), Seed.class);
        routes.put("/user_api/registration", this::registration);
        routes.put("/user_api/resend_otp", this::resendOtp);
        routes.put("/user_api/otp_verify", this::otpVerify);
        routes.put("/user_api/login", this::login);
        routes.put("/user_api/forgotPassword", this::forgotPassword);
        routes.put("/User_api/Logout", p -> user(p) == null ? noUser() : ok("Logged out successfully", null));
        routes.put("/starline_api/account_search_user", this::accountInfo);
        routes.put("/user_api/getWallet", p -> user(p) == null ? noUser() : ok("Wallet balance", wallet(user(p))));
        routes.put("/request_api/fundRequest", this::fundRequest);
        routes.put("/request_api/requestHistory", this::requestHistory);
        routes.put("/starline_api/search_user", this::searchUser);
        routes.put("/starline_api/pointTransfer", this::pointTransfer);
        routes.put("/profile_api/profileUpdate", this::profileUpdate);
        routes.put("/user_api/get_dashboard_data", p -> dashboard(seed.bazaars));
        routes.put("/starline_api/get_dashboard_data", p -> dashboard(seed.starline));
        routes.put("/starline_api/gameVer", p -> ok("App version", seed.appVersion));
        routes.put("/starline_api/user_notification", p -> user(p) == null ? noUser() : ok("Notice", seed.notice));
        routes.put("/game_api/gameBids", p -> ratesWithdrawn || seed.gameRates.isEmpty() ? fail(404, "Game rates are not available")
                : ok("Game rates", map("message", seed.rateMessage, "gameBids", seed.gameRates)));
        routes.put("/app_api/appData", p -> "1".equals(p.get("requestType")) ? ok("How to play", seed.howToPlay)
                : fail(400, "Unknown request type"));
        routes.put("/bid_api/getBidData", p -> bid(p, false));
        routes.put("/starline_api/getBidData", p -> bid(p, true));
        routes.put("/Starline_api/spCombination", p -> combinations(p, false));
        routes.put("/Starline_api/dpCombination", p -> combinations(p, true));
        routes.put("/request_api/bidHistory", p -> history(p, false, false));
        routes.put("/request_api/winHistory", p -> history(p, false, true));
        routes.put("/starline_api/bidHistory", p -> history(p, true, false));
        routes.put("/starline_api/winHistory", p -> history(p, true, true));
        // Stand-in only, for tests.
        routes.put("/standin/inbox", p -> map("messages", inbox.getOrDefault(p.get("mobile"), List.of())));
        routes.put("/standin/approve", this::approve);
        routes.put("/standin/gameVer", this::setGameVer);
        routes.put("/standin/gameRates", p -> map("withdrawn", ratesWithdrawn = "1".equals(p.get("withdrawn"))));
        routes.put("/standin/scheme", p -> map("scheme", schemes.get(p.get("path"))));
        routes.put("/standin/fail", p -> map("path", failing = p.getOrDefault("path", ""),
                "code", failingCode = Integer.parseInt(p.getOrDefault("code", "0"))));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            Route route = routes.get(path);
            schemes.put(path, ex instanceof HttpsExchange ? "https" : "http");
            if (path.equals(failing)) {
                // Code 0 answers nothing: the connection closes, as when the network drops.
                if (failingCode > 0) {
                    send(ex, failingCode, "application/json", gson.toJson(fail(failingCode, "Service unavailable")).getBytes(UTF_8));
                }
            } else if (path.startsWith("/images/") && seed.banners.contains(path.substring(8).replace(".png", ""))) {
                send(ex, 200, "image/png", image(path.substring(8).replace(".png", "")));
            } else if (route == null) {
                send(ex, 404, "application/json", gson.toJson(fail(404, "No such endpoint: " + path)).getBytes(UTF_8));
            } else {
                String json;
                synchronized (this) {
                    json = gson.toJson(route.answer(p));
                }
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", gson.toJson(fail(500, String.valueOf(e))).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- accounts

    private Map<String, Object> registration(Map<String, String> p) {
        for (String k : new String[]{"fullName", "userName", "contact", "password"}) {
            if (p.getOrDefault(k, "").isBlank()) {
                return fail(400, "All fields are required");
            }
        }
        if (byContact(p.get("contact")) != null) {
            return fail(409, "Mobile number " + p.get("contact") + " is already registered");
        }
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.fullName = p.get("fullName");
        u.contact = p.get("contact");
        u.password = p.get("password");
        u.wallet = seed.startingWallet;
        users.put(u.id, u);
        sendOtp(u);
        return ok("OTP sent to " + u.contact, null);
    }

    private Map<String, Object> resendOtp(Map<String, String> p) {
        User u = byContact(p.get("loginId"));
        if (!"1".equals(p.get("requestType")) && !"2".equals(p.get("requestType"))) {
            return fail(400, "Unknown request type");
        } else if (u == null) {
            return fail(404, "Mobile number is not registered");
        }
        sendOtp(u);
        return ok("OTP sent to " + u.contact, null);
    }

    private Map<String, Object> otpVerify(Map<String, String> p) {
        User u = byContact(p.get("loginId"));
        String type = p.get("requestType");
        if (!"1".equals(type) && !"2".equals(type)) {
            return fail(400, "Unknown request type");
        } else if (u == null) {
            return fail(404, "Mobile number is not registered");
        } else if (u.otp == null || !u.otp.equals(p.get("otp"))) {
            return fail(401, "Invalid OTP");
        }
        u.otp = null;
        if (type.equals("2")) {
            return ok("OTP verified", null);
        }
        u.status = "1";
        return ok("Mobile number verified", userResult(u));
    }

    private Map<String, Object> login(Map<String, String> p) {
        User u = byContact(p.get("loginId"));
        if (u == null || !u.password.equals(p.get("password"))) {
            return fail(401, "Invalid mobile number or password");
        }
        return ok("Login successful", userResult(u));
    }

    private Map<String, Object> forgotPassword(Map<String, String> p) {
        User u = byContact(p.get("loginId"));
        if (u == null) {
            return fail(404, "Mobile number is not registered");
        } else if (p.getOrDefault("password", "").isEmpty()) {
            return fail(400, "Password is required");
        }
        u.password = p.get("password");
        return ok("Password updated successfully", null);
    }

    private Map<String, Object> accountInfo(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return noUser();
        }
        Map<String, Object> r = map("status", u.status, "fullName", u.fullName, "contact", u.contact);
        for (String k : "address city pinCode accNo bankName ifsc holderName paytmNo googleNo phonePayNo".split(" ")) {
            r.put(k, u.profile.getOrDefault(k, ""));
        }
        return ok("User details", r);
    }

    private Map<String, Object> profileUpdate(Map<String, String> p) {
        User u = user(p);
        int type = "12345".indexOf(p.getOrDefault("requestType", "x")) + 1;
        if (u == null) {
            return noUser();
        } else if (type == 0 || p.get("requestType").length() != 1) {
            return fail(400, "Unknown request type");
        }
        for (String k : PROFILE_TYPES[type].split(" ")) {
            if (k.equals("fullName") && !p.getOrDefault(k, "").isBlank()) {
                u.fullName = p.get(k);
            } else if (!k.equals("fullName") && p.containsKey(k)) {
                u.profile.put(k, p.get(k));
            }
        }
        return ok("Profile updated successfully", null);
    }

    // ---- wallet

    private Map<String, Object> fundRequest(Map<String, String> p) {
        User u = user(p);
        String type = p.get("requestType");
        long amount = amount(p.get("amount"));
        if (u == null) {
            return noUser();
        } else if (!"1".equals(type) && !"2".equals(type)) {
            return fail(400, "Unknown request type");
        } else if (amount <= 0) {
            return fail(400, "Enter a valid amount");
        } else if (type.equals("2") && amount > u.wallet) {
            return fail(400, "Withdrawal amount is more than the wallet balance");
        }
        FundRequest r = new FundRequest();
        r.id = String.valueOf(requests.size() + 1);
        r.userId = u.id;
        r.date = LocalDate.now().toString();
        r.requestType = type;
        r.amount = amount;
        requests.add(r);
        return ok(type.equals("1") ? "Add fund request submitted" : "Withdrawal request submitted", map("id", r.id));
    }

    private Map<String, Object> requestHistory(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return noUser();
        }
        List<Object> rows = new ArrayList<>();
        for (int i = requests.size() - 1; i >= 0; i--) {
            FundRequest r = requests.get(i);
            if (r.userId.equals(u.id)) {
                rows.add(map("id", r.id, "date", r.date, "requestType", r.requestType,
                        "amount", String.valueOf(r.amount), "status", r.status));
            }
        }
        return ok("Fund requests", rows);
    }

    private Map<String, Object> approve(Map<String, String> p) {
        FundRequest r = requests.stream().filter(x -> x.id.equals(p.get("requestId"))).findFirst().orElse(null);
        if (r == null) {
            return fail(404, "No such request");
        } else if (r.status.equals("1")) {
            return fail(400, "Request is already done");
        }
        User u = users.get(r.userId);
        if (r.requestType.equals("2") && r.amount > u.wallet) {
            return fail(400, "Insufficient wallet balance");
        }
        u.wallet += r.requestType.equals("1") ? r.amount : -r.amount;
        r.status = "1";
        return ok("Request approved", wallet(u));
    }

    private Map<String, Object> searchUser(Map<String, String> p) {
        User u = byContact(p.get("number"));
        return u == null ? fail(404, "No user is registered with number " + p.get("number"))
                : ok("User found", map("id", u.id, "fullName", u.fullName));
    }

    private Map<String, Object> pointTransfer(Map<String, String> p) {
        User s = users.get(p.getOrDefault("suserId", "")), r = users.get(p.getOrDefault("ruserId", ""));
        long amount = amount(p.get("amount"));
        if (s == null || r == null) {
            return noUser();
        } else if (amount <= 0) {
            return fail(400, "Enter valid points");
        } else if (amount > s.wallet) {
            return fail(400, "Insufficient points in wallet");
        }
        s.wallet -= amount;
        r.wallet += amount;
        return ok(amount + " points transferred to " + r.fullName, wallet(s));
    }

    // ---- home, information

    private Map<String, Object> dashboard(List<Bazaar> list) {
        List<Object> bazaars = new ArrayList<>(), banners = new ArrayList<>();
        for (Bazaar b : list) {
            bazaars.add(map("id", b.id, "bazaarName", b.name, "bazaarStatus", LocalTime.now().isBefore(time(b.closeTime)) ? 1 : 0,
                    "openTime", b.openTime, "closeTime", b.closeTime, "bazzarResult", b.result));
        }
        for (String name : seed.banners) {
            banners.add(map("bannerImage", "http://app-server.example/images/" + name + ".png"));
        }
        return ok("Dashboard data", map("contact", seed.contact, "bazaarList", bazaars, "images", banners));
    }

    private Map<String, Object> setGameVer(Map<String, String> p) {
        AppVersion v = new AppVersion();
        try {
            v.versionCode = Integer.parseInt(p.getOrDefault("versionCode", ""));
        } catch (NumberFormatException e) {
            return fail(400, "versionCode must be a number");
        }
        v.versionName = p.get("versionName");
        v.note = p.get("note");
        v.link = p.get("link");
        seed.appVersion = v;
        return ok("App version replaced", v);
    }

    // ---- bids

    private Map<String, Object> bid(Map<String, String> p, boolean starline) {
        User u = user(p);
        Bazaar b = find(starline ? seed.starline : seed.bazaars, p.get("bazaarId"));
        String game = p.getOrDefault("gameName", ""), session = p.getOrDefault("bazaarType", "");
        if (u == null) {
            return noUser();
        } else if (b == null) {
            return fail(404, "Bazaar not found");
        } else if (rate(game) == null) {
            return fail(400, "Unknown game " + game);
        }
        LocalDate date;
        List<String[]> entries = new ArrayList<>();
        long total = 0;
        try {
            date = LocalDate.parse(p.getOrDefault("bidDate", ""));
            for (JsonElement e : gson.fromJson(p.getOrDefault("bids", ""), JsonArray.class)) {
                JsonObject o = e.getAsJsonObject();
                String number = o.get("number").getAsString();
                long points = amount(o.get("points").getAsString());
                if (number.isEmpty() || points <= 0) {
                    return fail(400, "Invalid bid " + number);
                }
                entries.add(new String[]{number, String.valueOf(points)});
                total += points;
            }
        } catch (RuntimeException e) {
            return fail(400, "Invalid bid data");
        }
        LocalDate today = LocalDate.now();
        LocalTime cutoff = time(!starline && session.equals("1") ? b.openTime : b.closeTime);
        if (entries.isEmpty()) {
            return fail(400, "No bids to submit");
        } else if (date.isBefore(today) || date.equals(today) && !LocalTime.now().isBefore(cutoff)) {
            return fail(400, "Bidding is closed for this session");
        } else if (total > u.wallet) {
            return fail(400, "Insufficient wallet balance");
        }
        for (String[] e : entries) {
            BidRow r = new BidRow();
            r.id = String.valueOf(bids.size() + 1);
            r.userId = u.id;
            r.bazaar = b;
            r.starline = starline;
            r.game = game;
            r.date = date.toString();
            r.session = session;
            r.number = e[0];
            r.points = Long.parseLong(e[1]);
            u.wallet -= r.points;
            r.walletAfter = u.wallet;
            bids.add(r);
        }
        return ok("Bid placed successfully", wallet(u));
    }

    /** Rows of the user's bids (or wins) between fromDate and toDate, newest first; wins are credited once. */
    private Map<String, Object> history(Map<String, String> p, boolean starline, boolean wins) {
        User u = user(p);
        if (u == null) {
            return noUser();
        }
        String from = p.getOrDefault("fromDate", ""), to = p.getOrDefault("toDate", "");
        List<BidRow> chosen = bids.stream().filter(b -> b.userId.equals(u.id) && b.starline == starline
                && (from.isEmpty() || b.date.compareTo(from) >= 0) && (to.isEmpty() || b.date.compareTo(to) <= 0)
                && (!wins || winAmount(b) > 0)).collect(Collectors.toList());
        for (BidRow b : wins ? chosen : List.<BidRow>of()) {
            if (b.winWallet == null) {
                u.wallet += winAmount(b);
                b.winWallet = u.wallet;
            }
        }
        chosen.sort(Comparator.comparing((BidRow b) -> b.date).thenComparing(b -> Integer.parseInt(b.id)).reversed());
        List<Object> rows = new ArrayList<>();
        for (BidRow b : chosen) {
            Map<String, Object> row = map("id", b.id, "date", b.date, "bazaarName", b.bazaar.name);
            row.put(starline ? "bazaarTime" : "bazaarType", starline ? b.bazaar.closeTime : b.session.isEmpty() ? null : b.session);
            row.putAll(map("gameName", b.game, "number", b.number, "bidAmount", String.valueOf(b.points),
                    "afterBidWallet", String.valueOf(b.walletAfter)));
            if (wins) {
                row.putAll(map("winAmount", String.valueOf(winAmount(b)), "afterWinWallet", String.valueOf(b.winWallet)));
            }
            rows.add(row);
        }
        return ok(wins ? "Win history" : "Bid history", rows);
    }

    /**
     * What a bid wins: 0 unless it matches its bazaar's declared result (seed, declared for every day up
     * to today); else points * prize / bid of its game's rate. Main results read
     * "openPanna-jodi-closePanna", starline ones "panna-digit".
     */
    private long winAmount(BidRow b) {
        String[] r = b.bazaar.result.split("-"), n = b.number.split("-");
        boolean close = b.session.equals("2");
        String panna = b.starline ? r[0] : close ? r[2] : r[0];
        String digit = b.starline ? r[1] : String.valueOf(r[1].charAt(close ? 1 : 0));
        boolean won;
        switch (b.game) {
            case "Single Digit":
                won = b.number.equals(digit);
                break;
            case "Jodi Digit":
                won = !b.starline && b.number.equals(r[1]);
                break;
            case "Half Sangam":
                won = !b.starline && n.length == 2 && n[0].equals(r[1].substring(0, 1)) && panna(n[1]).equals(panna(r[2]));
                break;
            case "Full Sangam":
                won = !b.starline && n.length == 2 && panna(n[0]).equals(panna(r[0])) && panna(n[1]).equals(panna(r[2]));
                break;
            default: // the pannas and the motors
                won = panna(b.number).equals(panna(panna));
        }
        Map<String, String> rate = rate(b.game);
        if (!won || b.date.compareTo(LocalDate.now().toString()) > 0 || rate == null) {
            return 0;
        }
        return b.points * amount(rate.get("prizeRupess").replaceAll("\\D", ""))
                / Math.max(1, amount(rate.get("gameBid").replaceAll("\\D", "")));
    }

    /** The seed rate of a game; the motors pay as Single and Double Panna. */
    private Map<String, String> rate(String game) {
        String name = game.equals("SP Motor") ? "Single Panna" : game.equals("DP Motor") ? "Double Panna" : game;
        return seed.gameRates.stream().filter(r -> name.equals(r.get("gameName"))).findFirst().orElse(null);
    }

    /** Every single panna (three different digits) or double panna (exactly two alike) of the given digits. */
    private Map<String, Object> combinations(Map<String, String> p, boolean dp) {
        String number = p.getOrDefault("number", "");
        if (!number.matches("\\d+")) {
            return fail(400, "Enter digits only");
        }
        String d = panna(number.chars().distinct().mapToObj(c -> String.valueOf((char) c)).collect(Collectors.joining()));
        TreeSet<String> out = new TreeSet<>(Comparator.comparing(Handler::key));
        for (int i = 0; i < d.length(); i++) {
            for (int j = dp ? 0 : i + 1; j < d.length(); j++) {
                for (int k = j + 1; !dp && k < d.length(); k++) {
                    out.add("" + d.charAt(i) + d.charAt(j) + d.charAt(k));
                }
                if (dp && i != j) {
                    out.add(panna("" + d.charAt(i) + d.charAt(i) + d.charAt(j)));
                }
            }
        }
        if (out.isEmpty()) {
            return fail(400, "No " + (dp ? "double" : "single") + " panna can be made from " + number);
        }
        return ok(out.size() + (dp ? " double" : " single") + " pannas", new ArrayList<>(out));
    }

    /** A panna as written: digits ascending, 0 counted as the highest (e.g. "120", "550"). */
    static String panna(String digits) {
        return digits.chars().mapToObj(c -> String.valueOf((char) c)).sorted(Comparator.comparing(Handler::key))
                .collect(Collectors.joining());
    }

    private static String key(String s) {
        return s.replace('0', ':'); // ':' sorts right after '9'
    }

    // ---- helpers

    private void sendOtp(User u) {
        u.otp = String.format("%06d", random.nextInt(1_000_000));
        inbox.computeIfAbsent(u.contact, k -> new ArrayList<>()).add("Your OTP is " + u.otp);
        System.out.println("[standin] SMS to " + u.contact + ": Your OTP is " + u.otp);
    }

    private User user(Map<String, String> p) {
        return users.get(p.getOrDefault("userId", ""));
    }

    private User byContact(String contact) {
        return users.values().stream().filter(u -> u.contact.equals(contact)).findFirst().orElse(null);
    }

    private static Bazaar find(List<Bazaar> list, String id) {
        return list.stream().filter(b -> b.id.equals(id)).findFirst().orElse(null);
    }

    private static Map<String, Object> userResult(User u) {
        return map("id", u.id, "fullName", u.fullName, "contact", u.contact, "status", u.status);
    }

    private static Map<String, Object> wallet(User u) {
        return map("wallet", String.valueOf(u.wallet));
    }

    private static LocalTime time(String hhmma) {
        return LocalTime.parse(hhmma, TIME);
    }

    /** A positive whole amount, or -1. */
    private static long amount(String s) {
        return s != null && s.matches("\\d{1,15}") ? Long.parseLong(s) : -1;
    }

    private static Map<String, Object> ok(String message, Object result) {
        return map("status", "success", "code", 200, "message", message, "result", result);
    }

    private static Map<String, Object> fail(int code, String message) {
        return map("status", "failure", "code", code, "message", message, "error", map("message", message));
    }

    private static Map<String, Object> noUser() {
        return fail(404, "User not found");
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int i = pair.indexOf('=');
            if (!pair.isEmpty()) {
                p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }
        return p;
    }

    /** A plain placeholder PNG, one solid colour per banner name. */
    private synchronized byte[] image(String name) throws IOException {
        if (!images.containsKey(name)) {
            BufferedImage img = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.5f, 0.85f);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(name, out.toByteArray());
        }
        return images.get(name);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
