package com.lansanor.shop.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.LongSupplier;

/**
 * Stands in for the shop's REST API: the shop's whole state, held in memory and seeded from
 * {@code shop-data.json}, with the rules that change it (cart totals, coupons, store credit,
 * orders, bids, gift cards). The handler classes turn it into the JSON each app reads.
 */
public class ShopState {

    /** An answer the apps read as an error: {@code {"error": {"code", "message"}}}. */
    public static class ShopError extends RuntimeException {
        public final String code;
        public final Map<String, Object> extra = new LinkedHashMap<>();

        public ShopError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class Category {
        public String id, name;
        public boolean auction;
        public Category parent;
        public final List<Category> subs = new ArrayList<>();
    }

    public static class Variant {
        public String sku, label;
        public int stock;
        public Product product;
    }

    public static class Product {
        public String sku, name, brand, category, description, optionType;
        public double price, original, rating;
        public int stock, budgetPayCount;
        public boolean clearance, onAir;
        public final List<Variant> variants = new ArrayList<>();
        public final Map<String, String> features = new LinkedHashMap<>();
        /** The product set it is sold in ("frequently bought together"), itself first; empty when none. */
        public final List<String> set = new ArrayList<>();

        public int stockOf(String variantSku) {
            for (Variant v : variants) if (v.sku.equals(variantSku)) return v.stock;
            return variants.isEmpty() ? stock : variants.stream().mapToInt(v -> v.stock).sum();
        }
    }

    public static class Bid {
        public String userId;
        public int amount;
        public long time;
        public boolean max;
    }

    public static class Auction {
        public String code, sku;
        public int startPrice, increment, current;
        public String winnerId;
        public long endTime;
        public boolean paid;
        public final Map<String, Integer> maxBids = new LinkedHashMap<>();
        public final List<Bid> bids = new ArrayList<>();

        public int nextMinimum() {
            return winnerId == null ? startPrice : current + increment;
        }
    }

    public static class Address {
        public String id, titleId, firstName, lastName, line1, line2, city, countryId, regionId, zip, phone;
        public boolean shipping, billing, isDefault;
    }

    public static class Card {
        public String id, type, number, name, expMonth, expYear, addressId;
        public boolean isDefault;

        public String last4() {
            return number.length() > 4 ? number.substring(number.length() - 4) : number;
        }
    }

    public static class Line {
        public String entryId, sku, auctionCode;
        public int qty;
        public boolean bp, tv;
    }

    public static class Cart {
        public String code;
        public final List<Line> lines = new ArrayList<>();
        public String coupon, shippingId = "1", giftMessage;
        public boolean gift;
        public double creditRequested;
    }

    public static class Totals {
        public double subtotal, discount, shipping, tax, credit, total;
        public int items;
    }

    public static class OrderLine {
        public String sku, productSku, name, size, auctionCode;
        public int qty;
        public double unitPrice;
        public boolean reviewed;
    }

    public static class Instalment {
        public int no;
        public double amount;
        public long due, paid;
        public String id;
    }

    public static class Order {
        public String number, userId, status = "Processing", trackNumber, shippingName, cardType, cardLast4, payment, giftMessage;
        public long date;
        public Totals totals;
        public Address shipTo, billTo;
        public final List<OrderLine> lines = new ArrayList<>();
        public final List<Instalment> instalments = new ArrayList<>();
        public String cancelReason;
    }

    public static class WishItem {
        public String id, sku;
        public long added;
    }

