package com.lansanor.shop.api;

import static com.lansanor.shop.api.ShopApiServer.o;
import static com.lansanor.shop.api.ShopState.money;

import com.lansanor.shop.api.ShopApiServer.App;
import com.lansanor.shop.api.ShopApiServer.Req;
import com.lansanor.shop.api.ShopState.Auction;
import com.lansanor.shop.api.ShopState.Bid;
import com.lansanor.shop.api.ShopState.Category;
import com.lansanor.shop.api.ShopState.Line;
import com.lansanor.shop.api.ShopState.Order;
import com.lansanor.shop.api.ShopState.Product;
import com.lansanor.shop.api.ShopState.ShopError;
import com.lansanor.shop.api.ShopState.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stands in for the shop's REST API: the auction endpoints. Auction lists and search, price
 * updates, bids and max bids, the watch list and personal favourites with hiding, bid history,
 * won auctions and paying for them, the auction banner, and the bid history the apps fetch from
 * PubNub's history API.
 */
final class AuctionRoutes {

    private AuctionRoutes() {
    }

    static void register(ShopApiServer s) {
        s.shop("GET", AuctionRoutes::list, "auctions/list", "auctions/search");
        s.shop("GET", AuctionRoutes::update, "auctions/update");
        s.shop("POST", r -> bid(r, false), "auctions/bid");
        s.shop("POST", r -> bid(r, true), "auctions/autobid");
        s.shop("GET", AuctionRoutes::winner, "auctions/winner");
        s.shop("GET", AuctionRoutes::banner, "auctions/banner");
        s.shop("GET", r -> watchList(r, false), "account/watchlist");
        s.shop("GET", r -> watchList(r, true), "account/favorites");
        s.shop("PUT", r -> hide(r, false), "account/watchlist/hide", "account/watchlist/hideall");
        s.shop("PUT", r -> hide(r, true), "account/favorites/hide");
        s.shop("GET", AuctionRoutes::bidHistoryPage, "account/bidhistory");
        s.shop("GET", r -> o("totalAuctions", r.state.wonUnpaid(r.user()).size()), "auctions/won");
        s.shop("GET", AuctionRoutes::auctionsCart, "auctions/cart");
        s.shop("POST", AuctionRoutes::pay, "auctions/pay");
        s.route("pubnub", "GET", AuctionRoutes::pubnubHistory, "v3/history/sub-key/{key}/channel/{channels}");
        s.route("pubnub", "GET", AuctionRoutes::pubnubSubscribe, "v2/subscribe/{key}/{channels}/0");
        s.route("pubnub", "POST", AuctionRoutes::pubnubPublish, "publish/{pub}/{key}/0/{channel}/0");
    }

    /** The shop's customer number of a bidder (app A compares a best bid's customer with the signed-in one's). */
    static String customerNo(ShopState st, String userId) {
        User u = userId == null ? null : st.users.get(userId);
        return u == null ? null : u.customerNo;
    }

    static String bidderName(ShopState st, String userId) {
        User u = userId == null ? null : st.users.get(userId);
        if (u == null) return "";
        String name = u.firstName == null || u.firstName.isEmpty() ? u.email : u.firstName;
        return name.charAt(0) + "***" + name.charAt(name.length() - 1);
    }

    /** The auction as the apps' ProductAuctionModel reads it. */
    static Map<String, Object> auctionModel(Req r, Auction a, User u) {
        ShopState st = r.state;
        Integer yours = u == null ? null : st.yourBid(u, a);
        boolean leading = u != null && u.id.equals(a.winnerId);
        int maxBid = u == null ? 0 : a.maxBids.getOrDefault(u.id, 0);
        // pk: the leading bidder's customer pk, autobidPk: the asking user's when he holds a max bid (the apps compare both
        // with their own pk); autoBid: his max bid, none when empty (app B reads it as "$20")
        return o("pk", a.winnerId == null ? "" : a.winnerId, "status", st.ended(a) ? "ENDED" : "ACTIVE", "startDate", AccountRoutes.day(st.startTime), "timeZone", "GMT",
                "startPrice", a.startPrice, "incrementAmount", a.increment, "currentBid", a.current, "currentbid", a.current,
                "bidCount", a.bids.size(), "count", a.bids.size(), "endDate", a.endTime,
                "name", bidderName(st, a.winnerId), "bestBidCustomer", bidderName(st, a.winnerId), "winner", leading ? "true" : "false",
                // maxbidAmount: app A's favourites show "$" + it, and "-" when it is empty
                "yourBid", yours == null ? 0 : yours, "maxBidAmount", maxBid, "maxbidAmount", maxBid == 0 ? "" : "" + maxBid,
                "autoBid", maxBid > 0 ? (r.app == App.B ? "$" : "") + maxBid : null, "autobidPk", maxBid > 0 ? u.id : null,
                "outBid", yours != null && !leading);
    }

