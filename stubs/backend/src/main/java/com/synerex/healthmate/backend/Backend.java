/*
 * Stand-in for the app's REST backend, which can't be had: the JDK's HttpServer on a free
 * loopback port of 127.0.0.1, one per JVM, started in-process by the tests (BackendTestRunner) and
 * by the start command. Each area registers its endpoints from its own class in the package
 * com.synerex.healthmate.backend.area (a class named ...Area implementing Area); what the app
 * writes lives in Store, the catalogue comes from Seed (stubs/backend/seed.json).
 */
package com.synerex.healthmate.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class Backend {
    /** The system property MsgProperties.URL is read from. */
    public static final String URL_PROPERTY = "healthmate.url";

    private static Backend running;
    private static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    /** What an endpoint does with a request; it answers with a Reply. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /**
     * Starts the stand-in once per JVM, sets the system property healthmate.url to its address and
     * returns that address. Call it before MsgProperties is first loaded.
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                Seed.load();
                running = new Backend();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            System.setProperty(URL_PROPERTY, url());
            log("backend stand-in on " + url());
        }
        return url();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static String url() {
        return "http://127.0.0.1:" + running.server.getAddress().getPort();
    }

    /** Prints a line to the stand-in's log (System.out) and keeps it, e.g. the OTP it sends. */
    public static void log(String line) {
        LOG.add(line);
        System.out.println(line);
    }

    public static List<String> logLines() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }

    private Backend() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
        registerAreas();
        // The dispatcher thread takes its daemon flag from the thread that starts it, so the
        // server never keeps a JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    /** Registers an endpoint, e.g. route("POST", "/authen/login", call -> ...). */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + (path.startsWith("/") ? path : "/" + path), handler);
    }

    /** Every class named ...Area in the package backend.area registers its endpoints. */
    private void registerAreas() throws Exception {
        for (String name : classNames(Area.class.getPackage().getName() + ".area")) {
            if (!name.endsWith("Area")) continue;
            ((Area) Class.forName(name).getDeclaredConstructor().newInstance()).register(this);
        }
    }

    /** The classes of a package of the stand-in, as compiled to the test class path. */
    static List<String> classNames(String pkg) throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> dirs = Backend.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            if (!"file".equals(dir.getProtocol())) continue;
            String[] files = new File(dir.toURI()).list((d, n) -> n.endsWith(".class"));
            Arrays.sort(files);
            for (String file : files) names.add(pkg + "." + file.substring(0, file.length() - 6));
        }
        return names;
    }

    /** A route whose path ends in "/" also takes the paths under it, e.g. "/payment/pay_credit/15/shop". */
    private Handler prefixRoute(String key) {
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            if (route.getKey().endsWith("/") && key.startsWith(route.getKey())) return route.getValue();
        }
        return null;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        Handler handler = routes.get(call.method + " " + call.path);
        if (handler == null) handler = prefixRoute(call.method + " " + call.path);
        if (handler == null && Pictures.named(call)) handler = Pictures::of;
        Reply reply;
        int status = 200;
        if (handler == null) {
            log("backend stand-in: no route for " + call.method + " " + call.path);
            reply = Reply.error("404", "no route for " + call.method + " " + call.path);
            status = 404;
        } else {
            try {
                reply = handler.handle(call);
                if (reply.status == 404 && Pictures.named(call)) reply = Pictures.of(call);
                status = reply.status;
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.error("500", String.valueOf(e));
                status = 500;
            }
        }
        byte[] bytes = reply.file != null ? reply.file : gson.toJson(reply.envelope(gson)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.file != null ? reply.fileType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
