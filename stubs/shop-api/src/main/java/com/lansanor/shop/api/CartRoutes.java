/*
 * Answers the apps' cart, checkout and order requests from the shared ShopState: register binds
 * each method and path on ShopApiServer to a handler that reads the request through Req and
 * answers a map built with o(). The handlers that change the cart (its lines, coupon, store
 * credit, shipping method, gift message and live TV lines) end by calling cart, so the app gets
 * back the whole checkout cart, with its line ids and coupon also set as headers. Won auctions are
 * paid through a separate flow whose state lives on the User: raInactive holds the codes unticked
 * in the auction cart, while raChosen and raCheckout are set by raCheckout, read by cart,
 * activeWonLines and placeOrder, and cleared once an order is placed. For requests that
 * forWonAuctions recognises, the coupon and store credit go into the user's RA fields instead of
 * the cart. Placed orders are read back through orderJson, orderHistory and orderDetail, which
 * reshape the stored Order, partly per app.
 */
package com.lansanor.shop.api;

import static com.lansanor.shop.api.ShopApiServer.o;
import static com.lansanor.shop.api.ShopState.money;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansanor.shop.api.ShopApiServer.App;
import com.lansanor.shop.api.ShopApiServer.Req;
import com.lansanor.shop.api.ShopState.Address;
import com.lansanor.shop.api.ShopState.Auction;
import com.lansanor.shop.api.ShopState.Card;
import com.lansanor.shop.api.ShopState.Line;
import com.lansanor.shop.api.ShopState.Order;
import com.lansanor.shop.api.ShopState.OrderLine;
import com.lansanor.shop.api.ShopState.Product;
import com.lansanor.shop.api.ShopState.ShopError;
import com.lansanor.shop.api.ShopState.Totals;
import com.lansanor.shop.api.ShopState.User;
import com.lansanor.shop.api.ShopState.Variant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the shop's REST API: cart and order endpoints. Add to cart, the checkout cart
 * (quantities, budget pay, coupon, store credit, shipping method, gift message), the won-auction
 * (RA) cart, the live TV cart, placing orders (card, Google Pay, PayPal; from the cart or by fast
 * buy), order history, detail, tracking, cancelling and order reviews.
 */
final class CartRoutes {

    private CartRoutes() {
    }

    static void register(ShopApiServer s) {
        s.shop("GET", r -> cartSummary(r, r.userOrGuest()), "cart");
        s.shop("POST", CartRoutes::addToCart, "cart");
        s.shop("GET", r -> cart(r, r.userOrGuest()), "shoppingcart");
        s.shop("POST", CartRoutes::updateLine, "shoppingcart", "updatecart");
        s.shop("DELETE", CartRoutes::removeLine, "shoppingcart");
        s.shop("POST", CartRoutes::applyCoupon, "cart/coupon");
        s.shop("DELETE", CartRoutes::removeCoupon, "cart/coupon");
        s.shop("POST", CartRoutes::applyStoreCredit, "cart/applystorecredit");
        s.shop("POST", CartRoutes::updateShipping, "cart/updateshipping");
        s.shop("GET", CartRoutes::giftOptions, "loadStoreConfig");
        s.shop("POST", CartRoutes::saveGiftMessage, "cart/saveGiftMessage");
        s.shop("POST", CartRoutes::placeOrder, "cart/placeorder", "cart/placeorder/guest");
        s.shop("POST", r -> orderAddress(r, true), "cart/placeorder/setShipping");
        s.shop("POST", r -> orderAddress(r, false), "cart/placeorder/setBilling");
        s.shop("POST", CartRoutes::orderCard, "cart/placeorder/setCard");
        s.shop("POST", CartRoutes::feedback, "cart/feedbackemail");
        s.shop("POST", r -> o("email", r.userOrGuest().email = r.b("email")), "cart/guestemail");
        s.shop("POST", CartRoutes::liveTvCart, "livetvcart");
        s.shop("GET", CartRoutes::raCart, "cart/rashoppingcart");
        s.shop("POST", CartRoutes::updateRaCart, "cart/updaterashoppingcart");
        s.shop("POST", CartRoutes::raCheckout, "cart/checkoutrashoppingcart");
        s.shop("GET", CartRoutes::checkout, "checkout");

        s.shop("POST", CartRoutes::fastBuy, "fastbuy");
        s.shop("GET", CartRoutes::fastBuyTotal, "fastbuy/activate", "fastbuy/getTotal");
        s.shop("POST", CartRoutes::activateFastBuy, "fastbuy/activate");

        s.shop("GET", CartRoutes::orderHistory, "account/orderhistory");
        s.shop("GET", CartRoutes::lastOrder, "account/orderhistory/lastorder");
        s.shop("GET", r -> orderDetail(r, r.state.order(r.user(), r.q("id"))), "account/orderdetail");
        s.shop("POST", CartRoutes::cancelOrder, "account/cancelsalesorder");
        s.shop("GET", CartRoutes::trackOrder, "account/trackorder");
        s.shop("POST", CartRoutes::reviewOrder, "account/orderhistory/submitOrderReview");
    }

    /** A cart or order line with its price, for the cart-shaped JSON. */
    record Entry(String entryId, String sku, int qty, double unit, boolean bp, boolean tv, String auctionCode) {
    }

    static List<Entry> entries(ShopState st, List<Line> lines) {
        List<Entry> list = new ArrayList<>();
        for (Line l : lines) list.add(new Entry(l.entryId, l.sku, l.qty, st.unitPrice(l), l.bp, l.tv, l.auctionCode));
        return list;
    }

