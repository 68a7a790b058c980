package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the app's backend (not to be had here): an HTTP server on 127.0.0.1 for the paths
 * the app calls under /v1/user/. It starts from a data file (backend.json: amounts, minimum
 * payout, ad code, keywords, one assigned app with its task lists, FAQ, history) and keeps its
 * state in that JSON while it runs.
 */
public class StubBackend {

    private static final String ROOT = "/v1/user/";

    private final JsonObject data;
    private final HttpServer server;

    /**
     * Serves data on the given port of 127.0.0.1 (0 picks a free one). The object is the live
     * state: changing it changes what the next request sees.
     */
    public StubBackend(JsonObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(ROOT, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                respond(exchange);
            }
        });
        server.start();
    }

    /**
     * A fresh copy of the data file.
     */
    public static JsonObject loadData() {
        return new Gson().fromJson(new InputStreamReader(StubBackend.class.getResourceAsStream("/backend.json"),
                StandardCharsets.UTF_8), JsonObject.class);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void respond(HttpExchange exchange) throws IOException {
        JsonObject body = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(ROOT.length());
        JsonObject answer;
        if (call.equals("POST register")) {
            JsonObject credentials = new JsonObject();
            credentials.add("UNIQUE_KEY", data.get("referralKey"));
            answer = answer(true, "Registered", credentials);
        } else if (call.equals("POST job")) {
            answer = dailyTask();
        } else if (call.equals("POST working")) {
            answer = working(body);
        } else if (call.equals("GET faq")) {
            answer = answer(true, "", data.get("faq"));
        } else if (call.equals("GET history")) {
            answer = answer(true, "", data.get("history"));
        } else if (call.equals("GET debit")) {
            answer = answer(true, "", balances());
        } else if (call.equals("POST debit")) {
            answer = payout(body);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static JsonObject answer(boolean status, String message, JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        answer.add("data", payload);
        return answer;
    }

    private JsonObject amounts() {
        return data.getAsJsonObject("amounts");
    }

    private JsonObject dailyTask() {
        JsonObject payload = amounts().deepCopy();
        payload.add("CHILD_ASSIGN_APP_LIST", data.get("CHILD_ASSIGN_APP_LIST"));
        payload.add("KEYWORD", data.get("KEYWORD"));
        JsonObject answer = answer(true, "", payload);
        answer.add("code", data.get("adCode"));
        return answer;
    }

    /**
     * Only the next open task of the first app can be done: it becomes SUCCESS and its
     * LEVEL_AMOUNT is credited.
     */
    private JsonObject working(JsonObject params) {
        JsonObject app = data.getAsJsonArray("CHILD_ASSIGN_APP_LIST").get(0).getAsJsonObject();
        JsonArray messages = app.getAsJsonArray("CURRENT_MESSAGE");
        int position = params.get("position").getAsInt();
        if (!app.get("_id").equals(params.get("_id")) || position != messages.size()
                || position >= app.getAsJsonArray("CLICK").size()) {
            return answer(false, "This task is not open.", null);
        }
        messages.add("SUCCESS");
        double amount = app.getAsJsonArray("LEVEL_AMOUNT").get(position).getAsDouble();
        for (String name : new String[]{"CURRENT_AMOUNT", "SELF_AMOUNT", "TOTAL_AMOUNT"}) {
            amounts().addProperty(name, amounts().get(name).getAsDouble() + amount);
        }
        addHistory("Task " + (position + 1) + " completed", amount);
        return dailyTask();
    }

    private JsonObject balances() {
        JsonObject balances = amounts().deepCopy();
        balances.add("EXPENSES_PRICE", data.get("EXPENSES_PRICE"));
        return balances;
    }

    /**
     * Pays out the whole current amount when it is above the minimum.
     */
    private JsonObject payout(JsonObject params) {
        double current = amounts().get("CURRENT_AMOUNT").getAsDouble();
        double minimum = data.get("EXPENSES_PRICE").getAsDouble();
        if (current <= minimum) {
            return answer(false, "Your balance must be above " + minimum + " to withdraw.", null);
        }
        amounts().addProperty("CURRENT_AMOUNT", 0);
        addHistory("Paytm withdrawal to " + params.get("paytmNo").getAsString(), -current);
        return answer(true, "Withdrawal of " + current + " sent to Paytm.", balances());
    }

    /**
     * Newest entry first.
     */
    private void addHistory(String description, double amount) {
        JsonObject entry = new JsonObject();
        entry.addProperty("DESCRIPTION", description);
        entry.addProperty("AMOUNT", amount);
        entry.addProperty("DATE", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        JsonArray history = new JsonArray();
        history.add(entry);
        history.addAll(data.getAsJsonArray("history"));
        data.add("history", history);
    }
}