    public static class User {
        public String id, email, password, pin, firstName, lastName, phone, customerNo, referCode, socialId;
        public boolean guest, canada;
        public String provider = "1", shippingPref = "1", budgetPayCardId;
        public boolean byEmail = true, byMail, bySms;
        public double storeCredit;
        public final List<Address> addresses = new ArrayList<>();
        public final List<Card> cards = new ArrayList<>();
        public final Cart cart = new Cart();
        public final List<WishItem> wishlist = new ArrayList<>();
        public boolean fastBuy, fastBuyHidden, autoPay;
        /** The shop declines turning auto pay on: it answers status false with no error. */
        public boolean autoPayDeclined;
        /** The product of the last fast buy refused before activation. */
        public String fastBuyPending;
        public int fastBuyShipping = 1, autoPayShipping = 1;
        public final Map<String, Boolean> notifications = new LinkedHashMap<>();
        public final Set<String> hiddenWatch = new HashSet<>(), hiddenFavourites = new HashSet<>();
        public final Set<String> raInactive = new HashSet<>();
        /** The won auctions the payment order at hand pays (the ones its checkout named), apart from the auction cart's ticks; null: the ticked ones. */
        public Set<String> raChosen;
        /** Wrong sign-ins in a row; the fourth asks the user to reset the PIN. */
        public int failedLogins;
        /** The session checks out the won auctions (cart/checkoutrashoppingcart) rather than the cart. */
        public boolean raCheckout;
        /** The coupon and store credit asked for on the won auctions' payment order, apart from the cart's. */
        public String raCoupon;
        public double raCreditRequested;
    }

    public static class Review {
        public int id, score, votesUp, votesDown;
        public String sku, user, title, content;
        public long created;
    }

    public static class Question {
        public int id, answerId, votesUp, votesDown;
        public String sku, user, content, answer;
        public long created;
    }

    public final JsonObject seed;
    public final LongSupplier clock;
    public final long startTime;
    public final double taxRate, freeShippingOver;
    public final Map<String, Category> categories = new LinkedHashMap<>();
    public final List<Category> topCategories = new ArrayList<>(), auctionTopCategories = new ArrayList<>();
    public final Map<String, Product> products = new LinkedHashMap<>();
    public final Map<String, Variant> variants = new HashMap<>();
    public final Map<String, Auction> auctions = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> sessions = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final Map<String, Double> giftCards = new HashMap<>();
    public final List<Review> reviews = new ArrayList<>();
    public final List<Question> questions = new ArrayList<>();
    public final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<>());
    /** Messages the shop receives: notify-me requests, order feedback, messages to the live TV host. */
    public final List<Map<String, String>> inbox = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> devices = new ArrayList<>();
    /** Live messages published on PubNub channels (auction codes, the live TV channel): channel, timetoken, message. */
    public final List<Object[]> published = new ArrayList<>();
    /** The social networks' sign-in tokens the shop has been handed, each with the network's member it names. */
    public final Map<String, JsonObject> socialSignIns = new HashMap<>();
    private int seq = 1000;

    public ShopState() {
        this(System::currentTimeMillis);
    }