    static Map<String, Object> cartAddress(ShopState st, Address a) {
        if (a == null) return null;
        Map<String, Object> m = AccountRoutes.address(st, a);
        m.put("country", o("isocode", a.countryId, "name", AccountRoutes.text(st, "countries", a.countryId)));
        m.put("region", o("isocode", a.countryId + "-" + a.regionId, "isocodeShort", a.regionId, "countryIso", a.countryId,
                "name", AccountRoutes.text(st, "US".equals(a.countryId) ? "usStates" : "caStates", a.regionId)));
        m.put("line1", a.line1);
        m.put("line2", a.line2);
        m.put("town", a.city);
        m.put("postalCode", a.zip);
        m.put("pk", a.id);
        m.put("defaultAddress", a.isDefault);
        m.put("visibleInAddressBook", true);
        return m;
    }

    /** The cart's addresses: app A reads one pair, app B a list of the shipping address, then the billing one. */
    static List<Object> cartAddresses(Req r, Address ship, Address bill) {
        List<Object> list = new ArrayList<>();
        if (r.app == ShopApiServer.App.B) {
            if (ship != null) list.add(cartAddress(r.state, ship));
            if (bill != null) list.add(cartAddress(r.state, bill));
        } else if (ship != null || bill != null) {
            list.add(o("shippingAddresses", cartAddress(r.state, ship), "billingAddresses", cartAddress(r.state, bill)));
        }
        return list;
    }