    static List<Object> bidHistory(Req r, Auction a) {
        List<Object> list = new ArrayList<>();
        for (int i = a.bids.size() - 1; i >= 0; i--) {
            Bid b = a.bids.get(i);
            if (b.max) continue;
            // app B's watch list and product page show a bid as sent, as its prices: "$5"
            list.add(o("bidPrice", (r.app == App.B ? "$" : "") + b.amount, "bidderName", bidderName(r.state, b.userId), "bidTime", b.time, "bidderPk", b.userId,
                    "amount", "" + b.amount, "name", bidderName(r.state, b.userId), "date", AccountRoutes.day(b.time)));
        }
        return list;
    }

    static List<Product> auctionProducts(ShopState st, List<Auction> auctions) {
        List<Product> list = new ArrayList<>();
        for (Auction a : auctions) list.add(st.product(a.sku));
        return list;
    }

    static Object list(Req r) {
        ShopState st = r.state;
        String text = r.q("search") != null ? r.q("search") : r.q("q") != null ? r.q("q") : r.q("text");
        String link = r.q("category") != null ? r.q("category") : r.q("link");
        // Links are catalog paths: ":allCategories:x" or ":cat:x" is the category x, ":allCategories:OnLineCatalog"
        // (no category of the shop) every auction.
        String category = CatalogRoutes.lastSegment(link);
        if (link != null && link.contains("allCategories") && !st.categories.containsKey(category)) category = null;
        List<Product> found = new ArrayList<>();
        Category cat = category == null ? null : st.categories.get(category);
        String name = cat != null ? cat.name : text != null ? text : "$1 Auctions";
        if (cat == null && category != null && text == null) text = category;
        for (Product p : CatalogRoutes.search(st, text, true)) {
            Auction a = st.auctionOf(p.sku);
            if (st.ended(a)) continue;
            if (cat == null || st.categoryAndSubs(cat.id).contains(p.category)) found.add(p);
        }
        int size = Math.max(1, r.qi("pageSize", r.qi("perPageProduct", 20)));
        // App A's auction list counts pages from 1 until a refine is applied, then from 0.
        String filter = r.q("filter");
        int page = r.qi("page", 0) - (filter == null || filter.isEmpty() ? 1 : 0);
        Map<String, Object> answer = CatalogRoutes.listAnswer(r, name, found, Math.max(0, page), size);
        ((Map<String, Object>) answer.get("productListInformation")).put("sortBy", auctionSorts(r.q("sortBy")));
        return answer;
    }

    static List<Object> auctionSorts(String current) {
        List<Object> list = new ArrayList<>();
        String[][] opts = {{"Ending Soonest", "ending"}, {"Price: Low to High", "price-asc"}, {"Price: High to Low", "price-desc"}, {"Most Bids", "bids"}};
        for (String[] s : opts) list.add(o("label", s[0], "value", s[1], "selected", s[1].equals(current == null ? "ending" : current)));
        return list;
    }

    /** Fresh prices of the named auctions (comma-separated codes), as a product list. */
    static Object update(Req r) {
        List<Product> found = new ArrayList<>();
        String codes = r.q("auctionCode") != null ? r.q("auctionCode") : r.q("filter");
        if (codes != null) for (String c : codes.split(",")) {
            Auction a = r.state.auctions.get(c.trim());
            if (a != null) found.add(r.state.product(a.sku));
        }
        return CatalogRoutes.listAnswer(r, "Updates", found, 0, Math.max(1, found.size()));
    }

