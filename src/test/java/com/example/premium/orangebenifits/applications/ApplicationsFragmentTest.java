/*
 * Checks the task list of the first assigned app. It covers how the results in CURRENT_MESSAGE
 * turn into row images, and pull-to-refresh. It also covers the error page for a status-false
 * answer, an HTTP error, no connection and no assigned app. Most tests edit data, which
 * StubBackend serves live, before or during the run. The error tests instead point api.base.url at
 * a one-off server or stop the backend.
 */
package com.example.premium.orangebenifits.applications;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import android.widget.ViewAnimator;

import com.example.premium.orangebenifits.AppTestBase;
import com.example.premium.orangebenifits.HomeActivity;
import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.app.MasterApp;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class ApplicationsFragmentTest extends AppTestBase {

    /**
     * Replaces the result list of the first assigned app; the next job call sees the change
     * because StubBackend answers from this same object.
     */
    private void setMessages(String... messages) {
        JsonArray list = new JsonArray();
        for (String message : messages) {
            list.add(message);
        }
        // Only the first element of CHILD_ASSIGN_APP_LIST is used, and it is the only app whose
        // tasks StubBackend's working call accepts.
        data.getAsJsonArray("CHILD_ASSIGN_APP_LIST").get(0).getAsJsonObject().add("CURRENT_MESSAGE", list);
    }

    @Test
    public void dailyTasksSaveKeywordsAndPullToRefreshShowsNewResults() {
        HomeActivity home = startHome();
        // With no results, only the first task is open and the other three show the closed lock.
        idleUntil(() -> taskRows(home).equals(Arrays.asList(
                "Task 1 lock_open", "Task 2 lock_close", "Task 3 lock_close", "Task 4 lock_close")));
        // Both ad settings are expected to be saved from the job answer by the time the rows show.
        assertEquals("1", MasterApp.getInstance().isGoogleAds());
        assertEquals("banner-bottom-unit", MasterApp.getInstance().getBottomBannerAdId());

        // One SUCCESS marks task 1 complete, so after the refresh task 2 becomes the open one.
        setMessages("SUCCESS");
        ((ApplicationsFragment) shownFragment(home)).onRefresh();
        idleUntil(() -> taskRows(home).equals(Arrays.asList(
                "Task 1 task_complete", "Task 2 lock_open", "Task 3 lock_close", "Task 4 lock_close")));
    }

    @Test
    public void failedTaskAlsoOpensTheNextAndLaterTasksStayLocked() {
        // A FAIL counts as a finished task: the task after it opens, and later ones stay locked.
        setMessages("SUCCESS", "FAIL");
        HomeActivity home = startHome();
        idleUntil(() -> taskRows(home).equals(Arrays.asList(
                "Task 1 task_complete", "Task 2 task_failed", "Task 3 lock_open", "Task 4 lock_close")));
    }

    @Test
    public void firstTaskWithoutAResultIsOpen() {
        // A result that is neither SUCCESS nor FAIL gives the same rows as a start with no
        // results.
        setMessages("PENDING");
        HomeActivity home = startHome();
        idleUntil(() -> taskRows(home).equals(Arrays.asList(
                "Task 1 lock_open", "Task 2 lock_close", "Task 3 lock_close", "Task 4 lock_close")));
    }

    /**
     * Child 2 of viewAnimator is the error page. The check also waits for non-empty text so the
     * message is not read before it is set.
     */
    private static void assertError(HomeActivity home, String text) {
        ViewAnimator animator = home.findViewById(R.id.viewAnimator);
        TextView error = home.findViewById(R.id.txt_error);
        idleUntil(() -> animator.getDisplayedChild() == 2 && error.getText().length() > 0);
        assertEquals(text, error.getText().toString());
    }

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Points the app at a server that answers every call with this code and body. */
    private void serve(int code, String body) throws IOException {
        // Port 0 lets the system pick a free port; the @After method stops this server if one was
        // made.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body is sent with length -1, which HttpServer takes as a response with no
            // body.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // This overrides the URL set by startBackend, so the app must be started after serve is
        // called.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Test
    public void statusFalseShowsTheMessage() throws IOException {
        // A 200 answer with status false is expected to show the server's own message as the error
        // text.
        serve(200, "{\"status\":false,\"message\":\"Account blocked\"}");
        assertError(startHome(), "Account blocked");
    }

    @Test
    public void httpErrorShowsServerError() throws IOException {
        serve(500, "");
        HomeActivity home = startHome();
        assertError(home, home.getString(R.string.server_error));
    }

    @Test
    public void noConnectionShowsNoInternet() {
        // Stopping the backend before the start makes every call fail to connect.
        backend.stop();
        HomeActivity home = startHome();
        assertError(home, home.getString(R.string.no_internet));
    }

    @Test
    public void noAssignedAppShowsNothingHere() {
        // An empty CHILD_ASSIGN_APP_LIST is expected to give the nothing_here error rather than an
        // empty list.
        data.add("CHILD_ASSIGN_APP_LIST", new JsonArray());
        HomeActivity home = startHome();
        assertError(home, home.getString(R.string.nothing_here));
    }
}