    /** The checkout cart as the apps' CartResponseBase reads it (also the shape of a placed order). */
    static Map<String, Object> cartJson(Req r, User u, String code, List<Entry> items, Totals t, String coupon, boolean withAddressAndCards) {
        ShopState st = r.state;
        List<Object> products = new ArrayList<>();
        int n = 0;
        boolean clearance = false;
        for (Entry e : items) {
            Product p = st.requireProduct(e.sku());
            clearance |= p.clearance;
            int stock = p.stockOf(e.sku());
            Variant v = st.variants.get(e.sku());
            Map<String, Object> selected = v == null ? null : o("code", v.sku, "url", v.sku, "priceData", CatalogRoutes.priceData(e.unit()),
                    "stock", CatalogRoutes.stock(v.stock), "variantOptionQualifiers", List.of(o("qualifier", p.optionType, "value", v.label)));
            Map<String, Object> product = o("code", e.sku(), "baseProduct", p.sku, "name", p.name, "description", p.description,
                    "categoryCode", p.category, "url", p.sku, "images", List.of(o("url", r.image(p.sku), "format", "product", "imageType", "PRIMARY", "altText", p.name)),
                    "price", CatalogRoutes.priceData(e.unit()), "formattedPrice", money(e.unit()), "msrpPrice", p.original,
                    "formattedMsrpPrice", money(p.original), "savedMoney", ShopState.round2(Math.max(0, p.original - e.unit())),
                    "formattedSavedMoney", money(Math.max(0, p.original - e.unit())),
                    "savedPercentaje", p.original > e.unit() ? Math.round(100 - e.unit() * 100 / p.original) : 0,
                    "formattedSavedPercentaje", (p.original > e.unit() ? Math.round(100 - e.unit() * 100 / p.original) : 0) + "%",
                    "stock", CatalogRoutes.stock(stock), "purchasable", stock > 0 || e.auctionCode() != null, "maxQtyPurchasable", "" + stock,
                    "isBudgetPay", p.budgetPayCount > 0, "numberOfEmi", p.budgetPayCount,
                    "emiPrice", p.budgetPayCount > 0 ? ShopState.round2(e.unit() / p.budgetPayCount) : 0,
                    "formattedEmiPrice", p.budgetPayCount > 0 ? money(e.unit() / p.budgetPayCount) : null,
                    "isClearance", p.clearance, "isSankomProduct", false, "isPreOrder", false, "disablePayPal", false,
                    "isInWishlist", CatalogRoutes.wished(u, p.sku) != null, "moreSizeFlag", !p.variants.isEmpty(),
                    "multiLevelAuctions", e.auctionCode() == null ? List.of() : List.of(o("multiLevelAuctionCode", e.auctionCode(), "multiLevelAuctionName", p.name)),
                    "promotionCode", List.of(), "promotionBanners", List.of(), "tsp", p.original,
                    "baseOptions", v == null ? List.of() : List.of(o("variantType", p.optionType, "selected", selected,
                            "options", ((Map<?, ?>) CatalogRoutes.baseOption(r, p)).get("options"))));
            Map<String, Object> total = CatalogRoutes.priceData(ShopState.round2(e.unit() * e.qty()));
            // app A's cart row puts "$" before the line's total ("$" + formattedValue); every other reader shows it as sent
            if (r.app == App.A) total.put("formattedValue", String.format(Locale.US, "%.2f", e.unit() * e.qty()));
            products.add(o("entryId", e.entryId(), "entryNumber", n++, "quantity", e.qty(), "product", product,
                    "basePrice", CatalogRoutes.priceData(e.unit()), "totalPrice", total,
                    // the line's instalment: app A's cart row offers it as the budget pay choice ("3 x $43.33*") before it is chosen
                    "emiPrice", p.budgetPayCount > 0 ? ShopState.round2(e.unit() / p.budgetPayCount) : 0,
                    "isBpEntry", e.bp(), "isTvEntry", e.tv(), "updateable", e.auctionCode() == null, "paymenttype", e.bp() ? "budgetpay" : "full",
                    "auctionCode", e.auctionCode()));
        }
        JsonObject c = coupon == null ? null : st.coupon(coupon);
        List<Object> modesUS = new ArrayList<>();
        for (JsonElement m : st.seed.getAsJsonArray("shippingMethods")) {
            JsonObject sm = m.getAsJsonObject();
            double cost = t.subtotal - t.discount >= st.freeShippingOver ? 0 : sm.get("cost").getAsDouble();
            modesUS.add(o("id", ShopState.str(sm, "id"), "code", ShopState.str(sm, "code"), "name", ShopState.str(sm, "name"),
                    "description", ShopState.str(sm, "description"), "deliveryCost", CatalogRoutes.priceData(cost), "selected", ShopState.str(sm, "id").equals(u.cart.shippingId)));
        }
        // App A names the chosen method by its id, app B by its code; a customer's methods are of their country.
        Map<String, Object> m = o("orderId", code, "cartCode", code, "guid", code, "phoneNoUpdated", u.phone != null,
                "deliveryMode", ShopState.str(st.shippingMethod(u.cart.shippingId), r.app == App.A ? "id" : "code"), "deliveryCountry", u.canada ? "CA" : "US",
                "deliveryItemsQuantity", t.items, "products", products,
                "productDiscounts", CatalogRoutes.priceData(t.discount), "deliveryCost", CatalogRoutes.priceData(t.shipping),
                "orderSummary", o("subTotal", money(t.subtotal), "totalDiscounts", money(t.discount), "deliveryCost", CatalogRoutes.priceData(t.shipping),
                        "totalTax", money(t.tax), "totalPriceWithTax", money(t.total + t.credit), "totalPrice", money(t.total),
                        "totalItems", t.items, "formattedTotalPayableAmount", money(t.total), "freeUpsPromotionApplied", t.shipping == 0 && t.items > 0,
                        "hasClearanceProduct", clearance, "isGiftOrder", u.cart.gift, "giftMessage", u.cart.giftMessage, "lcCartType", "Regular",
                        "storeCreditUsed", money(t.credit)),
                "orderSummaryFormatted", List.of(o("Sub Total", money(t.subtotal)), o("Discount", money(t.discount)),
                        o("S&H", money(t.shipping)), o("Tax*", money(t.tax)), o("Store Credit", money(t.credit)), o("Total", money(t.total))),
                // none used: empty, as app A's payment order reads it (no store credit row, the amount field left to type in)
                "storeCredit", money(u.storeCredit), "storeCreditUsedPrice", t.credit > 0 ? money(t.credit) : "", "voucherCode", coupon == null ? "" : coupon,
                "couponMessage", c == null ? null : ShopState.str(c, "description"), "isRemoveCoupon", coupon != null,
                "shippingData", o("deliveryModesUS", u.canada ? List.of() : modesUS, "deliveryModesCA", u.canada ? modesUS : List.of()),
                "promotionListData", o("promotions", c == null ? List.of() : List.of(o("description", ShopState.str(c, "description"),
                        "consumedEntries", List.of(), "promotion", o("code", coupon, "description", ShopState.str(c, "description"), "promotionType", "percent")))),
                "saveForLater", List.of());
        if (withAddressAndCards) {
            Address ship = st.defaultAddress(u, false), bill = st.defaultAddress(u, true);
            m.put("address", cartAddresses(r, ship, bill));
            List<Object> payments = new ArrayList<>();
            for (Card card : u.cards) payments.add(AccountRoutes.card(r, card));
            List<Object> types = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("cardTypes"))
                types.add(o("code", ShopState.str(e.getAsJsonObject(), "value"), "name", ShopState.str(e.getAsJsonObject(), "text")));
            m.put("card", o("cardTypes", types, "payments", payments));
        }
        return m;
    }

    /** The signed-in or guest cart; the line and coupon ids go in headers too, as the apps read them. */
    static Object cart(Req r, User u) {
        boolean details = "true".equals(r.q("get_address")) || "true".equals(r.q("get_card"));
        if (details && u.guest && !"true".equals(r.q("is_guest"))) throw new ShopError("M1013", "Please sign in.");
        if (forWonAuctions(r)) return raCheckoutOf(r, u, activeWonLines(r.state, u));
        if (details) u.raCheckout = false;
        r.header("productlistid", String.join(",", u.cart.lines.stream().map(l -> l.entryId).toList()));
        r.header("couponitemid", u.cart.coupon == null ? "" : u.cart.coupon);
        return cartJson(r, u, u.cart.code, entries(r.state, u.cart.lines), r.state.totals(u), u.cart.coupon, true);
    }

    /** The request is about the won auctions being paid (app A's cartType=RA, app B's cart code of their checkout), not the cart. */
    static boolean forWonAuctions(Req r) {
        return "RA".equals(r.q("cartType")) || String.valueOf(r.b("cart_code")).startsWith("RA-");
    }

    /** The short cart the apps' CartResponseModel reads (mini cart, cart count). */
    static Object cartSummary(Req r, User u) {
        Totals t = r.state.totals(u);
        List<Object> products = new ArrayList<>();
        for (Line l : u.cart.lines) {
            Map<String, Object> info = CatalogRoutes.productInfo(r, r.state.requireProduct(l.sku), u);
            info.put("productQuantity", l.qty);
            info.put("qty", l.qty);
            info.put("sku", l.sku);
            info.put("subTotalPrice", money(r.state.unitPrice(l) * l.qty));
            info.put("entryId", l.entryId);
            products.add(info);
        }
        return o("getCartInformation", o("orderId", u.cart.code, "products", products, "orderSummary", summary(t)));
    }

    static Map<String, Object> summary(Totals t) {
        return o("totalProduct", t.items, "subtotal", money(t.subtotal), "promotions", money(t.discount),
                "estimatedShipping", money(t.shipping), "estimatedTaxes", money(t.tax), "total", money(t.total));
    }

    /** The product or variant a request names: the product id itself, or the product with its chosen size. */
    static String chosenSku(ShopState st, String productId, String size) {
        Product p = st.requireProduct(productId);
        if (st.variants.containsKey(productId) || p.variants.isEmpty()) return productId;
        for (Variant v : p.variants) if (v.sku.equals(size) || v.label.equalsIgnoreCase(String.valueOf(size))) return v.sku;
        return productId;
    }

    static Object addToCart(Req r) {
        User u = r.userOrGuest();
        if (r.body.has("products") && r.body.get("products").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                r.state.addToCart(u, chosenSku(r.state, ShopState.str(p, "productId"), ShopState.str(p, "size")),
                        p.has("quantity") ? p.get("quantity").getAsInt() : 1, false, false, null);
            }
        } else {
            String id = r.b("productId", "productCode", "sku", "requiredCode");
            r.state.addToCart(u, chosenSku(r.state, id, r.b("size")), r.bi(1, "quantity"), r.bb("isBp", "isProductBp"), false, null);
        }
        int count = u.cart.lines.stream().mapToInt(l -> l.qty).sum();
        return o("addToCartInformation", o("status", true, "message", "Added to your cart.", "cartCount", count, "totalItems", count,
                "cartCode", u.cart.code));
    }

    /** The line a request names: by its entry id, or by its entry number (its place in the cart), as app B sends it. */
    static String entryId(Req r, User u) {
        String id = r.b("entry_id", "entryId");
        if (id != null && id.matches("\\d+") && u.cart.lines.stream().noneMatch(l -> l.entryId.equals(id))
                && Integer.parseInt(id) < u.cart.lines.size()) return u.cart.lines.get(Integer.parseInt(id)).entryId;
        return id;
    }

    static Object updateLine(Req r) {
        User u = r.userOrGuest();
        Line l = r.state.line(u, entryId(r, u));
        r.state.updateLine(u, l.entryId, r.body.has("quantity") ? r.bi(l.qty, "quantity") : l.qty,
                r.body.has("isBpEntry") ? (Boolean) r.bb("isBpEntry") : null);
        if (r.b("size") != null) l.sku = chosenSku(r.state, r.state.requireProduct(l.sku).sku, r.b("size"));
        return cart(r, u);
    }

    static Object removeLine(Req r) {
        User u = r.userOrGuest();
        r.state.updateLine(u, entryId(r, u), 0, null);
        return cart(r, u);
    }

    static Object applyCoupon(Req r) {
        User u = r.userOrGuest();
        String code = r.b("voucher_id", "voucherId", "coupon");
        if (forWonAuctions(r)) u.raCoupon = r.state.checkCoupon(code, activeWonLines(r.state, u));
        else r.state.applyCoupon(u, code);
        return cart(r, u);
    }

    static Object removeCoupon(Req r) {
        User u = r.userOrGuest();
        if (forWonAuctions(r)) u.raCoupon = null;
        else u.cart.coupon = null;
        return cart(r, u);
    }

    static Object applyStoreCredit(Req r) {
        User u = r.user();
        double amount = r.bd(0, "credit_amount", "amount");
        if (forWonAuctions(r)) u.raCreditRequested = r.state.checkStoreCredit(u, amount);
        else r.state.applyStoreCredit(u, amount);
        return cart(r, u);
    }

    static Object updateShipping(Req r) {
        User u = r.userOrGuest();
        String id = r.b("delivery_mode_id", "deliveryModeId", "shippingMethod");
        u.cart.shippingId = ShopState.str(r.state.shippingMethod(id), "id");
        return cart(r, u);
    }

    static Object giftOptions(Req r) {
        User u = r.userOrGuest();
        return o("giftMessageEnabled", true, "giftMessageMaxLength", 200, "isGiftOrder", u.cart.gift, "giftMessage", u.cart.giftMessage);
    }

    static Object saveGiftMessage(Req r) {
        User u = r.userOrGuest();
        String message = r.b("giftMessage", "message");
        if (message != null && message.length() > 200) throw new ShopError("M4010", "The gift message may have 200 characters at most.");
        u.cart.gift = r.body.has("isGiftOrder") ? r.bb("isGiftOrder") : message != null && !message.isEmpty();
        u.cart.giftMessage = u.cart.gift ? message : null;
        return cart(r, u);
    }

    /** Places the order from the cart (or, for cartType=RA, from the chosen won auctions). */
    static Object placeOrder(Req r) {
        User u = r.path.endsWith("guest") ? r.userOrGuest() : r.user();
        Map<String, Object> login = null;
        if (u.guest && r.bb("createAccount")) {
            User account = r.state.register(r.b("email"), r.b("password"), r.b("firstName"), r.b("lastName"));
            r.state.login(account.email, account.password, u);
            u = account;
            String token = r.state.openSession(u);
            r.setSession(token);
            login = AccountRoutes.loginInfo(r, u, token);
        }
        // Google Pay and PayPal are stand-ins that never complete a payment: only a card order goes through here.
        if (r.b("c_googlePayToken", "pp_txn_id", "pp_order_id") != null || r.b("orderType") != null && !"card".equalsIgnoreCase(r.b("orderType")))
            throw new ShopError("M4020", "The payment was not completed. Please pay with a card.");
        String cardId = r.b("paymentId");
        if (cardId == null && r.b("cardNumber") != null) {
            Card c = new Card();
            c.id = r.state.nextId("C");
            c.number = r.b("cardNumber").replaceAll("\\D", "");
            c.type = r.b("cardTypeCode");
            c.name = r.b("nameOnCard");
            c.expMonth = r.b("expiryMonth");
            c.expYear = r.b("expiryYear");
            u.cards.add(c);
            cardId = c.id;
        }
        List<Line> lines = "RA".equals(r.q("cartType")) || u.raCheckout ? activeWonLines(r.state, u) : u.cart.lines;
        u.raCheckout = false;
        u.raChosen = null;
        if (r.body.has("emiProducts") && r.body.get("emiProducts").isJsonArray())
            for (JsonElement e : r.body.getAsJsonArray("emiProducts"))
                for (Line l : lines) if (l.sku.equals(ShopState.str(e.getAsJsonObject(), "sku"))) l.bp = r.state.requireProduct(l.sku).budgetPayCount > 0;
        Order ord = r.state.placeOrder(u, lines, r.b("shippingAddressId"), r.b("addressIdAssociated"), cardId, "card");
        Map<String, Object> m = orderJson(r, u, ord);
        if (login != null) m.put("loginInformation", login);
        return m;
    }

    static Map<String, Object> orderJson(Req r, User u, Order ord) {
        List<Entry> items = new ArrayList<>();
        for (OrderLine l : ord.lines) items.add(new Entry(ord.number + "-" + items.size(), l.sku, l.qty, l.unitPrice, false, false, l.auctionCode));
        Map<String, Object> m = cartJson(r, u, ord.number, items, ord.totals, u.cart.coupon, false);
        m.put("orderNumber", ord.number);
        m.put("status", "Processing".equals(ord.status) ? null : ord.status);
        m.put("email", u.email);
        m.put("address", cartAddresses(r, ord.shipTo, ord.billTo));
        return m;
    }

    /**
     * A payment order's shipping or billing address (app A's auction payment order): it must be an
     * address of the book, found by its street and ZIP code, of that kind.
     */
    static Object orderAddress(Req r, boolean shipping) {
        User u = r.user();
        String line1 = r.b("address1", "line1"), zip = r.b("postCode", "postalCode");
        for (Address a : u.addresses)
            if (a.line1 != null && a.line1.equalsIgnoreCase(line1) && a.zip != null && a.zip.equals(zip) && (shipping ? a.shipping : a.billing))
                return o("status", true, "addressId", a.id, shipping ? "shippingAddress" : "billingAddress", true);
        throw new ShopError("M1021", "This address was not found.");
    }

    /**
     * A payment order's card (app A's auction payment order): one of the saved cards, by its id, or
     * a wallet (Google Pay, PayPal, Amazon Pay), which is paid for when the order is placed.
     */
    static Object orderCard(Req r) {
        User u = r.user();
        String type = r.b("cardTypeCode");
        if (List.of("Gpay", "paypal", "AmazonPay").contains(type)) return o("status", true, "cardTypeCode", type);
        Card c = r.state.card(u, r.b("paymentId", "cardId"));
        if (c == null) throw new ShopError("M1030", "This card was not found.");
        return AccountRoutes.card(r, c);
    }

    static Object feedback(Req r) {
        r.state.inbox.add(Map.of("feedback", String.valueOf(r.b("message")), "orderid", String.valueOf(r.b("orderid")),
                "username", String.valueOf(r.b("username"))));
        // both apps' order-success pages take the message "success" as the feedback received
        return o("message", "success", "status", true);
    }

    /** Adds the item on air (or the named one) to the cart as a live TV line, and answers the cart. */
    static Object liveTvCart(Req r) {
        User u = r.userOrGuest();
        List<String> skus = new ArrayList<>();
        if (r.body.has("products") && r.body.get("products").isJsonArray())
            for (JsonElement e : r.body.getAsJsonArray("products")) skus.add(ShopState.str(e.getAsJsonObject(), "productCode"));
        else skus.add(r.b("productCode", "productId", "sku"));
        for (String sku : skus) {
            String id = sku == null ? CatalogRoutes.onAirProduct(r.state).sku : sku;
            r.state.addToCart(u, chosenSku(r.state, id, r.b("size")), r.bi(1, "quantity"), false, true, null);
        }
        return cart(r, u);
    }

    // ---- won auctions (RA cart) ----

    static List<Line> wonLines(ShopState st, User u) {
        List<Line> lines = new ArrayList<>();
        for (Auction a : st.wonUnpaid(u)) {
            Line l = new Line();
            l.entryId = "RA-" + a.code;
            l.sku = a.sku;
            l.qty = 1;
            l.auctionCode = a.code;
            lines.add(l);
        }
        return lines;
    }

    /** The won auctions the payment order pays: the ones chosen for it, else the ones ticked in the auction cart. */
    static List<Line> activeWonLines(ShopState st, User u) {
        List<Line> lines = wonLines(st, u);
        lines.removeIf(l -> u.raChosen != null ? !u.raChosen.contains(l.auctionCode) : u.raInactive.contains(l.auctionCode));
        return lines;
    }

    static Object raCart(Req r) {
        User u = r.user();
        ShopState st = r.state;
        List<Object> entries = new ArrayList<>();
        double total = 0, saving = 0;
        for (Auction a : st.wonUnpaid(u)) {
            Product p = st.product(a.sku);
            boolean active = !u.raInactive.contains(a.code);
            if (active) {
                total += a.current;
                saving += Math.max(0, p.original - a.current);
            }
            Map<String, Object> e = o("auctionPk", a.code, "auctionCode", a.code, "active", active, "quantity", "1",
                    "amount", CatalogRoutes.priceData(a.current), "timeToPay", "" + Math.max(0, (a.endTime + 7 * 86_400_000L - st.now()) / 1000),
                    "productlist", o("code", p.sku, "name", p.name, "description", p.name, "thumbnail", r.image(p.sku)));
            // App A's RaCartEntry reads the same entry as selected, basePrice and product.
            if (r.app == App.A) e.putAll(o("selected", active, "basePrice", e.get("amount"), "product", o("code", p.sku, "name", p.name, "imageUrl", r.image(p.sku))));
            entries.add(e);
        }
        return o("entries", entries, "quantity", "" + entries.size(), "subTotal", CatalogRoutes.priceData(ShopState.round2(total)),
                "totalSaving", CatalogRoutes.priceData(ShopState.round2(saving)));
    }

    static Object updateRaCart(Req r) {
        User u = r.user();
        if (r.body.has("entries")) for (JsonElement e : r.body.getAsJsonArray("entries")) {
            JsonObject x = e.getAsJsonObject();
            String code = ShopState.str(x, "auctionPk") != null ? ShopState.str(x, "auctionPk") : ShopState.str(x, "auctionCode");
            if (x.has("active") && !x.get("active").getAsBoolean()) u.raInactive.add(code);
            else u.raInactive.remove(code);
        }
        return raCart(r);
    }

    static Object raCheckout(Req r) {
        User u = r.user();
        // the entries sent choose what this payment order pays (one won auction from the bid history, or the
        // ones ticked in the auction cart); the auction cart's ticks stay as they are
        u.raChosen = null;
        if (r.body.has("entries")) {
            u.raChosen = new HashSet<>();
            for (JsonElement e : r.body.getAsJsonArray("entries")) {
                JsonObject x = e.getAsJsonObject();
                boolean active = !x.has("active") || x.get("active").isJsonNull() || x.get("active").getAsBoolean();
                for (String k : List.of("auctionCode", "auctionPk", "auctionId")) if (active && x.has(k) && !x.get(k).isJsonNull()) u.raChosen.add(x.get(k).getAsString());
            }
        }
        u.raCheckout = true;
        return raCheckoutOf(r, u, activeWonLines(r.state, u));
    }

    /** The won auctions' checkout cart, with their coupon and store credit; the line and coupon ids go in headers too. */
    static Map<String, Object> raCheckoutOf(Req r, User u, List<Line> lines) {
        r.header("productlistid", String.join(",", lines.stream().map(l -> l.entryId).toList()));
        r.header("couponitemid", u.raCoupon == null ? "" : u.raCoupon);
        Map<String, Object> m = cartJson(r, u, "RA-" + u.cart.code, entries(r.state, lines), r.state.wonTotals(u, lines), u.raCoupon, true);
        ((Map<String, Object>) m.get("orderSummary")).put("lcCartType", "RA");
        return m;
    }

    static Object checkout(Req r) {
        User u = r.user();
        if (r.q("orderNumber") != null) {
            Order ord = r.state.order(u, r.q("orderNumber"));
            return o("checkoutInformation", o("orderNumber", ord.number, "status", ord.status, "email", u.email,
                    "total", money(ord.totals.total), "orderSummary", summary(ord.totals), "mode", r.q("mode")));
        }
        Totals t = r.state.totals(u);
        return o("checkoutInformation", o("cartCode", u.cart.code, "email", u.email, "total", money(t.total), "orderSummary", summary(t),
                "mode", r.q("mode")));
    }

    // ---- fast buy ----

    static Object fastBuy(Req r) {
        User u = r.user();
        List<String> ids = new ArrayList<>();
        JsonElement pid = r.body.get("productId");
        if (pid != null && pid.isJsonArray()) pid.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        else ids.add(r.b("productId", "productCode", "sku"));
        if (!u.fastBuy) {
            // the activation page that follows sums up this product
            u.fastBuyPending = ids.get(0);
            throw new ShopError("M3008", "Please activate fast buy first.");
        }
        Order ord = null;
        for (String id : ids) {
            String sku = chosenSku(r.state, id, r.b("size"));
            ord = r.state.fastBuy(u, sku, r.bi(1, "quantity"), r.bb("isBp"), null);
        }
        return o("status", true, "enable", true, "hideFastBuyButton", u.fastBuyHidden, "orderNumber", ord.number, "email", u.email,
                "printLink", "https://www.store.example/report/order?id=" + ord.number);
    }

    static Object fastBuyTotal(Req r) {
        User u = r.user();
        List<Line> lines = new ArrayList<>();
        String code = r.q("requiredCode") != null ? r.q("requiredCode") : u.fastBuyPending;
        if (code != null && r.state.product(code) != null) {
            Line l = new Line();
            l.entryId = "FB";
            l.sku = code;
            l.qty = 1;
            lines.add(l);
        }
        String method = r.q("shippingMethod") != null ? r.q("shippingMethod") : "" + u.fastBuyShipping;
        Totals t = r.state.totals(lines, null, 0, method);
        List<Object> products = new ArrayList<>();
        for (Line l : lines) products.add(CatalogRoutes.productInfo(r, r.state.product(l.sku), u));
        Product first = lines.isEmpty() ? null : r.state.product(lines.get(0).sku);
        return o("orderId", "FB-" + u.id, "orderSummary", summary(t), "products", products, "suggestions", List.of(),
                "budgetPay", first == null || first.budgetPayCount == 0 ? o("status", false) : o("status", true, "count", first.budgetPayCount,
                        "price", money(t.total / first.budgetPayCount), "totalPayment", money(t.total)),
                "shippingMethods", AccountRoutes.shippingList(r.state));
    }

    static Object activateFastBuy(Req r) {
        User u = r.user();
        if (!AccountRoutes.goodStanding(r.state, u)) throw new ShopError("M7002", "Please add a default shipping address and a payment card first.");
        if (r.body.has("termsConditions") && !r.bb("termsConditions")) throw new ShopError("M7003", "Please accept the fast buy terms.");
        u.fastBuy = true;
        u.fastBuyShipping = r.bi(u.fastBuyShipping, "shippingMethod");
        Map<String, Object> answer = AccountRoutes.fastBuy(u, false);
        String code = r.b("requiredCode");
        if (code != null && r.state.product(code) != null) {
            // activated from a product's fast buy: that product is ordered
            Order ord = r.state.fastBuy(u, chosenSku(r.state, code, null), 1, false, null);
            u.fastBuyPending = null;
            answer.put("orderNumber", ord.number);
            answer.put("printLink", "https://www.store.example/report/order?id=" + ord.number);
        }
        return answer;
    }

    // ---- orders ----

    static final SimpleDateFormat[] DATES = {new SimpleDateFormat("MM/dd/yyyy", Locale.US), new SimpleDateFormat("yyyy-MM-dd", Locale.US)};

    static long parseDate(String s, long def) {
        if (s == null) return def;
        for (SimpleDateFormat f : DATES) {
            try {
                synchronized (f) {
                    return f.parse(s).getTime();
                }
            } catch (ParseException ignored) {
            }
        }
        return def;
    }

    static String addressLine(ShopState st, Address a) {
        return a == null ? "" : a.city + ", " + a.regionId + " " + a.zip + ", " + AccountRoutes.text(st, "countries", a.countryId);
    }

    static Object orderHistory(Req r) {
        User u = r.user();
        long from = parseDate(r.q("startDate"), 0), to = parseDate(r.q("endDate"), Long.MAX_VALUE - 86_400_000L) + 86_400_000L;
        List<Object> list = new ArrayList<>();
        for (Order ord : r.state.ordersOf(u)) {
            if (ord.date < from || ord.date > to) continue;
            List<Object> lines = new ArrayList<>(), items = new ArrayList<>();
            for (OrderLine l : ord.lines) {
                // both apps' order history rows put "$" before the price ("Price: $" + price)
                lines.add(o("sku", l.sku, "desc", l.name, "qty", "" + l.qty, "price", String.format(Locale.US, "%.2f", l.unitPrice), "image", r.image(l.productSku),
                        "orderDate", AccountRoutes.day(ord.date), "orderDateutc", "" + ord.date, "shipTrackNumber", ord.trackNumber,
                        "shipDate", "Shipped".equals(ord.status) ? AccountRoutes.day(ord.date + 86_400_000L) : null,
                        "trackURL", "https://www.store.example/track/" + ord.trackNumber, "trackURLWithFeedback", "https://www.store.example/track/" + ord.trackNumber,
                        "isReviewed", l.reviewed));
                items.add(itemSummary(r, l));
            }
            boolean shipped = "Shipped".equals(ord.status);
            list.add(o("date", AccountRoutes.day(ord.date), "trackNumber", ord.trackNumber, "items", "" + ord.totals.items,
                    "totalPrice", String.format(Locale.US, "%.2f", ord.totals.total),
                    "status", status(r, ord), "detailId", ord.number, "vendor", "Store",
                    "returnURL", "https://www.store.example/returns?order=" + ord.number, "paymentType", ord.payment,
                    "lastCardDigit", ord.cardLast4, "creditCardType", ord.cardType,
                    "productList", o("shipped", shipped ? lines : List.of(), "notShipped", shipped ? List.of() : lines),
                    "orderDetailsModel", o("name", ord.shipTo.firstName + " " + ord.shipTo.lastName, "street", ord.shipTo.line1,
                            "street2", ord.shipTo.line2, "country", addressLine(r.state, ord.shipTo), "shippingMethod", ord.shippingName,
                            "subTotal", money(ord.totals.subtotal), "delivery", money(ord.totals.shipping), "discount", money(ord.totals.discount),
                            "tax", money(ord.totals.tax), "creditApplied", money(ord.totals.credit), "grandTotal", money(ord.totals.total),
                            "itemsSummary", items)));
        }
        int size = Math.max(1, r.qi("perPageProduct", 10));
        return o("orders", CatalogRoutes.page(list, r.qi("page", 0), size), "totalPages", (list.size() + size - 1) / size);
    }

    /** App B names a paid order that can still be cancelled by its card authorization. */
    static String status(Req r, Order ord) {
        return r.app == ShopApiServer.App.B && "Processing".equals(ord.status) ? "Authorization Success" : ord.status;
    }

    /** Both apps' order pages name a paid order that can still be cancelled by its card authorization. */
    static String detailStatus(Order ord) {
        return "Processing".equals(ord.status) ? "Authorization Success" : ord.status;
    }

    static Map<String, Object> itemSummary(Req r, OrderLine l) {
        return o("item", l.sku, "quantity", "" + l.qty, "unitPrice", money(l.unitPrice), "totalPrice", money(l.unitPrice * l.qty),
                "shippingPrice", money(0), "isSankomProduct", false, "certificateLink", null,
                // both apps' order pages open the item's product page (its Write a review link) by the description's link
                "description", o("name", l.name, "size", l.size, "imageUrl", r.image(l.productSku), "link", l.productSku));
    }

    static Object lastOrder(Req r) {
        List<Order> list = r.state.ordersOf(r.user());
        if (list.isEmpty()) throw new ShopError("M6004", "You have no orders yet.");
        return orderDetail(r, list.get(0));
    }

    static Object orderDetail(Req r, Order ord) {
        ShopState st = r.state;
        List<Object> items = new ArrayList<>();
        for (OrderLine l : ord.lines) items.add(itemSummary(r, l));
        Address a = ord.shipTo;
        List<Object> events = new ArrayList<>();
        events.add(o("date", stamp(ord.date), "status_code", "OR", "status_description", "Order received",
                "location", o("city", "Tampa", "state", "FL", "country", "US")));
        if (!"Processing".equals(ord.status)) events.add(o("date", stamp(st.now()), "status_code", ord.status.substring(0, 2).toUpperCase(Locale.ROOT),
                "status_description", ord.status, "location", o("city", "Tampa", "state", "FL", "country", "US")));
        return o("orderSummary", o("date", AccountRoutes.day(ord.date), "formattedDate", AccountRoutes.day(ord.date), "trackNumber", ord.trackNumber,
                        "formattedTrackNumber", ord.trackNumber, "quantity", "" + ord.totals.items, "status", detailStatus(ord), "detailId", ord.number,
                        // as in the order history: both apps' readers (app A's cancel pop-up) put "$" before it
                        "totalPrice", String.format(Locale.US, "%.2f", ord.totals.total)),
                "shippingAddress", o("name", a.firstName + " " + a.lastName, "street", a.line1, "street2", a.line2, "country", addressLine(st, a)),
                "itemsSummary", items,
                "totalSummary", o("subTotal", money(ord.totals.subtotal), "delivery", money(ord.totals.shipping), "discount", money(ord.totals.discount),
                        "tax", money(ord.totals.tax), "creditApplied", money(ord.totals.credit), "grandTotal", money(ord.totals.total)),
                "shippingMethod", List.of(o("name", ord.shippingName, "invoice", "INV" + ord.number.substring(2))),
                "paymentType", ord.payment, "lastCardDigit", ord.cardLast4, "creditCardType", ord.cardType,
                "orderTrackingDetail", o("carrier", o("carrier", "UPS", "service_code", "GND", "service_description", ord.shippingName,
                                "tracking_number", ord.trackNumber),
                        "current_status", events.get(events.size() - 1), "events", events,
                        "delivery", o("edd_begin", AccountRoutes.day(ord.date + 5 * 86_400_000L), "date", AccountRoutes.day(ord.date + 7 * 86_400_000L)),
                        "destination_address", o("city", a.city, "state", a.regionId, "zip", a.zip, "country", a.countryId),
                        "origin_address", o("city", "Tampa", "state", "FL", "zip", "33601", "country", "US")));
    }

    /** A tracking event's time, as app A's tracking list reads it. */
    static String stamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new java.util.Date(millis));
    }

    static Object cancelOrder(Req r) {
        User u = r.user();
        r.state.cancelOrder(u, r.b("salesOrderID", "salesOrderId", "orderId"), r.b("reasonText"));
        return o("status", true, "message", "Your order has been cancelled.");
    }

    static Object trackOrder(Req r) {
        String number = r.q("trackNumber");
        Order found = null;
        for (Order ord : r.state.orders) if (ord.trackNumber.equals(number) || ord.number.equals(number)) found = ord;
        if (found == null) throw new ShopError("M6005", "No order has the tracking number " + number + ".");
        return o("status", status(r, found), "trackNumber", found.trackNumber, "comments", "Shipping by " + found.shippingName,
                "invoice", List.of(o("id", "INV" + found.number.substring(2), "shippingMethod", found.shippingName,
                        "date", AccountRoutes.day(found.date), "trackURL", "https://www.store.example/track/" + found.trackNumber, "barcode", found.trackNumber)));
    }

    static Object reviewOrder(Req r) {
        User u = r.user();
        Order ord = r.state.order(u, r.b("salesOrderId", "orderId"));
        String sku = r.b("stockCode", "sku");
        boolean found = false;
        for (OrderLine l : ord.lines) if (l.sku.equals(sku) || l.productSku.equals(sku)) found = l.reviewed = true;
        if (!found) throw new ShopError("M6006", "Order " + ord.number + " has no item " + sku + ".");
        return o("success", true, "message", "Thanks for reviewing your order.");
    }
}