    static Object bid(Req r, boolean max) {
        User u = r.user();
        String code = r.b("auctionCode", "auctioncode");
        // App A sends a max bid's amount in maxBidAmount (bidPrice 0), app B in bidPrice.
        int amount = max && r.bi(0, "maxBidAmount") > 0 ? r.bi(0, "maxBidAmount") : r.bi(0, "bidPrice", "amount", "maxBid");
        try {
            r.state.bid(u, code, amount, max);
        } catch (ShopError e) {
            Auction a = r.state.auctions.get(code);
            if (a != null && !e.extra.containsKey("currentBid")) e.extra.put("currentBid", "" + a.current);
            // outbid by a max bid: the price moved all the same
            if ("M3013".equals(e.code)) publish(r.state, code, pubnubAuction(r.state, a));
            throw e;
        }
        Auction a = r.state.auctions.get(code);
        publish(r.state, code, pubnubAuction(r.state, a));
        return o("bidNowAuctions", o("status", true, "auctionCode", a.code, "currentBid", a.current, "bidCount", a.bids.size(),
                "winner", u.id.equals(a.winnerId), "yourBid", r.state.yourBid(u, a), "maxBidAmount", a.maxBids.getOrDefault(u.id, 0),
                "bestBidCustomer", bidderName(r.state, a.winnerId), "endDate", a.endTime, "message", max ? "Your max bid is set." : "Your bid is placed."));
    }

    static Object winner(Req r) {
        Auction a = r.state.requireAuction(r.q("auctionCode"));
        User u = r.userOrNull();
        return o("_id", a.code, "auctioncode", a.code, "stockcode", a.sku, "amount", a.current, "customer", customerNo(r.state, a.winnerId),
                "customerName", bidderName(r.state, a.winnerId), "winner", u != null && u.id.equals(a.winnerId),
                "maxBid", u != null && a.maxBids.containsKey(u.id), "maxBidAmount", u == null ? 0 : a.maxBids.getOrDefault(u.id, 0),
                "totalBids", a.bids.size());
    }

    static Object banner(Req r) {
        List<Object> offers = new ArrayList<>();
        for (String id : new String[]{"top", "bottom"})
            offers.add(o("id", id, "content", List.of(o("image", r.image("auction-banner-" + id), "link", r.state.auctionTopCategories.get(0).id))));
        return o("offers", offers);
    }

    static Map<String, Object> watchItem(Req r, Auction a, User u) {
        ShopState st = r.state;
        Product p = st.product(a.sku);
        Integer yours = st.yourBid(u, a);
        return o("auctionCode", a.code, "sku", p.sku, "name", p.name, "link", p.sku, "requiredCode", p.sku, "image", r.image(p.sku),
                "amount", a.current, "currentBid", a.current, "startPrice", a.startPrice, "incrementAmount", a.increment,
                "bidCount", a.bids.size(), "bestBidAmount", a.current, "bestBidCustomer", bidderName(st, a.winnerId),
                "yourBid", yours == null ? 0 : yours, "maxBidAmount", a.maxBids.getOrDefault(u.id, 0), "maxbid", a.maxBids.containsKey(u.id),
                "endDate", a.endTime, "startDate", AccountRoutes.day(st.startTime), "timeZone", "GMT", "currentServerTime", st.now(),
                "isLSP", false, "video", null, "isWinner", u.id.equals(a.winnerId), "isEnded", st.ended(a));
    }

    /** Time filter: "0" all, "1" ending within an hour, "2" ended. */
    static boolean inTime(ShopState st, Auction a, String filter) {
        if ("1".equals(filter)) return !st.ended(a) && a.endTime - st.now() <= 3_600_000L;
        if ("2".equals(filter)) return st.ended(a);
        return true;
    }