    public ShopState(LongSupplier clock) {
        this.clock = clock;
        this.startTime = clock.getAsLong();
        try (Reader in = new InputStreamReader(ShopState.class.getResourceAsStream("/shop-data.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read shop-data.json", e);
        }
        taxRate = seed.get("taxRate").getAsDouble();
        freeShippingOver = seed.get("freeShippingOver").getAsDouble();
        for (JsonElement e : seed.getAsJsonArray("categories")) topCategories.add(category(e.getAsJsonObject(), null, false));
        for (JsonElement e : seed.getAsJsonArray("auctionCategories")) auctionTopCategories.add(category(e.getAsJsonObject(), null, true));
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.sku = str(o, "sku");
            p.name = str(o, "name");
            p.brand = str(o, "brand");
            p.category = str(o, "category");
            p.description = str(o, "description");
            p.optionType = str(o, "optionType");
            p.price = o.get("price").getAsDouble();
            p.original = o.get("original").getAsDouble();
            p.rating = o.get("rating").getAsDouble();
            p.stock = o.has("stock") ? o.get("stock").getAsInt() : 0;
            p.budgetPayCount = o.has("budgetPay") ? o.get("budgetPay").getAsInt() : 0;
            p.clearance = o.has("clearance") && o.get("clearance").getAsBoolean();
            p.onAir = o.has("onAir") && o.get("onAir").getAsBoolean();
            if (o.has("variants")) for (JsonElement ve : o.getAsJsonArray("variants")) {
                Variant v = new Gson().fromJson(ve, Variant.class);
                v.product = p;
                p.variants.add(v);
                variants.put(v.sku, v);
            }
            if (o.has("features")) o.getAsJsonObject("features").entrySet().forEach(f -> p.features.put(f.getKey(), f.getValue().getAsString()));
            if (o.has("set")) for (JsonElement x : o.getAsJsonArray("set")) p.set.add(x.getAsString());
            products.put(p.sku, p);
        }
        for (JsonElement e : seed.getAsJsonArray("coupons")) coupon(str(e.getAsJsonObject(), "code"));
        for (JsonElement e : seed.getAsJsonArray("giftCards")) {
            JsonObject o = e.getAsJsonObject();
            giftCards.put(str(o, "code") + "/" + str(o, "pin"), o.get("amount").getAsDouble());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = register(str(o, "email"), str(o, "password"), str(o, "firstName"), str(o, "lastName"));
            u.pin = str(o, "pin");
            u.phone = str(o, "phone");
            u.storeCredit = o.get("storeCredit").getAsDouble();
            u.fastBuy = o.has("fastBuy") && o.get("fastBuy").getAsBoolean();
            for (JsonElement ae : o.getAsJsonArray("addresses")) {
                Address a = new Gson().fromJson(ae, Address.class);
                a.id = nextId("A");
                u.addresses.add(a);
            }
            for (JsonElement ce : o.getAsJsonArray("cards")) {
                Card c = new Gson().fromJson(ce, Card.class);
                c.id = nextId("C");
                c.addressId = u.addresses.isEmpty() ? null : u.addresses.get(0).id;
                u.cards.add(c);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("auctions")) {
            JsonObject o = e.getAsJsonObject();
            Auction a = new Auction();
            a.code = str(o, "code");
            a.sku = str(o, "sku");
            a.startPrice = o.get("startPrice").getAsInt();
            a.increment = o.get("increment").getAsInt();
            a.endTime = startTime + o.get("endMinutes").getAsLong() * 60_000L;
            auctions.put(a.code, a);
            if (o.has("winner")) {
                Bid b = new Bid();
                b.userId = findByEmail(str(o, "winner")).id;
                b.amount = a.current = o.get("price").getAsInt();
                b.time = a.endTime - 60_000L;
                a.bids.add(b);
                a.winnerId = b.userId;
            }
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            User u = findByEmail(str(o, "user"));
            List<Line> lines = new ArrayList<>();
            for (JsonElement le : o.getAsJsonArray("lines")) {
                Line l = new Gson().fromJson(le, Line.class);
                l.entryId = nextId("E");
                lines.add(l);
            }
            Order ord = placeOrder(u, lines, null, null, null, "card");
            long shift = o.get("daysAgo").getAsLong() * 86_400_000L;
            ord.date -= shift;
            for (Instalment in : ord.instalments) {
                in.due -= shift;
                if (in.paid != 0) in.paid -= shift;
            }
            if (o.has("status")) ord.status = str(o, "status");
        }
        for (JsonElement e : seed.getAsJsonArray("reviews")) {
            JsonObject o = e.getAsJsonObject();
            addReview(str(o, "sku"), str(o, "user"), o.get("score").getAsInt(), str(o, "title"), str(o, "content"));
        }
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject o = e.getAsJsonObject();
            Question q = addQuestion(str(o, "sku"), str(o, "user"), str(o, "content"));
            q.answer = str(o, "answer");
            q.answerId = seq++;
        }
    }

