package com.lansanor.shop.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansanor.shop.api.ShopApiServer.Raw;
import com.lansanor.shop.api.ShopApiServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stands in for the social networks' sign-in pages (Facebook, Twitter, Google, Yahoo), which the
 * shop's social sign-in ({@code account/auth}) sends the shopper to. Each network has one member
 * signed in on the device, from the seed's {@code socialAccounts} (the network's id, e-mail and
 * names). Its page offers to continue as that member; the link goes back to the shop's address
 * that the page was given ({@code redirect_uri}) with a new sign-in token after its '?', as the
 * networks hand it to the shop. The shop ({@code account/login} with the token) then knows who
 * signed in.
 */
final class SocialSignInRoutes {

    private SocialSignInRoutes() {
    }

    static void register(ShopApiServer s) {
        s.route("social", "GET", SocialSignInRoutes::signInPage, "{socmed}/signin");
    }

    /** The network's member signed in on the device, or null. */
    static JsonObject member(ShopState st, String socmed) {
        for (JsonElement e : st.seed.getAsJsonArray("socialAccounts")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("socmed").getAsString().equalsIgnoreCase(socmed)) return m;
        }
        return null;
    }

    /** The member a sign-in token was given for, or null when the networks gave no such token. */
    static JsonObject signedIn(ShopState st, String token) {
        return token == null ? null : st.socialSignIns.get(token);
    }

    /** The network's id of the member a sign-in token was given for, or null. */
    static String memberId(ShopState st, String token) {
        JsonObject m = signedIn(st, token);
        return m == null ? null : m.get("id").getAsString();
    }

    static Object signInPage(Req r) {
        JsonObject m = member(r.state, r.vars.get("socmed"));
        String back = r.q("redirect_uri");
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Sign in</title></head><body><h1>Sign in with " + html(r.vars.get("socmed")) + "</h1>");
        if (m == null || back == null) {
            page.append("<p>Nobody is signed in to this network here.</p>");
        } else {
            String token = UUID.randomUUID().toString();
            r.state.socialSignIns.put(token, m);
            String name = m.get("firstName").getAsString() + " " + m.get("lastName").getAsString();
            page.append("<p>").append(html(name)).append(" (").append(html(m.get("email").getAsString())).append(")</p>")
                    .append("<p>The shop will receive your name and e-mail address.</p>")
                    .append("<a href=\"").append(html(back + "?" + token)).append("\">Continue as ")
                    .append(html(m.get("firstName").getAsString())).append("</a>");
        }
        page.append("</body></html>");
        return new Raw("text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
