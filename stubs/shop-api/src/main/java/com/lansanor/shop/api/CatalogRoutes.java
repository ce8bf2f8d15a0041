/*
 * Answers catalog, wish list and live TV requests from an in-memory ShopState and its JSON seed:
 * register binds each handler to an HTTP method and one or more paths, and the handlers read the
 * query or body through Req and return maps built with o. productInfo is the shared product shape
 * that productModel and the live TV answers wrap, and price, baseOption and baseOptionA shape its
 * fields differently for app A and app B. productList and recentlyAired build their lists through
 * listAnswer, which filters, then sorts, then pages. The live TV answers come from the seed's
 * programme guide slots, placed by offsets from the state's start time and compared with its
 * clock.
 */
package com.lansanor.shop.api;

import static com.lansanor.shop.api.ShopApiServer.o;
import static com.lansanor.shop.api.ShopState.money;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansanor.shop.api.ShopApiServer.App;
import com.lansanor.shop.api.ShopApiServer.Req;
import com.lansanor.shop.api.ShopState.Auction;
import com.lansanor.shop.api.ShopState.Category;
import com.lansanor.shop.api.ShopState.Product;
import com.lansanor.shop.api.ShopState.ShopError;
import com.lansanor.shop.api.ShopState.User;
import com.lansanor.shop.api.ShopState.Variant;
import com.lansanor.shop.api.ShopState.WishItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * Stands in for the shop's REST API: the catalog endpoints. App configuration and version,
 * home page, categories, product lists, search and auto-suggest, product detail, wish list, and
 * live TV (stream, item on air, programme guide, recently aired items). Also builds the product
 * JSON the other route classes share.
 */
final class CatalogRoutes {

    private CatalogRoutes() {
    }

    static void register(ShopApiServer s) {
        s.shop("GET", r -> r.state.seed.get("appConfig").getAsJsonObject().deepCopy(), "v2/getAppConfig", "getAppConfig");
        s.shop("GET", r -> o("apk", r.state.seed.get("version")), "version");
        s.shop("GET", CatalogRoutes::home, "home", "v2/home");
        s.shop("GET", CatalogRoutes::commonHome, "v4/home");
        s.shop("GET", CatalogRoutes::staticPage, "v2/getHTML");

        s.shop("GET", CatalogRoutes::categories, "products/categories", "v2/products/categories");
        s.shop("GET", CatalogRoutes::productList, "products/list", "v2/products/list", "products/search", "v2/products/search");
        s.shop("GET", CatalogRoutes::autoSuggest, "products/searchAutoSuggestion");
        s.shop("POST", CatalogRoutes::autoSuggest, "products/searchAutoSuggestion");
        s.shop("GET", CatalogRoutes::detail, "products/detail", "auctions/detail");
        s.shop("GET", CatalogRoutes::productSetDiscount, "products/productSetDiscount");
        s.shop("POST", CatalogRoutes::notifyMe, "v2/notifyme");

        s.shop("GET", CatalogRoutes::wishlist, "account/getwishlist");
        s.shop("GET", CatalogRoutes::wishlistStatus, "v2/products/wishlist");
        s.shop("POST", CatalogRoutes::addToWishlist, "account/addtowishlist");
        s.shop("POST", CatalogRoutes::removeFromWishlist, "account/removeFromWishlist");
        s.shop("GET", r -> o("preWishlist", baseOption(r, r.state.requireProduct(r.q("sku")))), "account/preAddWishlist");
        s.shop("GET", CatalogRoutes::preRemoveWishlist, "account/preRemoveWishlist");

        s.shop("GET", CatalogRoutes::liveStream, "livetv");
        s.shop("GET", CatalogRoutes::liveAuction, "livetv/auction", "v2/livetv/liveauction", "v2/livetv/hourlyData");
        s.shop("GET", r -> o("programGuide", programGuide(r), "auction", auctionModel(r)), "livetv/programguide");
        s.shop("GET", CatalogRoutes::onAirItems, "livetv/carouselproducts");
        s.shop("GET", CatalogRoutes::recentlyAired, "livetv/products", "v2/livetv/products", "livetv/closedauctions");
        s.shop("POST", CatalogRoutes::messageToHost, "v2/postMessageToHost");
    }

