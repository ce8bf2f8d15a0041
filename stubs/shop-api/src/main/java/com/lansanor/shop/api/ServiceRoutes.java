/*
 * Answers HTTP routes for several outside services on one server, under one path prefix per
 * service. register binds each service's path patterns and HTTP method to a handler. Each handler
 * reads the request's path variables, query or body, reads or changes the shop state reached
 * through that request, and returns nested maps and lists or a raw HTML page. Reviews, question
 * votes, address suggestions and collected events all come from that one state object, so what one
 * route writes there can show up in what later routes return.
 */
package com.lansanor.shop.api;

import static com.lansanor.shop.api.ShopApiServer.o;
import static com.lansanor.shop.api.ShopState.money;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansanor.shop.api.ShopApiServer.Req;
import com.lansanor.shop.api.ShopState.Category;
import com.lansanor.shop.api.ShopState.Product;
import com.lansanor.shop.api.ShopState.Question;
import com.lansanor.shop.api.ShopState.Review;
import com.lansanor.shop.api.ShopState.ShopError;
import com.lansanor.shop.api.ShopState.User;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the shop's REST API: the outside services the apps reach, each under its own
 * path prefix on the same server. YotPo reviews and questions ({@code /yotpo/}), Experian address
 * suggestions ({@code /address/}), image search ({@code /imagesearch/}), Dynamic Yield
 * recommendations ({@code /dy/}), Tangiblee try-on flags ({@code /tangiblee/}), the Evnolia SDK's
 * event collector ({@code /evnolia/}), placeholder pictures ({@code /img/}) and the outside sites'
 * web pages ({@code /web/<host>/<path>}: the gift card shop's pages and the refer-a-friend
 * program's zones and pages).
 */
final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(ShopApiServer s) {
        s.route("yotpo", "GET", ServiceRoutes::reviews, "v1/widget/{appKey}/products/{sku}/reviews.json");
        s.route("yotpo", "POST", ServiceRoutes::writeReview, "v1/widget/reviews");
        s.route("yotpo", "POST", r -> vote(r, true), "reviews/{id}/vote/{direction}", "reviews/{id}/{direction}");
        s.route("yotpo", "GET", ServiceRoutes::questions, "products/{appKey}/{sku}/questions");
        s.route("yotpo", "POST", ServiceRoutes::writeQuestion, "questions/send_confirmation_mail");
        s.route("yotpo", "POST", r -> vote(r, false), "answers/{id}/vote/{direction}", "questions/{id}/vote/{direction}",
                "answers/{id}/{direction}", "questions/{id}/{direction}");
        // The token is issued without looking at any client credentials in the request, unlike an
        // OAuth token endpoint, which checks the client's credentials before it issues a token.
        s.route("yotpo", "POST", r -> o("access_token", r.state.nextId("yotpo-token-"), "token_type", "bearer"), "oauth/token");

        s.route("address", "POST", ServiceRoutes::addressSearch, "search/v1");
        s.route("address", "GET", ServiceRoutes::addressFormat, "format/v1/{key}");

        s.route("imagesearch", "POST", ServiceRoutes::imageSearch, "similarity/one");
        s.route("dy", "POST", ServiceRoutes::recommendations, "v2/serve/user/choose");
        s.route("tangiblee", "GET", ServiceRoutes::tryOnFlags, "api/tngimpr");

        s.route("evnolia", "GET", r -> new ArrayList<>(r.state.events), "events");
        s.route("evnolia", "GET", ServiceRoutes::event, "analyze", "{any}");
        s.route("img", "GET", r -> ShopApiServer.picture(r.vars.get("name")), "{name}");

        s.route("web", "GET", ServiceRoutes::giftCardPage, "{site}/gift", "{site}/physicalgift");
        s.route("web", "GET", ServiceRoutes::referZone, "{site}/zones/{name}");
        s.route("web", "GET", ServiceRoutes::referPage, "{site}/zone/{name}");
    }

    // ---- YotPo ----

    static final SimpleDateFormat ISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static synchronized String iso(long t) {
        return ISO.format(new Date(t));
    }

    static Map<String, Object> ok(Object response) {
        return o("status", o("code", 200, "message", "OK"), "response", response);
    }

    static Object reviews(Req r) {
        Product p = r.state.requireProduct(r.vars.get("sku"));
        List<Review> all = new ArrayList<>();
        for (Review x : r.state.reviews) if (x.sku.equals(p.sku)) all.add(x);
        Map<String, Object> stars = new LinkedHashMap<>();
        double sum = 0;
        for (int i = 1; i <= 5; i++) stars.put("" + i, 0);
        for (Review x : all) {
            stars.put("" + x.score, (Integer) stars.get("" + x.score) + 1);
            sum += x.score;
        }
        String star = r.q("star");
        List<Review> shown = new ArrayList<>();
        for (Review x : all) if (star == null || star.equals("" + x.score)) shown.add(x);
        if ("rating".equals(r.q("sort"))) shown.sort((a, b) -> b.score - a.score);
        if ("votes_up".equals(r.q("sort"))) shown.sort((a, b) -> b.votesUp - a.votesUp);
        int per = Math.max(1, r.qi("per_page", 10)), page = Math.max(1, r.qi("page", 1));
        List<Object> list = new ArrayList<>();
        for (Review x : CatalogRoutes.page(shown, page - 1, per))
            list.add(o("id", x.id, "score", x.score, "votes_up", x.votesUp, "votes_down", x.votesDown, "content", x.content, "title", x.title,
                    "product_id", Math.abs(p.sku.hashCode()), "created_at", iso(x.created), "verified_buyer", true, "images_data", List.of(),
                    "user", o("display_name", x.user, "user_type", "User", "user_id", Math.abs(x.user.hashCode()), "is_social_connected", 0)));
        return ok(o("pagination", o("page", page, "per_page", per, "total", shown.size()),
                "bottomline", o("total_review", all.size(), "average_score", all.isEmpty() ? 0 : Math.round(sum * 10 / all.size()) / 10.0,
                        "total_organic_reviews", all.size(), "organic_average_score", all.isEmpty() ? 0 : Math.round(sum / all.size()),
                        "star_distribution", stars),
                "products", List.of(o("id", Math.abs(p.sku.hashCode()), "name", p.name, "domain_key", p.sku, "product_link", p.sku,
                        "image_url", r.image(p.sku))),
                "reviews", list));
    }

    static Object writeReview(Req r) {
        Product p = r.state.requireProduct(r.b("sku"));
        String name = r.b("display_name");
        if (name == null && r.body.has("user")) name = ShopState.str(r.body.getAsJsonObject("user"), "firstName");
        String content = r.b("review_content", "text");
        if (content == null || content.isBlank()) throw yotpoError("Please write your review.");
        Review x = r.state.addReview(p.sku, name == null ? "Shopper" : name, r.bi(5, "review_score", "rating"), r.b("review_title", "titte"), content);
        return ok(o("review", o("id", x.id, "score", x.score, "title", x.title, "content", x.content)));
    }

    static ShopError yotpoError(String message) {
        ShopError e = new ShopError("400", message);
        return e;
    }

    static Object vote(Req r, boolean review) {
        int id = r.vars.get("id").matches("\\d{1,9}") ? Integer.parseInt(r.vars.get("id")) : -1;
        boolean up = r.vars.get("direction").toLowerCase(Locale.ROOT).contains("up");
        if (review) {
            for (Review x : r.state.reviews) if (x.id == id) {
                if (up) x.votesUp++;
                else x.votesDown++;
                return ok(o("votes_up", x.votesUp, "votes_down", x.votesDown));
            }
        } else {
            for (Question q : r.state.questions) if (r.path.startsWith("answers/") ? q.answerId == id : q.id == id) {
                if (up) q.votesUp++;
                else q.votesDown++;
                return ok(o("votes_up", q.votesUp, "votes_down", q.votesDown));
            }
        }
        throw yotpoError("Nothing to vote on with id " + id + ".");
    }

    static Object questions(Req r) {
        Product p = r.state.requireProduct(r.vars.get("sku"));
        List<Question> all = new ArrayList<>();
        // public questions only: one sent through the form waits for the store's answer
        for (Question q : r.state.questions) if (q.sku.equals(p.sku) && q.answer != null) all.add(q);
        int per = Math.max(1, r.qi("per_page", 10)), page = Math.max(1, r.qi("page", 1));
        List<Object> list = new ArrayList<>();
        int answers = 0;
        for (Question q : CatalogRoutes.page(all, page - 1, per)) {
            List<Object> answered = new ArrayList<>();
            if (q.answer != null) {
                answers++;
                answered.add(o("id", q.answerId, "content", q.answer, "created_at", iso(q.created), "votes_up", q.votesUp, "votes_down", q.votesDown,
                        "is_store_owner_comment", true, "answerer", o("id", 1, "display_name", "Store", "score", 0, "is_social_connected", false, "badges", List.of())));
            }
            list.add(o("id", q.id, "content", q.content, "created_at", iso(q.created), "user_type", "User", "sorted_public_answers", answered,
                    "asker", o("id", Math.abs(q.user.hashCode()), "display_name", q.user, "score", 0, "is_social_connected", false, "badges", List.of())));
        }
        return o("status", o("code", 200, "message", "OK"), "response", o("page", page, "per_page", per,
                "total_questions", all.size(), "total_answers", answers, "questions", list));
    }

    static Object writeQuestion(Req r) {
        Product p = r.state.requireProduct(r.b("sku"));
        String content = r.b("review_content", "text", "question");
        if (content == null || content.isBlank()) throw yotpoError("Please write your question.");
        String name = r.b("display_name");
        Question q = r.state.addQuestion(p.sku, name == null ? "Shopper" : name, content);
        return ok(o("question", o("id", q.id, "content", q.content)));
    }

    // ---- Experian address search ----

    /** Street suggestions: the address book entries of all accounts whose street holds the typed words. */
    static Object addressSearch(Req r) {
        String typed = "";
        JsonObject comps = r.body.has("components") ? r.body.getAsJsonObject("components") : new JsonObject();
        if (comps.has("unspecified")) for (JsonElement e : comps.getAsJsonArray("unspecified")) typed += " " + e.getAsString();
        typed = typed.trim().toLowerCase(Locale.ROOT);
        String number = typed.matches("^\\d+\\s.*") ? typed.split("\\s+")[0] : null;
        String words = number == null ? typed : typed.substring(number.length()).trim();
        List<Object> suggestions = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (User u : r.state.users.values()) for (ShopState.Address a : u.addresses) {
            String street = a.line1.replaceFirst("^\\d+\\s+", "");
            if (words.isEmpty() || !street.toLowerCase(Locale.ROOT).contains(words)) continue;
            String line = (number != null ? number : a.line1.split("\\s+")[0]) + " " + street;
            String text = line + ", " + a.city + " " + a.regionId + " " + a.zip;
            if (seen.contains(text)) continue;
            seen.add(text);
            String key = Base64.getUrlEncoder().withoutPadding().encodeToString((line + "|" + a.city + "|" + a.regionId + "|" + a.zip + "|" + a.countryId).getBytes(StandardCharsets.UTF_8));
            suggestions.add(o("global_address_key", key, "text", text, "matched", List.of(), "format", r.host() + "/address/format/v1/" + key));
        }
        return o("result", o("more_results_available", false, "confidence", suggestions.isEmpty() ? "No matches" : "Multiple matches",
                "suggestions", suggestions));
    }

    static Object addressFormat(Req r) {
        String[] f;
        try {
            f = new String(Base64.getUrlDecoder().decode(r.vars.get("key")), StandardCharsets.UTF_8).split("\\|");
        } catch (IllegalArgumentException e) {
            throw new ShopError("404", "Unknown address key.");
        }
        if (f.length < 5) throw new ShopError("404", "Unknown address key.");
        return o("result", o("global_address_key", r.vars.get("key"), "confidence", "Verified match",
                "address", o("address_line_1", f[0], "address_line_2", "", "address_line_3", "", "locality", f[1], "region", f[2],
                        "postal_code", f[3], "country", f[4], "addressLine1", f[0], "addressLine2", "", "postalCode", f[3])));
    }

    // ---- image search, recommendations, try-on ----

    /** Products matching the "Article" text part, else a pick that depends on the picture's bytes. */
    static Object imageSearch(Req r) {
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        String article = null;
        int i = body.indexOf("name=\"Article\"");
        if (i >= 0) {
            int start = body.indexOf("\r\n\r\n", i) + 4, end = body.indexOf("\r\n--", start);
            if (start > 3 && end > start) article = body.substring(start, end).trim();
        }
        List<Product> found = article == null || article.isEmpty() ? List.of() : CatalogRoutes.search(r.state, article, false);
        if (found.isEmpty()) {
            List<Product> all = new ArrayList<>();
            for (Product p : r.state.products.values()) if (r.state.auctionOf(p.sku) == null) all.add(p);
            int h = Math.abs(java.util.Arrays.hashCode(r.raw));
            Product pick = all.get(h % all.size());
            found = new ArrayList<>();
            for (Product p : all) if (p.category.equals(pick.category)) found.add(p);
        }
        List<Object> data = new ArrayList<>();
        double score = 0.99;
        for (Product p : found) {
            data.add(o("product_code", p.sku, "photo", r.image(p.sku), "name", p.name, "price", money(p.price), "score", score));
            score = Math.round((score - 0.07) * 100) / 100.0;
        }
        return o("data", data);
    }

    /** Dynamic Yield's choose API: one choice per selector, with products of the page product's category. */
    static Object recommendations(Req r) {
        List<String> names = new ArrayList<>(), pageSkus = new ArrayList<>();
        if (r.body.has("selector") && r.body.getAsJsonObject("selector").has("names"))
            r.body.getAsJsonObject("selector").getAsJsonArray("names").forEach(e -> names.add(e.getAsString()));
        JsonObject ctx = r.body.has("context") ? r.body.getAsJsonObject("context") : new JsonObject();
        if (ctx.has("page") && ctx.getAsJsonObject("page").has("data"))
            ctx.getAsJsonObject("page").getAsJsonArray("data").forEach(e -> pageSkus.add(e.getAsString()));
        Product base = pageSkus.isEmpty() ? null : r.state.product(pageSkus.get(0));
        Category cat = base == null ? null : r.state.categories.get(base.category);
        String top = cat == null ? null : (cat.parent != null ? cat.parent.id : cat.id);
        List<Object> choices = new ArrayList<>();
        for (String name : names) {
            List<Object> slots = new ArrayList<>();
            for (Product p : r.state.products.values()) {
                if (p == base || r.state.auctionOf(p.sku) != null) continue;
                if (top != null && !r.state.categoryAndSubs(top).contains(p.category)) continue;
                slots.add(o("sku", p.sku, "slotId", "slot-" + p.sku, "productData", o("name", p.name, "image_url", r.image(p.sku),
                        "dy_display_price", money(p.price), "price", p.price, "url", p.sku, "in_stock", p.stockOf(null) > 0)));
            }
            choices.add(o("id", Math.abs(name.hashCode()), "name", name, "type", "RECS_DECISION", "variations", List.of(o("id", 1,
                    "payload", o("type", "RECS", "data", o("custom", o("title", cat == null ? "Top picks" : "More " + cat.name), "slots", slots))))));
        }
        return o("choices", choices, "cookies", List.of());
    }

    /** Try-on is offered for rings and necklaces. */
    static Object tryOnFlags(Req r) {
        Map<String, Object> exists = new LinkedHashMap<>();
        if (r.q("ids") != null) for (String sku : r.q("ids").split(",")) {
            Product p = r.state.product(sku.trim());
            exists.put(sku.trim(), p != null && (p.category.equals("rings") || p.category.equals("necklaces")));
        }
        return o("exists", exists);
    }

    // ---- web pages ----

    static ShopApiServer.Raw html(String title, String body) {
        return new ShopApiServer.Raw("text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** The gift card shop's page: an e-gift card ({@code gift}) or a card sent by mail ({@code physicalgift}). */
    static Object giftCardPage(Req r) {
        boolean egift = r.path.endsWith("/gift");
        String title = egift ? "E-gift card" : "Gift card by mail";
        return html(title, "<h1>" + title + "</h1><p>Choose an amount and the recipient's " + (egift ? "e-mail address" : "postal address")
                + "; the card is redeemed as store credit.</p>");
    }

    /** The refer-a-friend program's shopper: by the shop's customer number ({@code partner_user_id}), else by e-mail. */
    static User referrer(Req r) {
        String number = r.q("partner_user_id");
        for (User u : r.state.users.values()) if (number != null && number.equals(u.customerNo)) return u;
        return r.q("email") == null ? null : r.state.findByEmail(r.q("email"));
    }

    /** A refer-a-friend zone's content: its title (the program's offer); the microsite's also the shopper's refer link. */
    static Object referZone(Req r) {
        JsonObject texts = r.state.seed.getAsJsonObject("refer");
        String name = r.vars.get("name");
        if (name.equals("mobile_header")) return o("title", ShopState.str(texts, "text1"));
        if (name.equals("microsite")) return o("title", ShopState.str(texts, "text1"), "text", ShopState.str(texts, "text2"),
                "link", AccountRoutes.referLink(referrer(r)));
        return o();
    }

    /** A refer-a-friend zone as a page: the microsite shows the offer and the shopper's refer link. */
    static Object referPage(Req r) {
        JsonObject texts = r.state.seed.getAsJsonObject("refer");
        String title = ShopState.str(texts, "text1"), link = AccountRoutes.referLink(referrer(r));
        return html(title, "<h1>" + title + "</h1><p>" + ShopState.str(texts, "text2") + "</p><p>Your link: <a href=\"" + link + "\">"
                + link + "</a></p>");
    }

    // ---- Evnolia ----

    /** Keeps one event the SDK sends as a query string (its event name, package id, device and params). */
    static Object event(Req r) {
        Map<String, String> e = new LinkedHashMap<>(r.query);
        e.put("_path", r.path);
        e.put("_received", "" + r.state.now());
        r.state.events.add(e);
        return o("status", "ok", "count", r.state.events.size());
    }
}