    static Object watchList(Req r, boolean favourites) {
        User u = r.user();
        String filter = r.q("timeFilter");
        List<Object> shown = new ArrayList<>(), hidden = new ArrayList<>();
        Set<String> hiddenCodes = favourites ? u.hiddenFavourites : u.hiddenWatch;
        for (Auction a : favourites ? r.state.favourites(u) : r.state.bidOn(u)) {
            if (!inTime(r.state, a, filter)) continue;
            (hiddenCodes.contains(a.code) ? hidden : shown).add(watchItem(r, a, u));
        }
        List<Object> times = new ArrayList<>();
        String[][] opts = {{"All", "0"}, {"Ending within an hour", "1"}, {"Ended", "2"}};
        // app B's filter model takes any "selected" sent as chosen (a text, null when not), app A's a boolean
        for (String[] t : opts) times.add(o("label", t[0], "value", t[1], "selected", CatalogRoutes.selected(r, t[1].equals(filter == null ? "0" : filter))));
        return o("watchList", favourites ? List.of() : shown, "hiddenWatchList", favourites ? List.of() : hidden,
                "favoritesInformations", favourites ? shown : List.of(), "hiddenFavorites", favourites ? hidden : List.of(),
                "timeFilter", times, "currentUserPk", u.id);
    }

    static Object hide(Req r, boolean favourites) {
        User u = r.user();
        Set<String> hidden = favourites ? u.hiddenFavourites : u.hiddenWatch;
        boolean hide = r.bb("hide");
        String code = r.b("auctionCode");
        if (r.bb("showAll") || code == null || code.isEmpty()) {
            for (Auction a : favourites ? r.state.favourites(u) : r.state.bidOn(u)) {
                if (hide) hidden.add(a.code);
                else hidden.remove(a.code);
            }
        } else {
            r.state.requireAuction(code);
            if (hide) hidden.add(code);
            else hidden.remove(code);
        }
        // both apps read "enable" as the request's success, hiding or showing; app A's favourites list reloads on this message
        return o("enable", true, "status", true, "message", "success " + (hide ? "hide" : "show") + (favourites ? " FavoritesDetails" : " WatchlistDetails"));
    }

    static Object bidHistoryPage(Req r) {
        User u = r.user();
        ShopState st = r.state;
        String status = r.q("statusFilter"), pay = r.q("payStatus"), time = r.q("timeFilter");
        List<Object> list = new ArrayList<>();
        for (Auction a : st.bidOn(u)) {
            if (!inTime(st, a, time)) continue;
            boolean ended = st.ended(a), leading = u.id.equals(a.winnerId);
            String bidStatus = ended ? leading ? "Won" : "Lost" : leading ? "Winning" : "Outbid";
            // the apps offer paying where the status holds "pay", and no more once it holds "Order Created";
            // a running auction's row shows its status as sent (app A in an outlined box), a lost one's none
            String orderStatus = !ended ? "Bidding open" : leading ? a.paid ? "Order Created" : "Pay" : "";
            if (status != null && !status.isEmpty() && !status.equalsIgnoreCase(bidStatus)) continue;
            if (pay != null && !pay.equalsIgnoreCase(orderStatus)) continue;
            Product p = st.product(a.sku);
            Integer yours = st.yourBid(u, a);
            list.add(o("sku", p.sku, "name", p.name, "link", p.sku, "requiredCode", p.sku, "auctionCode", a.code, "image", r.image(p.sku),
                    "endDate", endDate(r, a.endTime), "timezone", "GMT", "bidPrice", money(yours == null ? a.current : yours),
                    "bidStatus", bidStatus, "orderStatus", orderStatus, "isSelected", false));
        }
        int size = 20;
        return o("bidHistory", CatalogRoutes.page(list, r.qi("page", 0), size), "totalProducts", list.size(),
                "totalPages", (list.size() + size - 1) / size, "status", true,
                "timeFilter", filterList("All", "0", "Ending within an hour", "1", "Ended", "2"),
                "statusFilter", filterList("All", "", "Winning", "Winning", "Outbid", "Outbid", "Won", "Won", "Lost", "Lost"));
    }