    private Category category(JsonObject o, Category parent, boolean auction) {
        Category c = new Category();
        c.id = str(o, "id");
        c.name = str(o, "name");
        c.parent = parent;
        c.auction = auction;
        categories.put(c.id, c);
        if (o.has("subs")) for (JsonElement e : o.getAsJsonArray("subs")) c.subs.add(category(e.getAsJsonObject(), c, auction));
        return c;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    public synchronized String nextId(String prefix) {
        return prefix + (seq++);
    }

    public long now() {
        return clock.getAsLong();
    }

    public static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    public static String money(double v) {
        return String.format(java.util.Locale.US, "$%.2f", v);
    }

    // ---- users and sessions ----

    public synchronized User register(String email, String password, String firstName, String lastName) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty())
            throw new ShopError("M1001", "Please enter your e-mail address and a password.");
        if (users.values().stream().anyMatch(u -> email.equalsIgnoreCase(u.email)))
            throw new ShopError("M1002", "An account with this e-mail address already exists.");
        User u = newUser(false);
        u.email = email;
        u.password = password;
        u.firstName = firstName;
        u.lastName = lastName;
        return u;
    }

    public synchronized User newUser(boolean guest) {
        User u = new User();
        u.id = nextId("U");
        u.guest = guest;
        u.customerNo = "CN" + u.id.substring(1);
        u.referCode = "REF" + u.id.substring(1);
        u.cart.code = nextId("CART");
        for (JsonElement t : seed.getAsJsonArray("notificationTypes")) {
            JsonObject o = t.getAsJsonObject();
            for (JsonElement id : o.getAsJsonArray("ids")) u.notifications.put(id.getAsString(), true);
            if (o.has("sub")) o.getAsJsonObject("sub").entrySet().forEach(s -> s.getValue().getAsJsonArray().forEach(id -> u.notifications.put(id.getAsString(), true)));
        }
        users.put(u.id, u);
        return u;
    }

    public synchronized User findByEmail(String email) {
        for (User u : users.values()) if (!u.guest && email != null && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    /** Checks the password (or the account's PIN) and returns the account; lines in the guest cart move into it. */
    public synchronized User login(String email, String password, User guest) {
        User u = findByEmail(email);
        if (u == null || password == null || !password.equals(u.password) && !password.equals(u.pin))
            throw new ShopError("M1003", "Wrong e-mail address or password.");
        if (guest != null && guest.guest && guest != u) {
            for (Line l : guest.cart.lines) addToCart(u, l.sku, l.qty, l.bp, l.tv, l.auctionCode);
            guest.cart.lines.clear();
        }
        return u;
    }

    public synchronized String openSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return token;
    }

    public synchronized void changePassword(User u, String oldPassword, String newPassword) {
        if (oldPassword != null && !oldPassword.equals(u.password)) throw new ShopError("M1004", "Your current password is wrong.");
        if (newPassword == null || newPassword.length() < 6) throw new ShopError("M1005", "The new password must have at least 6 characters.");
        u.password = newPassword;
    }

    public synchronized void changePin(User u, String oldPin, String newPin) {
        if (oldPin != null && u.pin != null && !oldPin.equals(u.pin)) throw new ShopError("M1016", "Your current PIN is wrong.");
        if (newPin == null || !newPin.matches("\\d{4,6}")) throw new ShopError("M1007", "The PIN must have 4 to 6 digits.");
        u.pin = newPin;
    }

    /** Adds a gift card's amount to the user's store credit; a card redeems once. */
    public synchronized double redeemGiftCard(User u, String code, String pin) {
        Double amount = giftCards.remove(code + "/" + pin);
        if (amount == null) throw new ShopError("M5001", "This gift card number or PIN is not valid, or the card was used.");
        u.storeCredit = round2(u.storeCredit + amount);
        return amount;
    }

    // ---- catalog ----

    public Product product(String skuOrVariant) {
        if (skuOrVariant == null) return null;
        Product p = products.get(skuOrVariant);
        if (p == null && variants.containsKey(skuOrVariant)) p = variants.get(skuOrVariant).product;
        return p;
    }

    public Product requireProduct(String sku) {
        Product p = product(sku);
        if (p == null) throw new ShopError("M2001", "Product " + sku + " was not found.");
        return p;
    }

    public Auction auctionOf(String sku) {
        for (Auction a : auctions.values()) if (a.sku.equals(sku)) return a;
        return null;
    }

    public Auction requireAuction(String code) {
        Auction a = auctions.get(code);
        if (a == null) throw new ShopError("M3001", "Auction " + code + " was not found.");
        return a;
    }

    /** A category and the categories under it. */
    public List<String> categoryAndSubs(String id) {
        List<String> ids = new ArrayList<>();
        Category c = categories.get(id);
        if (c == null) return ids;
        ids.add(c.id);
        for (Category s : c.subs) ids.addAll(categoryAndSubs(s.id));
        return ids;
    }

    public boolean ended(Auction a) {
        return now() >= a.endTime;
    }

    public JsonObject coupon(String code) {
        for (JsonElement e : seed.getAsJsonArray("coupons"))
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    public JsonObject shippingMethod(String id) {
        for (JsonElement e : seed.getAsJsonArray("shippingMethods"))
            if (str(e.getAsJsonObject(), "id").equals(id) || str(e.getAsJsonObject(), "code").equalsIgnoreCase(id)) return e.getAsJsonObject();
        return seed.getAsJsonArray("shippingMethods").get(0).getAsJsonObject();
    }

    // ---- cart ----

    public double unitPrice(Line l) {
        if (l.auctionCode != null && auctions.containsKey(l.auctionCode)) return auctions.get(l.auctionCode).current;
        return requireProduct(l.sku).price;
    }

    public synchronized Line addToCart(User u, String sku, int qty, boolean bp, boolean tv, String auctionCode) {
        Product p = requireProduct(sku);
        if (qty <= 0) qty = 1;
        if (!p.variants.isEmpty() && !variants.containsKey(sku)) throw new ShopError("M2002", "Please choose a " + (p.optionType == null ? "size" : p.optionType) + ".");
        Line line = null;
        for (Line l : u.cart.lines) if (l.sku.equals(sku) && l.bp == bp && java.util.Objects.equals(l.auctionCode, auctionCode)) line = l;
        int wanted = qty + (line == null ? 0 : line.qty);
        if (wanted > p.stockOf(sku)) throw new ShopError("M2003", "Only " + p.stockOf(sku) + " of " + p.name + " left in stock.");
        if (line == null) {
            line = new Line();
            line.entryId = nextId("E");
            line.sku = sku;
            line.bp = bp && p.budgetPayCount > 0;
            line.tv = tv;
            line.auctionCode = auctionCode;
            u.cart.lines.add(line);
        }
        line.qty = wanted;
        return line;
    }

    public synchronized Line line(User u, String entryId) {
        for (Line l : u.cart.lines) if (l.entryId.equals(entryId)) return l;
        throw new ShopError("M2004", "This item is no longer in your cart.");
    }

    public synchronized void updateLine(User u, String entryId, int qty, Boolean bp) {
        Line l = line(u, entryId);
        if (qty <= 0) {
            u.cart.lines.remove(l);
            return;
        }
        if (qty > requireProduct(l.sku).stockOf(l.sku)) throw new ShopError("M2003", "Not enough stock for this quantity.");
        l.qty = qty;
        if (bp != null) l.bp = bp && requireProduct(l.sku).budgetPayCount > 0;
    }

    public synchronized void applyCoupon(User u, String code) {
        u.cart.coupon = checkCoupon(code, u.cart.lines);
    }

    /** The coupon's code, once it is known and the subtotal of the lines it applies to (the cart's, or the won auctions being paid) reaches its minimum. */
    public String checkCoupon(String code, List<Line> lines) {
        JsonObject c = coupon(code);
        if (c == null) throw new ShopError("M4001", "The coupon code " + code + " is not valid.");
        double subtotal = totals(lines, null, 0, "1").subtotal;
        if (subtotal < c.get("minSubtotal").getAsDouble())
            throw new ShopError("M4002", "This coupon needs a subtotal of at least " + money(c.get("minSubtotal").getAsDouble()) + ".");
        return str(c, "code");
    }

    public synchronized void applyStoreCredit(User u, double amount) {
        u.cart.creditRequested = checkStoreCredit(u, amount);
    }

    public double checkStoreCredit(User u, double amount) {
        if (amount < 0 || amount > u.storeCredit + 0.001) throw new ShopError("M4003", "You have " + money(u.storeCredit) + " of store credit.");
        return amount;
    }

    /** The totals of the won auctions being paid: the cart's shipping method, their own coupon and store credit. */
    public Totals wonTotals(User u, List<Line> lines) {
        return totals(lines, u.raCoupon, Math.min(u.raCreditRequested, u.storeCredit), u.cart.shippingId);
    }

    /** Subtotal, coupon discount, shipping (free over the threshold), tax on the discounted subtotal, then store credit. */
    public Totals totals(List<Line> lines, String coupon, double creditAvailable, String shippingId) {
        Totals t = new Totals();
        for (Line l : lines) {
            t.subtotal += unitPrice(l) * l.qty;
            t.items += l.qty;
        }
        t.subtotal = round2(t.subtotal);
        JsonObject c = coupon == null ? null : coupon(coupon);
        if (c != null && t.subtotal >= c.get("minSubtotal").getAsDouble())
            t.discount = round2(t.subtotal * c.get("percent").getAsDouble() / 100.0);
        double goods = t.subtotal - t.discount;
        t.shipping = lines.isEmpty() || goods >= freeShippingOver ? 0 : shippingMethod(shippingId).get("cost").getAsDouble();
        t.tax = round2(goods * taxRate);
        double due = round2(goods + t.shipping + t.tax);
        t.credit = round2(Math.max(0, Math.min(creditAvailable, due)));
        t.total = round2(due - t.credit);
        return t;
    }

    public Totals totals(User u) {
        return totals(u.cart.lines, u.cart.coupon, Math.min(u.cart.creditRequested, u.storeCredit), u.cart.shippingId);
    }

    // ---- orders ----

    public Address address(User u, String id) {
        for (Address a : u.addresses) if (a.id.equals(id)) return a;
        return null;
    }

    public Address defaultAddress(User u, boolean billing) {
        Address found = null;
        for (Address a : u.addresses) {
            if (billing ? !a.billing : !a.shipping) continue;
            if (found == null || a.isDefault && !found.isDefault) found = a;
        }
        return found != null ? found : u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    public Card card(User u, String id) {
        for (Card c : u.cards) if (c.id.equals(id)) return c;
        return null;
    }

    public Card defaultCard(User u) {
        for (Card c : u.cards) if (c.isDefault) return c;
        return u.cards.isEmpty() ? null : u.cards.get(0);
    }

    /**
     * Places an order from the given cart lines: checks stock, takes the coupon and store credit,
     * lowers stock, marks paid auctions, and removes the lines from the cart.
     */
    public synchronized Order placeOrder(User u, List<Line> lines, String shipToId, String billToId, String cardId, String payment) {
        if (lines.isEmpty()) throw new ShopError("M4004", "Your cart is empty.");
        Address shipTo = shipToId != null ? address(u, shipToId) : defaultAddress(u, false);
        if (shipTo == null) throw new ShopError("M4005", "Please add a shipping address.");
        Address billTo = billToId != null && address(u, billToId) != null ? address(u, billToId) : defaultAddress(u, true);
        Card card = cardId != null ? card(u, cardId) : null;
        if (card == null && (payment == null || payment.equals("card"))) card = defaultCard(u);
        if (card == null && (payment == null || payment.equals("card"))) throw new ShopError("M4006", "Please add a payment card.");
        for (Line l : lines) {
            Product p = requireProduct(l.sku);
            if (l.auctionCode == null && l.qty > p.stockOf(l.sku)) throw new ShopError("M2003", "Only " + p.stockOf(l.sku) + " of " + p.name + " left in stock.");
        }
        boolean whole = lines == u.cart.lines;
        boolean won = !whole && lines.stream().allMatch(l -> l.auctionCode != null);
        Totals t = whole ? totals(u) : won ? wonTotals(u, lines) : totals(lines, null, 0, u.cart.shippingId);
        Order o = new Order();
        o.number = nextId("SO");
        o.userId = u.id;
        o.date = now();
        o.totals = t;
        o.shipTo = shipTo;
        o.billTo = billTo;
        o.payment = payment == null ? "card" : payment;
        o.cardType = card == null ? o.payment : card.type;
        o.cardLast4 = card == null ? "" : card.last4();
        o.shippingName = str(shippingMethod(u.cart.shippingId), "name");
        o.giftMessage = whole && u.cart.gift ? u.cart.giftMessage : null;
        o.trackNumber = "TRK" + o.number.substring(2);
        int bpCount = 0;
        for (Line l : new ArrayList<>(lines)) {
            Product p = requireProduct(l.sku);
            OrderLine ol = new OrderLine();
            ol.sku = l.sku;
            ol.productSku = p.sku;
            ol.name = p.name;
            ol.size = variants.containsKey(l.sku) ? variants.get(l.sku).label : null;
            ol.qty = l.qty;
            ol.unitPrice = unitPrice(l);
            ol.auctionCode = l.auctionCode;
            o.lines.add(ol);
            if (variants.containsKey(l.sku)) variants.get(l.sku).stock -= l.qty;
            else p.stock -= l.qty;
            if (l.auctionCode != null) auctions.get(l.auctionCode).paid = true;
            if (l.bp) bpCount = Math.max(bpCount, p.budgetPayCount);
        }
        if (bpCount > 1) {
            // the order's total (with its shipping and tax) in equal payments, the last taking the cents left over
            double share = round2(t.total / bpCount);
            for (int i = 1; i <= bpCount; i++) {
                Instalment in = new Instalment();
                in.no = i;
                in.id = nextId("BP");
                in.amount = i == bpCount ? round2(t.total - share * (bpCount - 1)) : share;
                in.due = o.date + (i - 1) * 30L * 86_400_000L;
                if (i == 1) in.paid = o.date;
                o.instalments.add(in);
            }
        }
        u.storeCredit = round2(u.storeCredit - t.credit);
        if (whole) {
            u.cart.coupon = null;
            u.cart.creditRequested = 0;
            u.cart.giftMessage = null;
            u.cart.gift = false;
        }
        if (won) {
            u.raCoupon = null;
            u.raCreditRequested = 0;
        }
        u.cart.lines.removeAll(lines);
        orders.add(0, o);
        return o;
    }

    /** One-tap order of one product with the default address and card; the cart is left alone. */
    public synchronized Order fastBuy(User u, String sku, int qty, boolean bp, String auctionCode) {
        requireProduct(sku);
        Line l = new Line();
        l.entryId = nextId("E");
        l.sku = sku;
        l.qty = Math.max(1, qty);
        l.bp = bp && requireProduct(sku).budgetPayCount > 0;
        l.auctionCode = auctionCode;
        if (!requireProduct(sku).variants.isEmpty() && !variants.containsKey(sku))
            throw new ShopError("M2002", "Please choose a " + requireProduct(sku).optionType + ".");
        return placeOrder(u, new ArrayList<>(List.of(l)), null, null, null, "card");
    }

    public Order order(User u, String number) {
        for (Order o : orders) if (o.number.equals(number) && o.userId.equals(u.id)) return o;
        throw new ShopError("M6001", "Order " + number + " was not found.");
    }

    public List<Order> ordersOf(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.userId.equals(u.id)) list.add(o);
        return list;
    }

    public synchronized void cancelOrder(User u, String number, String reason) {
        Order o = order(u, number);
        if (!o.status.equals("Processing")) throw new ShopError("M6002", "Order " + number + " can no longer be cancelled.");
        o.status = "Cancelled";
        o.cancelReason = reason;
        for (OrderLine l : o.lines) {
            if (variants.containsKey(l.sku)) variants.get(l.sku).stock += l.qty;
            else if (l.auctionCode == null) requireProduct(l.sku).stock += l.qty;
        }
        u.storeCredit = round2(u.storeCredit + o.totals.credit);
    }

    /** Pays the next unpaid instalments of a budget pay order. */
    public synchronized List<Instalment> payInstalments(User u, String number, int count) {
        Order o = order(u, number);
        List<Instalment> paid = new ArrayList<>();
        for (Instalment in : o.instalments) {
            if (in.paid == 0 && paid.size() < Math.max(1, count)) {
                in.paid = now();
                paid.add(in);
            }
        }
        if (paid.isEmpty()) throw new ShopError("M6003", "Order " + number + " has no payment due.");
        return paid;
    }

    // ---- auctions ----

    /**
     * A bid or max bid (proxy bid). A bid must reach the next minimum (the start price, then the
     * current price plus the increment). A higher max bid of another bidder answers at once, one
     * increment above the new bid, up to that max; the bidder then hears he was outbid.
     */
    public synchronized Auction bid(User u, String code, int amount, boolean max) {
        Auction a = requireAuction(code);
        if (ended(a)) throw new ShopError("M3002", "This auction has ended.");
        boolean leading = u.id.equals(a.winnerId);
        int minimum = leading && max ? a.current : a.nextMinimum();
        if (amount < minimum) {
            ShopError e = new ShopError("3", "Your bid must be at least $" + minimum + ".");
            e.extra.put("currentBid", String.valueOf(a.current));
            e.extra.put("bidData", Map.of("bid1", "" + minimum, "bid2", "" + (minimum + a.increment),
                    "maxBid1", "" + (minimum + 2 * a.increment), "maxBid2", "" + (minimum + 4 * a.increment)));
            throw e;
        }
        Bid b = new Bid();
        b.userId = u.id;
        b.amount = amount;
        b.time = now();
        b.max = max;
        a.bids.add(b);
        if (leading) {
            if (max) a.maxBids.put(u.id, amount);
            else a.current = amount;
            return a;
        }
        boolean rival = a.winnerId != null;
        int rivalMax = rival ? a.maxBids.getOrDefault(a.winnerId, a.current) : -1;
        if (max) a.maxBids.put(u.id, amount);
        if (rivalMax >= amount) {
            a.current = Math.min(rivalMax, amount + a.increment);
            throw new ShopError("M3013", "You have been outbid by another bidder's max bid.");
        }
        a.winnerId = u.id;
        a.current = !max ? amount : rival ? Math.max(minimum, Math.min(amount, rivalMax + a.increment)) : minimum;
        return a;
    }

    /** Ended auctions the user won and has not paid for yet. */
    public List<Auction> wonUnpaid(User u) {
        List<Auction> list = new ArrayList<>();
        for (Auction a : auctions.values()) if (ended(a) && u.id.equals(a.winnerId) && !a.paid) list.add(a);
        return list;
    }

    /** Auctions the user has bid on (the watch list). */
    public List<Auction> bidOn(User u) {
        List<Auction> list = new ArrayList<>();
        for (Auction a : auctions.values()) if (a.bids.stream().anyMatch(b -> b.userId.equals(u.id))) list.add(a);
        return list;
    }

    /** Auctions whose product the user keeps in the wish list (personal favourites). */
    public List<Auction> favourites(User u) {
        List<Auction> list = new ArrayList<>();
        for (Auction a : auctions.values()) if (u.wishlist.stream().anyMatch(w -> w.sku.equals(a.sku))) list.add(a);
        return list;
    }

    public Integer yourBid(User u, Auction a) {
        Integer best = null;
        for (Bid b : a.bids) if (b.userId.equals(u.id) && !b.max && (best == null || b.amount > best)) best = b.amount;
        if (best == null && a.maxBids.containsKey(u.id) && u.id.equals(a.winnerId)) best = a.current;
        return best;
    }

    // ---- wish list, reviews ----

    public synchronized WishItem addToWishlist(User u, String sku) {
        requireProduct(sku);
        for (WishItem w : u.wishlist) if (w.sku.equals(sku)) return w;
        WishItem w = new WishItem();
        w.id = nextId("W");
        w.sku = sku;
        w.added = now();
        u.wishlist.add(w);
        return w;
    }

    public synchronized boolean removeFromWishlist(User u, String skuOrItemId) {
        return u.wishlist.removeIf(w -> w.sku.equals(skuOrItemId) || w.id.equals(skuOrItemId)
                || product(skuOrItemId) != null && product(skuOrItemId).sku.equals(product(w.sku).sku));
    }

    public synchronized Review addReview(String sku, String user, int score, String title, String content) {
        Review r = new Review();
        r.id = seq++;
        r.sku = sku;
        r.user = user;
        r.score = Math.max(1, Math.min(5, score));
        r.title = title;
        r.content = content;
        r.created = now();
        reviews.add(0, r);
        return r;
    }

    public synchronized Question addQuestion(String sku, String user, String content) {
        Question q = new Question();
        q.id = seq++;
        q.sku = sku;
        q.user = user;
        q.content = content;
        q.created = now();
        questions.add(0, q);
        return q;
    }
}