    // ---- shared product JSON ----

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, page) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> priceData(double v) {
        return o("value", v, "formattedValue", money(v), "currencyIso", "USD", "priceType", "BUY");
    }

    static WishItem wished(User u, String sku) {
        if (u == null) return null;
        for (WishItem w : u.wishlist) if (w.sku.equals(sku)) return w;
        return null;
    }

    /** The variant choice in the form the apps' BaseOptions / Option models read. */
    static Map<String, Object> baseOption(Req r, Product p) {
        List<Object> options = new ArrayList<>();
        Map<String, Object> selected = null;
        for (Variant v : p.variants) {
            Map<String, Object> q = o("qualifier", p.optionType, "name", p.optionType, "value", v.label, "isSelected", false,
                    "isZize", "size".equals(p.optionType), "image", o("url", r.image(v.sku), "format", "thumbnail", "imageType", "PRIMARY"));
            Map<String, Object> opt = o("code", v.sku, "url", v.sku, "sizeValue", v.label, "isSizeAvaiable", v.stock > 0, "isSelected", false,
                    "priceData", priceData(p.price), "stock", stock(v.stock), "variantOptionQualifiers", List.of(q),
                    "size".equals(p.optionType) ? "sizeVariant" : "colorVariant", q);
            options.add(opt);
            if (selected == null && v.stock > 0) selected = opt;
        }
        return o("variantType", p.optionType, "options", options, "selected", selected);
    }

    /**
     * The variant choice as app A's BaseOptionsModelNew / OptionNew read it: one option per variant, each
     * a product of its own; the one named selects itself.
     */
    static Map<String, Object> baseOptionA(Req r, Product p, String selectedSku) {
        List<Object> options = new ArrayList<>();
        for (Variant v : p.variants)
            options.add(o("productId", v.sku, "value", v.label, "name", p.name, "orderable", v.stock > 0, "selected", v.sku.equals(selectedSku),
                    "image", "color".equals(p.optionType) ? r.image(v.sku) : null, "price", money(p.price)));
        return o("id", p.optionType, "name", "size".equals(p.optionType) ? "Size" : "Color", "options", options);
    }

    static Map<String, Object> stock(int level) {
        return o("stockLevel", level, "stockLevelStatus", level > 5 ? "inStock" : level > 0 ? "lowStock" : "outOfStock");
    }

    /** One product as the apps' ProductInfoModel family reads it (list, detail, cart, live TV). */
    static Map<String, Object> productInfo(Req r, Product p, User u) {
        ShopState st = r.state;
        Auction a = st.auctionOf(p.sku);
        WishItem w = wished(u, p.sku);
        int stock = p.stockOf(null);
        List<Object> sizes = new ArrayList<>();
        for (Variant v : p.variants)
            sizes.add(o("sku", v.sku, "label", v.label, "qty", v.stock, "selected", false, "link", p.sku, "isInWishlist", w != null,
                    "auctionCode", a == null ? null : a.code));
        List<Object> features = new ArrayList<>();
        if (!p.features.isEmpty()) {
            List<Object> items = new ArrayList<>();
            p.features.forEach((k, v) -> items.add(o("key", k, "value", v, "name", k)));
            features.add(o("category", "Specifications", "featureItems", items));
        }
        Category c = st.categories.get(p.category);
        List<String> crumbs = new ArrayList<>();
        for (Category x = c; x != null; x = x.parent) crumbs.add(0, x.name);
        double price = a != null ? a.current == 0 ? a.startPrice : a.current : p.price;
        Map<String, Object> priceModel = price(r, price, p.original, a != null);
        Map<String, Object> m = o("sku", p.sku, "id", p.sku, "code", p.sku, "link", p.sku, "name", p.name, "genericName", p.name,
                "description", p.description, "vendor", p.brand, "brand", p.brand, "category", c == null ? p.category : c.name,
                "images", List.of(r.image(p.sku), r.image(p.sku + "-2")), "thumbs", List.of(r.image(p.sku)), "images_ar", List.of(),
                "color", "color".equals(p.optionType) ? p.variants.stream().map(v -> v.label).toList() : List.of(),
                "breadcrumbs", crumbs, "rating", String.valueOf(p.rating), "reviewCount", String.valueOf(st.reviews.stream().filter(x -> x.sku.equals(p.sku)).count()),
                "promo", p.clearance ? "Clearance" : null, "badge", p.clearance ? "clearance" : p.onAir ? "on air" : null,
                "productAvailability", stock > 0 ? "In stock" : "Out of stock", "isAvailable", stock > 0, "qty", stock,
                "price", priceModel, "sizes", sizes, "features", features,
                "promotionCodes", List.of(), "requiredCode", p.sku, "isInWishlist", w != null,
                "wishlist_id", w == null ? null : "WL-" + u.id, "wishlist_item_id", w == null ? null : w.id,
                "isSankomProduct", false, "moreSizeFlag", "size".equals(p.optionType), "moreColorFlag", "color".equals(p.optionType),
                "isOnAir", p.onAir, "onAirMessage", p.onAir ? "On air now" : null, "isOutbid", false, "isLSP", false,
                "isClearance", p.clearance, "isTanjiblee", false, "mandateUPSShipping", false, "currentServerTime", st.now(),
                "subTotalPrice", money(price), "video", null, "tryOnImgCategory", null);
        if (p.budgetPayCount > 0)
            m.put("budgetPay", o("status", true, "count", p.budgetPayCount, "price", money(ShopState.round2(p.price / p.budgetPayCount)),
                    "totalPayment", money(p.price), "nextDate", AccountRoutes.day(st.now() + 30L * 86_400_000L)));
        else
            m.put("budgetPay", o("status", false, "count", 0)); // both apps' lists read it on every product
        if (!p.variants.isEmpty()) {
            m.put("baseOptions", List.of(r.app == App.A ? baseOptionA(r, p, null) : baseOption(r, p)));
            m.put("wishlistBaseOptions", List.of(baseOption(r, p)));
        }
        if (r.app == App.A && !p.set.isEmpty()) {
            // app A's product set (ProductSetDetail): the price as a plain number, which the page adds up
            List<Object> set = new ArrayList<>();
            for (String sku : p.set) {
                Product x = st.requireProduct(sku);
                set.add(o("productId", x.sku, "name", x.name, "price", String.format(Locale.US, "%.2f", x.price), "image", r.image(x.sku),
                        "currentProduct", x == p, "checked", true));
            }
            m.put("productSetDetails", set);
        }
        if (a != null) {
            m.put("auctionCode", a.code);
            m.put("auction", AuctionRoutes.auctionModel(r, a, u));
            m.put("bidHistory", AuctionRoutes.bidHistory(r, a));
            m.put("isOutbid", u != null && a.bids.stream().anyMatch(b -> b.userId.equals(u.id)) && !u.id.equals(a.winnerId));
        }
        return m;
    }

    /**
     * A price. App A's models read {@code sale} as an object (SaleModel) next to the {@code current}
     * text; app B's read the amounts as numbers ({@code lc}, {@code retail}) and {@code sale} as its
     * own SaleModel (the price before the sale and the saving in percent).
     */
    static Map<String, Object> price(Req r, double price, double original, boolean auction) {
        boolean off = original > price;
        String saved = off ? Math.round(100 - price * 100 / original) + "%" : null;
        String type = auction ? "Current Bid" : off ? "Sale Price" : "Our Price";
        // both apps' auction lists read an auction's current bid as whole dollars ("$25"; app A's favourites parse it)
        String current = auction ? "$" + Math.round(price) : money(price);
        Map<String, Object> m = o("current", current, "original", money(original), "type", type, "priceType", type,
                "savedPercentage", saved, "saving", off ? money(original - price) : null, "formattedValue", money(price));
        if (r.app == App.B) {
            // app B's auction screens read a bid as whole dollars ("$25")
            if (auction) m.put("current", "$" + Math.round(price));
            m.put("lc", price);
            m.put("retail", original);
            m.put("sale", o("preSaleValue", money(original), "savedPercentage", saved));
        } else {
            m.put("preSaleValue", money(original));
            m.put("sale", o("value", money(price), "preSaleValue", money(original), "saving", off ? money(original - price) : null,
                    "savedPercentage", saved));
        }
        return m;
    }

    /** A product wrapped as the apps' ProductModel (list entries and the detail page). */
    static Map<String, Object> productModel(Req r, Product p, User u) {
        Map<String, Object> info = productInfo(r, p, u);
        return o("productInfo", info, "isInWishlist", info.get("isInWishlist"), "wishlist_id", info.get("wishlist_id"),
                "wishlist_item_id", info.get("wishlist_item_id"), "promoMessage", p.clearance ? "Clearance: final sale" : null,
                "rating", info.get("rating"), "reviewCount", info.get("reviewCount"), "isLSP", false, "isTanjiblee", false,
                "review", o("link", p.sku), "warranty", o("labor", "90 days", "parts", "1 year"),
                "bidHistory", info.getOrDefault("bidHistory", List.of()), "suggestions", List.of());
    }

    static List<Object> sortOptions(String current) {
        List<Object> list = new ArrayList<>();
        String[][] opts = {{"Relevance", "relevance"}, {"Price: Low to High", "price-asc"}, {"Price: High to Low", "price-desc"},
                {"Top Rated", "rating"}, {"Name", "name"}};
        for (String[] s : opts) list.add(o("label", s[0], "value", s[1], "selected", s[1].equals(current == null ? "relevance" : current)));
        return list;
    }

    static Comparator<Product> sorter(String sortBy, ShopState st) {
        String s = sortBy == null ? "" : sortBy.toLowerCase(Locale.ROOT);
        if (s.contains("desc") || s.contains("high")) return Comparator.comparingDouble((Product p) -> price(st, p)).reversed();
        if (s.contains("asc") || s.contains("low") || s.contains("price")) return Comparator.comparingDouble(p -> price(st, p));
        if (s.contains("rat") || s.contains("top")) return Comparator.comparingDouble((Product p) -> p.rating).reversed();
        if (s.contains("name")) return Comparator.comparing(p -> p.name);
        return (a, b) -> 0;
    }

    static double price(ShopState st, Product p) {
        Auction a = st.auctionOf(p.sku);
        return a == null ? p.price : Math.max(a.current, a.startPrice);
    }

    /**
     * Applies a filter string of {@code :brand:X} and {@code :price:lo-hi} pairs (the values {@link #filters}
     * offers; the apps join the chosen ones, and separators between pairs may be missing or one of
     * {@code ,|;&}). Values of one key are alternatives, different keys all apply.
     */
    static Predicate<Product> filter(String filter, ShopState st) {
        Predicate<Product> all = p -> true;
        if (filter == null) return all;
        Map<String, Predicate<Product>> byKey = new java.util.LinkedHashMap<>();
        List<String> tokens = new ArrayList<>();
        for (String t : filter.split("[,|;&:=]")) if (!t.isBlank()) tokens.add(t.trim());
        for (int i = 0; i + 1 < tokens.size(); i += 2) {
            String key = tokens.get(i).toLowerCase(Locale.ROOT), value = tokens.get(i + 1);
            Predicate<Product> term = null;
            if (key.equals("brand")) term = p -> value.equalsIgnoreCase(p.brand);
            if (key.equals("price") && value.matches("[\\d.]+-[\\d.]+")) {
                double lo = Double.parseDouble(value.split("-")[0]), hi = Double.parseDouble(value.split("-")[1]);
                term = p -> price(st, p) >= lo && price(st, p) <= hi;
            }
            if (key.equals("category")) term = p -> st.categoryAndSubs(value).contains(p.category);
            if (term != null) byKey.merge(key, term, Predicate::or);
        }
        for (Predicate<Product> term : byKey.values()) all = all.and(term);
        return all;
    }

    /** The refine options; app B reads a chosen option's {@code selected} as a marker text, absent when not chosen. */
    static List<Object> filters(Req r, List<Product> found, String current) {
        List<Object> brands = new ArrayList<>();
        found.stream().map(p -> p.brand).distinct().sorted().forEach(b -> brands.add(o("label", b, "value", ":brand:" + b,
                "selected", selected(r, current != null && current.contains("brand:" + b)))));
        List<Object> prices = new ArrayList<>();
        for (String range : new String[]{"0-50", "50-100", "100-200", "200-1000"})
            prices.add(o("label", "$" + range.replace("-", " - $"), "value", ":price:" + range,
                    "selected", selected(r, current != null && current.contains("price:" + range))));
        return List.of(o("category", "Brand", "attributeId", "brand", "isSingleSelector", false, "params", brands),
                o("category", "Price", "attributeId", "price", "isSingleSelector", true, "params", prices));
    }

    static Object selected(Req r, boolean chosen) {
        return r.app == App.B ? (chosen ? "selected" : null) : (Object) chosen;
    }

    /** A product list answer: matching products, sorted, filtered and paged. */
    static Map<String, Object> listAnswer(Req r, String name, List<Product> found, int page, int size) {
        User u = r.userOrNull();
        String filter = r.q("filter");
        List<Product> matching = new ArrayList<>(found.stream().filter(filter(filter, r.state)).toList());
        matching.sort(sorter(r.q("sortBy"), r.state));
        List<Object> products = new ArrayList<>();
        for (Product p : page(matching, page, size)) products.add(productModel(r, p, u));
        return o("productListInformation", o("name", name, "products", products, "totalProduct", matching.size(),
                "totalPages", (matching.size() + size - 1) / size, "isInWishlist", false, "isLSP", false,
                "sortBy", sortOptions(r.q("sortBy")), "filter", filters(r, found, filter), "breadcrumbs", List.of(name)));
    }

    /** The last part of a link: of a path ("/c/rings"), or of a catalog path (":relevance:allCategories:rings"). */
    static String lastSegment(String link) {
        if (link == null) return null;
        String l = link.replaceAll("[?#].*", "").replaceAll("/+$", "");
        return l.substring(Math.max(l.lastIndexOf('/'), l.lastIndexOf(':')) + 1);
    }

    /** Products whose name, brand, description or category holds every word of the text. */
    static List<Product> search(ShopState st, String text, boolean auctions) {
        List<Product> list = new ArrayList<>();
        String[] words = text == null ? new String[0] : text.toLowerCase(Locale.ROOT).split("\\s+");
        for (Product p : st.products.values()) {
            if ((st.auctionOf(p.sku) != null) != auctions) continue;
            Category c = st.categories.get(p.category);
            String hay = (p.name + " " + p.brand + " " + p.description + " " + p.sku + " " + (c == null ? "" : c.name)).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= hay.contains(w);
            if (all) list.add(p);
        }
        return list;
    }

    // ---- home ----

    static Object home(Req r) {
        ShopState st = r.state;
        List<Object> content = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("homeOffers")) {
            JsonObject h = e.getAsJsonObject();
            String sku = ShopState.str(h, "sku"), cat = ShopState.str(h, "category");
            String link = sku != null ? sku : cat != null ? cat : ShopState.str(h, "name");
            // the type names the page an offer opens: an auction's page (rapdp), a product's page (fpcpdp) or a list (fpcplp; today's big deal lists its item)
            content.add(o("name", ShopState.str(h, "name"), "desc", ShopState.str(h, "desc"), "imageUrl", r.image("offer-" + ShopState.str(h, "name")),
                    "homeAction", sku != null ? "pdp" : cat != null ? "plp" : "none", "link", link, "sortBy", "relevance", "type", sku != null && st.auctionOf(sku) != null ? "rapdp" : sku != null && !"tlv".equals(ShopState.str(h, "name")) ? "fpcpdp" : "fpcplp"));
        }
        Product onAir = onAirProduct(st);
        // the daily deals are the seed's "dailydeals" offer: its category (or product) and its description
        Map<String, Object> dailyDeals = null;
        for (JsonElement e : st.seed.getAsJsonArray("homeOffers")) {
            JsonObject h = e.getAsJsonObject();
            if (!"dailydeals".equals(ShopState.str(h, "name"))) continue;
            String link = ShopState.str(h, "category") != null ? ShopState.str(h, "category") : ShopState.str(h, "sku");
            dailyDeals = o("id", link, "name", ShopState.str(h, "desc"), "link", link, "type", ShopState.str(h, "category") != null ? "category" : "product");
            break;
        }
        return o("offers", o("content", content),
                "tlv", o("id", onAir.sku, "name", onAir.name, "link", onAir.sku, "type", "product", "image", r.image(onAir.sku)),
                "dailyDeals", dailyDeals,
                "trustBuilder", o("rating", String.valueOf(Math.round(st.reviews.stream().mapToInt(x -> x.score).average().orElse(0) * 10) / 10.0),
                        "happyCustomers", String.valueOf(st.orders.stream().map(x -> x.userId).distinct().count()),
                        "productReviews", String.valueOf(st.reviews.size()),
                        "images", o("happyCustomers", r.image("trust-customers"), "reviews", r.image("trust-reviews"),
                                "millionMeal", r.image("trust-meal"), "yearsInBusiness", r.image("trust-years")), "footer", List.of()),
                "usp", List.of(o("title", "Free shipping over " + money(st.freeShippingOver), "image", r.image("usp-shipping"))));
    }

    static Object commonHome(Req r) {
        User u = r.userOrNull();
        Map<String, Object> m = o("liveTv", streamModel(r.state),
                "version", o("apk", r.state.seed.get("version")),
                "bpcaping", o("bpCap", false, "bpStatus", true));
        if (u != null && !u.guest) {
            m.put("wishlist", wishlistAnswer(r, u, 0, 20));
            m.put("cart", CartRoutes.cartSummary(r, u));
            m.put("goodStanding", o("status", AccountRoutes.goodStanding(r.state, u)));
            m.put("bpcaping", AccountRoutes.bpCapping(r));
        }
        return m;
    }

    /** A help page by name (terms, privacy, faq, shipping, returns, howitworks), as HTML text. */
    static Object staticPage(Req r) {
        String name = lastSegment(r.q("link"));
        JsonObject pages = r.state.seed.getAsJsonObject("staticPages");
        String key = name == null ? null : name.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        for (String k : pages.keySet()) if (key != null && key.contains(k)) return o("data", "<html><body>" + pages.get(k).getAsString() + "</body></html>");
        throw new ShopError("M9002", "The page " + name + " was not found.");
    }

    // ---- categories, lists, detail ----

    static Map<String, Object> categoryItem(Req r, Category c) {
        List<Object> subs = new ArrayList<>();
        for (Category s : c.subs) subs.add(categoryItem(r, s));
        return o("name", c.name, "link", c.id, "image", r.image("cat-" + c.id), "superCategory", c.parent == null,
                "centerTextOnly", false, "isExpanded", false, "subcategories", subs);
    }

    static Object categories(Req r) {
        List<Object> list = new ArrayList<>();
        for (Category c : "true".equals(r.q("auction")) ? r.state.auctionTopCategories : r.state.topCategories) list.add(categoryItem(r, c));
        return o("productCategoriesInformation", list);
    }

    static Object productList(Req r) {
        ShopState st = r.state;
        int size = Math.max(1, r.qi("pageSize", r.qi("perPageProduct", 20)));
        String text = r.q("search") != null ? r.q("search") : r.q("text");
        String link = lastSegment(r.q("link"));
        if (link != null && st.categories.containsKey(link)) {
            List<String> ids = st.categoryAndSubs(link);
            List<Product> found = new ArrayList<>();
            for (Product p : search(st, text, st.categories.get(link).auction)) if (ids.contains(p.category)) found.add(p);
            return listAnswer(r, st.categories.get(link).name, found, r.qi("page", 0), size);
        }
        if (link != null && st.product(link) != null) return listAnswer(r, st.product(link).name, List.of(st.product(link)), 0, size);
        String words = text != null ? text : link;
        Map<String, Object> answer = listAnswer(r, words == null ? "All products" : words, search(st, words, false), r.qi("page", 0), size);
        if (words != null && ((Map<?, ?>) answer.get("productListInformation")).get("totalProduct").equals(0)) {
            List<Product> cats = new ArrayList<>();
            for (Category c : st.categories.values())
                if (!c.auction && c.name.toLowerCase(Locale.ROOT).contains(words.toLowerCase(Locale.ROOT)))
                    for (Product p : st.products.values()) if (st.categoryAndSubs(c.id).contains(p.category)) cats.add(p);
            if (!cats.isEmpty()) answer = listAnswer(r, words, cats, r.qi("page", 0), size);
        }
        return answer;
    }

    static Object autoSuggest(Req r) {
        String keyword = r.q("keyword") != null ? r.q("keyword") : r.b("keyword", "searchTerm", "text", "q", "search");
        List<Object> suggestions = new ArrayList<>(), products = new ArrayList<>();
        if (keyword != null && !keyword.isBlank()) {
            String k = keyword.toLowerCase(Locale.ROOT);
            for (Category c : r.state.categories.values())
                if (c.name.toLowerCase(Locale.ROOT).contains(k))
                    suggestions.add(o("suggestion", c.name, "link", c.id, "type", "category", "subSuggestions", List.of()));
            for (Product p : search(r.state, keyword, false)) {
                List<Object> subs = new ArrayList<>();
                Category c = r.state.categories.get(p.category);
                if (c != null) subs.add(o("suggestion", p.name + " in " + c.name, "link", c.id));
                suggestions.add(o("suggestion", p.name, "link", p.sku, "type", "product", "subSuggestions", subs));
                products.add(o("id", p.sku, "sku", p.sku, "name", p.name, "image", r.image(p.sku), "price", money(p.price), "type", "product", "link", p.sku));
            }
        }
        return o("suggestions", suggestions, "products", r.q("getProduct") == null || "true".equals(r.q("getProduct")) ? products : List.of());
    }

    @SuppressWarnings("unchecked")
    static Object detail(Req r) {
        String link = lastSegment(r.q("link") != null ? r.q("link") : r.q("sku"));
        Product p = r.state.product(link);
        if (p == null && r.state.auctions.containsKey(link)) p = r.state.product(r.state.auctions.get(link).sku);
        if (p == null) throw new ShopError("M2001", "Product " + link + " was not found.");
        User u = r.userOrNull();
        Map<String, Object> model = productModel(r, p, u);
        if (r.app == App.A && !p.variants.isEmpty())
            ((Map<String, Object>) model.get("productInfo")).put("baseOptions", List.of(baseOptionA(r, p, link)));
        List<Product> related = new ArrayList<>();
        for (Product x : r.state.products.values())
            if (x != p && x.category.equals(p.category) && (r.state.auctionOf(x.sku) != null) == (r.state.auctionOf(p.sku) != null)) related.add(x);
        List<Object> relatedModels = new ArrayList<>();
        for (Product x : related) relatedModels.add(productModel(r, x, u));
        model.put("suggestions", List.of(o("name", "You may also like", "productListInformation",
                o("name", "You may also like", "products", relatedModels, "totalProduct", related.size(), "totalPages", 1))));
        model.put("estimatedDelivery", estimatedDelivery(r.state, u));
        return o("productDetailInformation", model);
    }

    /** When an order placed today arrives: the business days of the shopper's shipping method (a guest's: the first one). */
    static String estimatedDelivery(ShopState st, User u) {
        JsonObject method = st.shippingMethod(u == null || u.guest ? null : u.shippingPref);
        SimpleDateFormat day = new SimpleDateFormat("EEE, MMM d", Locale.US);
        String first = day.format(new Date(afterBusinessDays(st.now(), method.get("minDays").getAsInt())));
        String last = day.format(new Date(afterBusinessDays(st.now(), method.get("maxDays").getAsInt())));
        return first.equals(last) ? first : first + " - " + last;
    }

    static long afterBusinessDays(long from, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(from);
        for (int i = 0; i < days; ) {
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            int weekday = c.get(java.util.Calendar.DAY_OF_WEEK);
            if (weekday != java.util.Calendar.SATURDAY && weekday != java.util.Calendar.SUNDAY) i++;
        }
        return c.getTimeInMillis();
    }

    static Object productSetDiscount(Req r) {
        String ids = r.q("productIds");
        int count = ids == null ? 0 : (int) java.util.Arrays.stream(ids.split(",")).filter(x -> r.state.product(x.trim()) != null).count();
        return o("discount", count >= 3 ? 15 : count == 2 ? 10 : 0, "queryString", ids, "action", "productSetDiscount", "locale", "en_US");
    }

    static Object notifyMe(Req r) {
        String sku = r.b("sku", "productId", "productCode");
        Product p = r.state.requireProduct(sku);
        String email = r.b("email");
        User u = r.userOrNull();
        if (email == null && u != null) email = u.email;
        r.state.inbox.add(Map.of("notifyme", sku, "email", String.valueOf(email)));
        return o("sku", sku, "success", true, "statusMessage", "We will e-mail " + email + " when " + p.name + " is back in stock.");
    }

    // ---- wish list ----

    static Map<String, Object> wishlistAnswer(Req r, User u, int page, int size) {
        List<Object> entries = new ArrayList<>();
        for (WishItem w : page(u.wishlist, page, size)) {
            Product p = r.state.product(w.sku);
            int stock = p.stockOf(w.sku);
            // both apps' wish list rows parse the date with a numeric offset ("2026-12-17T10:15:00-0600")
            entries.add(o("dateAdded", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date(w.added)), "isNotified", false, "productData", o(
                    "code", w.sku, "baseProduct", p.sku, "name", p.name, "description", p.description, "manufacturer", p.brand,
                    "images", List.of(o("url", r.image(p.sku), "format", "product", "imageType", "PRIMARY", "altText", p.name)),
                    "price", priceData(CatalogRoutes.price(r.state, p)), "stock", stock(stock), "url", p.sku, "purchasable", stock > 0,
                    "quantity", 1, "isBudgetPay", p.budgetPayCount > 0, "numberOfEmi", p.budgetPayCount,
                    "emiPrice", p.budgetPayCount > 0 ? ShopState.round2(p.price / p.budgetPayCount) : 0,
                    "wishlist_id", "WL-" + u.id, "wishlist_item_id", w.id, "isOnAir", p.onAir, "isNotified", false)));
        }
        return o("wishlistData", List.of(o("name", "My Wish List", "isDefault", true, "wishlist_id", "WL-" + u.id, "wishlistEntries", entries)),
                "totalResultSize", u.wishlist.size());
    }

    static Object wishlist(Req r) {
        return wishlistAnswer(r, r.user(), r.qi("pageIndex", 0), Math.max(1, r.qi("pageSize", 20)));
    }

    static Object wishlistStatus(Req r) {
        User u = r.userOrNull();
        List<Object> list = new ArrayList<>();
        if (r.q("skus") != null) for (String sku : r.q("skus").split(",")) {
            WishItem w = wished(u, sku.trim());
            list.add(o("sku", sku.trim(), "isInWishlist", w != null, "wishlistId", w == null ? null : "WL-" + u.id, "wishlistItemId", w == null ? null : w.id));
        }
        return o("wishlistStatus", list);
    }

    static Object addToWishlist(Req r) {
        User u = r.user();
        String sku = r.q("productCode") != null ? r.q("productCode") : r.b("productCode", "sku", "code");
        WishItem w = r.state.addToWishlist(u, sku);
        return o("status", true, "success", true, "message", r.state.product(sku).name + " was added to your wish list.",
                "wishlist_id", "WL-" + u.id, "wishlist_item_id", w.id, "totalResultSize", u.wishlist.size());
    }

    static Object removeFromWishlist(Req r) {
        User u = r.user();
        String key = r.b("wishlist_item_id") != null ? r.b("wishlist_item_id") : r.q("productCode") != null ? r.q("productCode") : r.b("productCode", "sku");
        if (!r.state.removeFromWishlist(u, key)) throw new ShopError("M2010", "This item is not in your wish list.");
        return o("status", true, "success", true, "message", "The item was removed from your wish list.", "totalResultSize", u.wishlist.size());
    }

    static Object preRemoveWishlist(Req r) {
        User u = r.user();
        Product p = r.state.requireProduct(r.q("productCode"));
        List<Object> inList = new ArrayList<>();
        for (WishItem w : u.wishlist)
            if (r.state.product(w.sku) == p)
                inList.add(o("productCode", w.sku, "sizeValue", r.state.variants.containsKey(w.sku) ? r.state.variants.get(w.sku).label : null,
                        "variantType", p.optionType, "wishlist_item_id", w.id));
        return o("preRemoveWishlist", o("hasVariants", !p.variants.isEmpty(), "variantsInWishlist", inList));
    }

    // ---- live TV ----

    /** The product of the programme on air now (the seed's live item when no slot runs). */
    static Product onAirProduct(ShopState st) {
        JsonObject slot = currentSlot(st);
        String sku = slot == null ? ShopState.str(st.seed.getAsJsonObject("liveTv"), "sku") : slot.getAsJsonArray("skus").get(0).getAsString();
        String live = ShopState.str(st.seed.getAsJsonObject("liveTv"), "sku");
        return st.product(slot != null && slot.getAsJsonArray("skus").toString().contains(live) ? live : sku);
    }

    static JsonObject currentSlot(ShopState st) {
        for (JsonElement e : st.seed.getAsJsonObject("liveTv").getAsJsonArray("programGuide")) {
            JsonObject s = e.getAsJsonObject();
            long start = slotStart(st, s), end = start + s.get("lengthMinutes").getAsLong() * 60_000L;
            if (st.now() >= start && st.now() < end) return s;
        }
        return null;
    }

    static long slotStart(ShopState st, JsonObject s) {
        return st.startTime + s.get("startMinutes").getAsLong() * 60_000L;
    }

    static Map<String, Object> streamModel(ShopState st) {
        JsonObject tv = st.seed.getAsJsonObject("liveTv");
        String url = ShopState.str(tv, "streamUrl");
        return o("type", ShopState.str(tv, "type"), "urlStreaming", url, "urlStreamingAndroid", url, "urlStreamingiOS", url);
    }

    /** App A reads one stream object, app B a list of them, and plays the one typed with HLS's MIME type. */
    static Object liveStream(Req r) {
        if (r.app == App.A) return streamModel(r.state);
        Map<String, Object> stream = streamModel(r.state);
        stream.put("type", "application/x-mpegURL");
        return List.of(stream);
    }

    /**
     * The programme guide: the programmes of the last 24 hours that have aired, by their start, so the
     * one on air comes last (app B's watch TV lines read the last entry as the programme on air, and its
     * "shop the last hours" list offers each entry's items). App B labels the hours CST: it gets them in
     * Central time.
     */
    static List<Object> programGuide(Req r) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement e : r.state.seed.getAsJsonObject("liveTv").getAsJsonArray("programGuide")) {
            long start = slotStart(r.state, e.getAsJsonObject());
            if (start <= r.state.now() && r.state.now() - start <= 24 * 3_600_000L) slots.add(e.getAsJsonObject());
        }
        slots.sort(Comparator.comparingLong(s -> slotStart(r.state, s)));
        SimpleDateFormat hour = new SimpleDateFormat("h:mm a", Locale.US), weekday = new SimpleDateFormat("EEEE", Locale.US);
        if (r.app == App.B) {
            hour.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
            weekday.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject s : slots) {
            long start = slotStart(r.state, s), end = start + s.get("lengthMinutes").getAsLong() * 60_000L;
            list.add(o("date", start, "day", weekday.format(new Date(start)), "title", ShopState.str(s, "title"),
                    "startToEndHour", hour.format(new Date(start)) + " - " + hour.format(new Date(end))));
        }
        return list;
    }

    static Map<String, Object> auctionModel(Req r) {
        Product p = onAirProduct(r.state);
        Map<String, Object> info = productInfo(r, p, r.userOrNull());
        List<Object> choices = new ArrayList<>();
        for (Variant v : p.variants) choices.add(o("sku", v.sku, "label", v.label, "qty", v.stock, "selected", false, "link", p.sku));
        info.put("auctionType", p.variants.isEmpty() ? "SLP" : "SLA");
        info.put("auctionCode", "TV-" + p.sku); // the live TV sale of the item on air, as the live TV cart is told it
        info.put("choices", p.variants.isEmpty() ? List.of() : List.of(o("sku", p.sku, "label", p.name, "qty", p.stockOf(null),
                "selected", true, "link", p.sku, "options", choices)));
        return o("productInfo", info, "programGuide", programGuide(r));
    }

    /** The item on air in both forms the apps read: {@code auction} (AuctionModel) and {@code liveTv} (AuctionModelNew). */
    static Object liveAuction(Req r) {
        ShopState st = r.state;
        Product p = onAirProduct(st);
        User u = r.userOrNull();
        WishItem w = wished(u, p.sku);
        int stock = p.stockOf(null);
        Map<String, Object> item = o("ID", p.sku, "name", p.name, "images", List.of(r.image(p.sku)), "images_ar", List.of(),
                "isAvailable", stock > 0, "isBuyAllGroup", false, "isInWishlist", w != null, "isSankomProduct", false,
                "longDescription", p.description, "shortDescription", p.name, "quickViewLink", p.sku,
                // one id per attribute (the item's sizes), the id the app orders the chosen size by
                "productIds", p.variants.isEmpty() ? List.of(p.sku) : p.variants.stream().map(v -> v.sku).toList(),
                "attributes", p.variants.stream().map(v -> v.label).toList(), "specification", List.of(), "stock", stock,
                "wishlist_id", w == null ? null : "WL-" + u.id, "wishlist_item_id", w == null ? null : w.id, "auctionCode", "TV-" + p.sku);
        Map<String, Object> liveTv = o("products", List.of(item), "productIDs", List.of(p.sku), "firstProductID", p.sku,
                "firstProductName", p.name, "buyAllDiscount", 0, "isMLPAuction", false,
                "presenter", ShopState.str(st.seed.getAsJsonObject("liveTv"), "presenter"), "isAvailable", stock > 0,
                "startPrice", p.original, "currentPrice", p.price, "productAttributesCount", p.variants.size(), "stockRemaining", stock,
                "budgetPayInfo", o("hasBudgetPay", p.budgetPayCount > 0, "installmentsNumber", p.budgetPayCount,
                        "installmentsAmount", p.budgetPayCount > 0 ? ShopState.round2(p.price / p.budgetPayCount) : 0));
        List<Object> hours = new ArrayList<>();
        SimpleDateFormat hour = new SimpleDateFormat("h a", Locale.US);
        for (JsonElement e : st.seed.getAsJsonObject("liveTv").getAsJsonArray("programGuide")) {
            JsonObject s = e.getAsJsonObject();
            long start = slotStart(st, s);
            if (start > st.now()) continue;
            List<Object> stocks = new ArrayList<>();
            for (JsonElement sku : s.getAsJsonArray("skus")) stocks.add(productInfo(r, st.product(sku.getAsString()), u));
            hours.add(o("date", AccountRoutes.day(start), "hourStart", hour.format(new Date(start)),
                    "hourEnd", hour.format(new Date(start + s.get("lengthMinutes").getAsLong() * 60_000L)),
                    "titleName", ShopState.str(s, "title"), "description", ShopState.str(s, "title"), "hourTitleId", "H" + start,
                    "presenter", ShopState.str(st.seed.getAsJsonObject("liveTv"), "presenter"), "producer", "Studio",
                    "calendarDate", o("date", AccountRoutes.day(start), "time", hour.format(new Date(start)), "meridiem", hour.format(new Date(start)).endsWith("AM") ? "AM" : "PM", "timeZone", "ET"),
                    "stockListDetails", stocks, "generatedProgrammeID", "P" + start));
        }
        return o("auction", auctionModel(r), "liveTv", liveTv, "hourlyDataLast24h", hours, "action", "liveauction", "locale", "en_US",
                "currentlyOnAir", o("sku", p.sku, "name", p.name, "presenter", liveTv.get("presenter")));
    }

    /** Products aired in programme slots that have started (optionally within the last N hours). */
    static List<Product> aired(ShopState st, long withinMs) {
        List<Product> list = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonObject("liveTv").getAsJsonArray("programGuide")) {
            JsonObject s = e.getAsJsonObject();
            long start = slotStart(st, s);
            if (start > st.now() || st.now() - start > withinMs) continue;
            for (JsonElement sku : s.getAsJsonArray("skus")) if (!list.contains(st.product(sku.getAsString()))) list.add(st.product(sku.getAsString()));
        }
        return list;
    }

    static Object onAirItems(Req r) {
        User u = r.userOrNull();
        List<Object> products = new ArrayList<>();
        for (Product p : aired(r.state, 24 * 3_600_000L)) {
            int stock = p.stockOf(null);
            WishItem w = wished(u, p.sku);
            products.add(o("isInWishlist", w != null, "productInfo", o("sku", p.sku, "name", p.name, "price", money(p.price),
                    "images", List.of(r.image(p.sku)), "imgUrl", r.image(p.sku), "type", "product", "isAvailable", stock > 0, "qty", stock,
                    "stockLevel", stock, "stockLevelStatus", stock > 0 ? "inStock" : "outOfStock", "isInWishList", w != null,
                    "showWishlistIconStatus", true, "sortBy", "recent")));
        }
        return o("productListInformation", o("name", "On air", "products", products, "totalProduct", String.valueOf(products.size()),
                "totalPages", 1, "breadcrumbs", List.of(), "sortBy", List.of(), "filter", List.of()));
    }

    static Object recentlyAired(Req r) {
        List<Product> found = aired(r.state, 24 * 3_600_000L);
        if (r.path.endsWith("closedauctions")) {
            // app B names a programme of the guide by its start ("date", in ms): the items it shows
            found = new ArrayList<>();
            for (JsonElement e : r.state.seed.getAsJsonObject("liveTv").getAsJsonArray("programGuide"))
                if (String.valueOf(slotStart(r.state, e.getAsJsonObject())).equals(r.q("date")))
                    for (JsonElement sku : e.getAsJsonObject().getAsJsonArray("skus")) found.add(r.state.product(sku.getAsString()));
        }
        // app A asks for "page" of "perPageProduct" items, app B for the page numbered "count" (0, 1, ... as it loads more)
        int size = Math.max(1, r.qi("perPageProduct", 25));
        return listAnswer(r, "Shop the last items", found, r.q("count") != null ? r.qi("count", 0) : r.qi("page", 0), size);
    }

    static Object messageToHost(Req r) {
        String message = r.b("message", "msg", "text");
        if (message == null || message.isBlank()) throw new ShopError("M9001", "Please write a message.");
        User u = r.userOrNull();
        r.state.inbox.add(Map.of("messageToHost", message, "from", u == null ? "guest" : u.id));
        return o("status", true, "success", true, "message", "Thanks! " + ShopState.str(r.state.seed.getAsJsonObject("liveTv"), "presenter") + " got your message.");
    }
}