    /**
     * An auction's end as the bid history rows show it, in GMT (the zone they label it with) and
     * followed by a space before that label: app B shows the text as sent (month first), app A swaps
     * its first two parts, so it gets the day first.
     */
    static String endDate(Req r, long endTime) {
        SimpleDateFormat f = new SimpleDateFormat((r.app == App.A ? "dd/MM" : "MM/dd") + "/yyyy h:mm a ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(endTime));
    }

    /** Label and value pairs as the apps' drop-down models read them (app A: text, app B: label). */
    static List<Object> filterList(String... pairs) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) list.add(o("text", pairs[i], "label", pairs[i], "value", pairs[i + 1]));
        return list;
    }

    static Object auctionsCart(Req r) {
        User u = r.user();
        List<Line> lines = CartRoutes.wonLines(r.state, u);
        List<Object> products = new ArrayList<>();
        for (Line l : lines) products.add(CatalogRoutes.productInfo(r, r.state.product(l.sku), u));
        return o("orderId", "RA-" + u.cart.code, "products", products,
                "orderSummary", CartRoutes.summary(r.state.totals(lines, null, 0, u.cart.shippingId)));
    }

    static Object pay(Req r) {
        User u = r.user();
        String code = r.b("auctionCode");
        List<Line> lines = CartRoutes.wonLines(r.state, u);
        lines.removeIf(l -> !l.auctionCode.equals(code));
        if (lines.isEmpty()) throw new ShopError("M3020", "There is no won auction " + code + " to pay for.");
        Order ord = r.state.placeOrder(u, lines, null, null, null, "card");
        Map<String, Object> m = (Map<String, Object>) bidHistoryPage(r);
        m.put("orderNumber", ord.number);
        return m;
    }

    /** The shape of PubNub's history API, which the auction home reads for the best bid of each auction channel. */
    static Object pubnubHistory(Req r) {
        Map<String, Object> channels = new LinkedHashMap<>();
        for (String code : r.vars.get("channels").split(",")) {
            Auction a = r.state.auctions.get(code.trim());
            if (a == null) continue;
            channels.put(a.code, List.of(o("message", pubnubAuction(r.state, a), "timetoken", r.state.now() * 10_000L)));
        }
        return o("status", 200, "error", false, "error_message", "", "channels", channels);
    }

    /** An auction channel's message: the auction's best bid, bid count, increment and status. */
    static Map<String, Object> pubnubAuction(ShopState st, Auction a) {
        Map<String, Object> auction = o("_id", a.code, "bidsCount", a.bids.size(), "incrementAmount", a.increment,
                "status", st.ended(a) ? "ENDED" : "ACTIVE", "bestBid", a.winnerId == null ? null
                        : o("amount", a.current, "customerName", bidderName(st, a.winnerId), "customer", customerNo(st, a.winnerId)));
        return o("auction", List.of(auction));
    }

    /** Publishes a message on a channel; its timetoken is later than every earlier one. */
    static String publish(ShopState st, String channel, Object message) {
        synchronized (st.published) {
            long last = st.published.isEmpty() ? 0 : (Long) st.published.get(st.published.size() - 1)[1];
            long tt = Math.max(st.now() * 10_000L, last + 1);
            st.published.add(new Object[]{channel, tt, message});
            return String.valueOf(tt);
        }
    }

    /** PubNub's publish API (POST form, the message as the body), as the shop's systems publish live updates. */
    static Object pubnubPublish(Req r) {
        return List.of(1, "Sent", publish(r.state, r.vars.get("channel"), r.body));
    }

    /**
     * PubNub's subscribe API: without a timetoken (or 0) it answers the latest one; with one, the
     * messages published since on the channels and the timetoken to ask from next. It answers at once.
     */
    static Object pubnubSubscribe(Req r) {
        List<String> channels = List.of(r.vars.get("channels").split(","));
        long since = Long.parseLong(r.q("tt") == null || r.q("tt").isEmpty() ? "0" : r.q("tt"));
        List<Object> messages = new ArrayList<>();
        long next;
        synchronized (r.state.published) {
            next = r.state.published.isEmpty() ? 1 : (Long) r.state.published.get(r.state.published.size() - 1)[1];
            if (since > 0) for (Object[] m : r.state.published)
                if ((Long) m[1] > since && channels.contains((String) m[0]))
                    messages.add(o("c", m[0], "d", m[2], "p", o("t", String.valueOf(m[1]), "r", 1), "k", r.vars.get("key")));
        }
        return o("t", o("t", String.valueOf(next), "r", 1), "m", messages);
    }
}
