/*
 * Maps HTTP methods and paths to handlers through ShopApiServer.shop, several paths sometimes
 * sharing one handler, and answers from in-memory ShopState, whose users, sessions, devices and
 * seed lists the handlers read and change in place, with no real account service behind them. A
 * handler reads the request through Req, often trying several alternative field names so that both
 * apps' spellings fit, and returns nested maps built with o, shaped differently for app A and app
 * B where their screens read fields differently. Sign-in and sign-up open a session with
 * openSession and setSession before loginInfo puts that token into the answer, and deleteAccount
 * removes the user's sessions as well as the session of the request. Most failures leave as a
 * thrown ShopError, while register and changePin catch it and answer with a status of false and an
 * error object.
 */
package com.lansanor.shop.api;

import static com.lansanor.shop.api.ShopApiServer.o;
import static com.lansanor.shop.api.ShopState.money;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansanor.shop.api.ShopApiServer.App;
import com.lansanor.shop.api.ShopApiServer.Req;
import com.lansanor.shop.api.ShopState.Address;
import com.lansanor.shop.api.ShopState.Card;
import com.lansanor.shop.api.ShopState.Instalment;
import com.lansanor.shop.api.ShopState.Order;
import com.lansanor.shop.api.ShopState.ShopError;
import com.lansanor.shop.api.ShopState.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the shop's REST API: the account endpoints. Sign-in, sign-up, sign-out, password
 * and PIN, profile, address book, payment cards, fast buy and auto pay settings, budget pay,
 * store credit and gift cards, notification settings and device registration, refer a friend.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ShopApiServer s) {
        s.shop("POST", AccountRoutes::login, "account/login", "account/newlogin", "account/sociallogin");
        s.shop("GET", AccountRoutes::logout, "account/logout");
        s.shop("POST", AccountRoutes::register, "account/register");
        // app B opens the network's sign-in page (redirect), which comes back to the shop's address
        s.shop("GET", r -> o("initloginInformation", o("status", "true", "socmed", r.q("socmed"),
                "url", r.host() + "/api/account/auth/" + r.q("socmed"),
                "redirect", r.host() + "/social/" + r.q("socmed") + "/signin?redirect_uri="
                        + URLEncoder.encode(SOCIAL_SIGN_IN_RETURN, StandardCharsets.UTF_8))), "account/auth");
        s.shop("POST", AccountRoutes::forgotPassword, "account/forgotpassword");
        s.shop("POST", AccountRoutes::setPassword, "account/changepassword", "account/createpassword");
        s.shop("PUT", AccountRoutes::changePin, "account/changepin");
        s.shop("POST", AccountRoutes::deleteAccount, "account/deleteaccount");

        s.shop("GET", r -> profile(r, r.user()), "account/profile");
        s.shop("PUT", AccountRoutes::editProfile, "account/profile");

        s.shop("GET", r -> addresses(r, r.sessionUser()), "account/address");
        s.shop("POST", AccountRoutes::addAddress, "account/address");
        s.shop("PUT", AccountRoutes::editAddress, "account/address");
        s.shop("DELETE", AccountRoutes::removeAddress, "account/address");

        s.shop("GET", r -> cards(r, r.sessionUser()), "wallet/card");
        s.shop("POST", AccountRoutes::saveCard, "wallet/card", "account/bpaddcard");
        s.shop("PUT", AccountRoutes::defaultCard, "wallet/card");
        s.shop("DELETE", AccountRoutes::deleteCard, "wallet/card");
        s.shop("POST", AccountRoutes::budgetPayCard, "account/budgetpaycardupdate");

        s.shop("GET", r -> fastBuy(r.user(), false), "account/fastbuy");
        s.shop("GET", r -> fastBuy(r.user(), true), "account/autopay");
        s.shop("POST", r -> setFastBuy(r, true, false), "account/fastbuy");
        s.shop("PUT", r -> setFastBuy(r, true, false), "account/fastbuy");
        s.shop("DELETE", r -> setFastBuy(r, false, false), "account/fastbuy");
        s.shop("POST", r -> setFastBuy(r, true, true), "account/autopay");
        s.shop("DELETE", r -> setFastBuy(r, false, true), "account/autopay");
        s.shop("PUT", AccountRoutes::fastBuyButton, "account/fastbuy/button");
        s.shop("GET", r -> o("status", goodStanding(r.state, r.user())), "account/checkGoodStanding");

        s.shop("GET", r -> o("storeCredits", money(r.user().storeCredit)), "account/storecredits");
        s.shop("POST", AccountRoutes::redeemGiftCard, "account/redeemgiftcard");

        s.shop("GET", AccountRoutes::budgetPayHistory, "account/budgetpayhistory");
        s.shop("GET", r -> CartRoutes.orderDetail(r, r.state.order(r.user(), r.q("id"))), "account/budgetpaydetail");
        s.shop("POST", AccountRoutes::budgetPayEmi, "account/budgetpayemi");
        s.shop("GET", AccountRoutes::bpCapping, "account/budgetpaycap");

        s.shop("POST", AccountRoutes::registerDevice, "notification/deviceId");
        s.shop("DELETE", AccountRoutes::registerDevice, "notification/deviceId");
        s.shop("GET", AccountRoutes::notificationTypes, "notification/type");
        s.shop("POST", r -> setNotification(r, true), "notification/type");
        s.shop("DELETE", r -> setNotification(r, false), "notification/type");

        s.shop("GET", r -> refer(r, r.userOrNull()), "account/getfriendreferconfig");
        s.shop("POST", r -> refer(r, r.userOrNull()), "account/getfriendreferlink");
    }

    // ---- sign-in ----

    /** The shop's address a social network's sign-in page goes back to. */
    static final String SOCIAL_SIGN_IN_RETURN = "https://shop.example/socialsignin";

    static Object login(Req r) {
        User guest = r.userOrNull();
        String name = r.b("username", "email", "userName", "loginEmail");
        String password = r.b("password", "loginPassword");
        User u;
        boolean pinLogin = false;
        JsonObject member = SocialSignInRoutes.signedIn(r.state, r.b("socmedToken"));
        if (password == null && member != null && r.b("socialId") == null) {
            // app B signs in with a network's token: the account connected to the member signs in;
            // without one, the answer names the member (its csrfToken keeps the sign-in for connecting)
            u = bySocialId(r.state, member.get("id").getAsString());
            if (u == null) {
                return o("loginInformation", o("status", "true", "socmed", true, "email", member.get("email").getAsString(),
                        "firstName", member.get("firstName").getAsString(), "lastName", member.get("lastName").getAsString(),
                        "csrfToken", r.b("socmedToken")));
            }
        } else if (password == null && r.b("socmedToken", "socialId", "external_id") != null) {
            u = socialUser(r.state, r.b("socialId", "socmedToken", "external_id"), name);
        } else {
            User named = byUsername(r.state, name);
            String email = named != null ? named.email : name;
            try {
                u = r.state.login(email, password, guest);
            } catch (ShopError e) {
                User known = r.state.findByEmail(email);
                if (known != null && ++known.failedLogins >= 4)
                    throw new ShopError(e.code, "You entered a wrong PIN " + known.failedLogins + " times. Please reset your PIN.");
                throw e;
            }
            u.failedLogins = 0;
            pinLogin = password.equals(u.pin) && !password.equals(u.password);
        }
        // app B signs in to connect a social account (socmed): the account gets the network's id of
        // the sign-in it connects (its csrfToken), or a social id of its own
        if (r.bb("socmed") && u.socialId == null) {
            u.socialId = SocialSignInRoutes.memberId(r.state, r.b("csrfToken"));
            if (u.socialId == null) u.socialId = "social-" + u.id;
        }
        String token = r.state.openSession(u);
        r.setSession(token);
        Map<String, Object> info = loginInfo(r, u, token);
        // who signs in with the PIN is asked to set a password
        info.put("showPasswordPopup", pinLogin);
        info.put("socialId", u.socialId);
        return o("loginInformation", info);
    }

    private static User bySocialId(ShopState st, String socialId) {
        for (User u : st.users.values()) if (!u.guest && socialId.equals(u.socialId)) return u;
        return null;
    }

    private static User socialUser(ShopState st, String socialId, String email) {
        User linked = bySocialId(st, socialId);
        if (linked != null) return linked;
        User u = email == null ? null : st.findByEmail(email);
        if (u != null && u.socialId == null) u.socialId = socialId;
        if (u == null) {
            ShopError e = new ShopError("M1010", "No account is connected to this social sign-in yet.");
            e.extra.put("socialId", socialId);
            throw e;
        }
        return u;
    }

    static Map<String, Object> loginInfo(Req r, User u, String token) {
        long now = r.state.now();
        return o("status", "true", "authToken", token, "token", token, "accessToken", token, "csrfToken", token,
                "cookie", "session=" + token, "userId", u.id, "customerNo", u.customerNo, "email", u.email,
                "firstName", u.firstName, "lastName", u.lastName, "isCanadaResident", u.canada, "isPinLogin", u.pin != null,
                "canSkipSetPassword", true, "showPasswordPopup", false, "socmed", false,
                "cartItemsCount", u.cart.lines.stream().mapToInt(l -> l.qty).sum(),
                "tokenInitTime", now, "tokenExpiryTime", now + 24 * 3_600_000L,
                "profile", o("email", u.email, "firstName", u.firstName, "lastName", u.lastName, "phoneNumber", u.phone,
                        "customerNo", u.customerNo, "userId", u.id));
    }

    static Object logout(Req r) {
        r.endSession();
        return o("logoutInformation", o("status", "true", "message", "You are signed out."));
    }

    static Object register(Req r) {
        try {
            // a sign-up through a social network names it ("facebook" ...)
            String socmed = "false".equals(r.b("socmed")) ? null : r.b("socmed");
            if (socmed != null && r.state.findByEmail(r.b("email", "registerEmail")) != null)
                throw new ShopError("M1011", "An account uses this e-mail address: sign in to connect it.");
            String password = r.b("password", "registerPassword");
            // a social account signs in through its provider: it gets a password nobody knows
            if (password == null && socmed != null) password = java.util.UUID.randomUUID().toString();
            User u = r.state.register(r.b("email", "registerEmail"), password,
                    r.b("firstName", "registerFirstName"), r.b("lastName", "registerLastName"));
            u.canada = r.bb("isCanadaResident");
            u.socialId = r.b("socialId");
            // the network's id of the sign-in the new account connects (app B's csrfToken)
            if (u.socialId == null && socmed != null) u.socialId = SocialSignInRoutes.memberId(r.state, r.b("csrfToken"));
            if (u.socialId == null && socmed != null) u.socialId = socmed + "-" + u.id;
            String token = r.state.openSession(u);
            r.setSession(token);
            Map<String, Object> info = loginInfo(r, u, token);
            info.put("socialId", u.socialId);
            info.put("data", o("email", u.email, "firstName", u.firstName, "lastName", u.lastName, "userId", u.id));
            return o("registerInformation", info);
        } catch (ShopError e) {
            Map<String, Object> err = o("code", e.code, "message", e.getMessage());
            // app B's social sign-up carries the e-mail on to the merge page
            return o("registerInformation", o("status", "false", "email", r.b("email", "registerEmail")), "error", err, "errors", err);
        }
    }

    static Object forgotPassword(Req r) {
        String email = r.b("email", "username", "userName", "emailId");
        if (r.state.findByEmail(email) == null) throw new ShopError("M1024", "No account uses the e-mail address " + email + ".");
        String message = "We sent a link to reset your password to " + email + ".";
        return o("ForgotPasswordInformation", o("status", "true", "message", message), "status", true, "message", message);
    }

    /** The account a username names: its e-mail address, phone number or customer number. */
    static User byUsername(ShopState st, String name) {
        for (User x : st.users.values())
            if (!x.guest && name != null && (name.equalsIgnoreCase(x.email) || name.equals(x.phone) || name.equalsIgnoreCase(x.customerNo))) return x;
        return null;
    }

    /** Change password (old and new), or create one for an account that signs in with its PIN. */
    static Object setPassword(Req r) {
        User u = byUsername(r.state, r.b("username", "userName", "email"));
        if (u == null) u = r.user();
        if (r.path.endsWith("createpassword")) {
            String pin = r.b("pin");
            if (pin == null || !pin.equals(u.pin) && !pin.equals(u.password)) throw new ShopError("M1006", "Your PIN is wrong.");
            r.state.changePassword(u, null, r.b("password", "newPassword"));
            if (r.b("email") != null && !r.b("email").isEmpty() && r.state.findByEmail(r.b("email")) == null) u.email = r.b("email");
        } else {
            r.state.changePassword(u, r.b("oldPassword", "currentPassword", "pin"), r.b("newPassword", "confirmNewPassword", "password"));
        }
        return o("success", true, "status", "true", "message", "Your password has been saved.");
    }

    static Object changePin(Req r) {
        User u = r.user();
        try {
            r.state.changePin(u, r.b("oldIvrPin", "currentPassword", "currentPin", "oldPin"), r.b("newIvrPin", "newPassword", "newPin"));
        } catch (ShopError e) {
            Map<String, Object> err = o("code", e.code, "message", e.getMessage());
            return o("status", false, "error", err, "changePinInformation", o("status", false, "error", err));
        }
        return o("status", true, "message", "Your PIN has been changed.", "changePinInformation", o("status", true));
    }

    static Object deleteAccount(Req r) {
        User u = r.user();
        if (!u.email.equalsIgnoreCase(r.b("username", "email")) || !u.password.equals(r.b("password")))
            throw new ShopError("M1003", "Wrong e-mail address or password.");
        r.state.users.remove(u.id);
        r.state.sessions.values().removeIf(x -> x == u);
        r.endSession();
        return o("message", "Your account has been deleted.");
    }

    // ---- profile ----

    static Object profile(Req r, User u) {
        JsonObject provider = find(r.state.seed.getAsJsonArray("providers"), u.provider);
        JsonObject ship = r.state.shippingMethod(u.shippingPref);
        return o("getProfileInformation", o("firstName", u.firstName, "lastName", u.lastName, "email", u.email,
                        "phoneNumber", u.phone, "customerNo", u.customerNo, "userId", u.id, "ivrPin", u.pin,
                        "provider", provider == null ? null : ShopState.str(provider, "text"), "providerId", u.provider,
                        "shipping", ShopState.str(ship, "name"), "shippingMethod", ShopState.str(ship, "name"), "shippingMethodId", u.shippingPref,
                        "receivingOffersBy", o("email", offer(r, u.byEmail), "mail", offer(r, u.byMail), "sms", offer(r, u.bySms)),
                        "byEmail", u.byEmail, "byMail", u.byMail, "bySms", u.bySms, "isCanadaResident", u.canada),
                "providerList", r.state.seed.getAsJsonArray("providers"), "shippingList", shippingList(r.state));
    }

    /**
     * An offer channel: "true" when on; off, app A reads "false", while app B's edit form ticks a
     * channel whose value is not empty, so it gets an empty value.
     */
    static String offer(Req r, boolean on) {
        return on ? "true" : r.app == App.A ? "false" : "";
    }

    static List<Object> shippingList(ShopState st) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("shippingMethods"))
            list.add(o("text", ShopState.str(e.getAsJsonObject(), "name"), "value", ShopState.str(e.getAsJsonObject(), "id")));
        return list;
    }

    private static JsonObject find(Iterable<JsonElement> dropDown, String value) {
        for (JsonElement e : dropDown) if (String.valueOf(value).equals(ShopState.str(e.getAsJsonObject(), "value"))) return e.getAsJsonObject();
        return null;
    }

    static Object editProfile(Req r) {
        User u = r.user();
        String email = r.b("email");
        if (email != null && !email.equalsIgnoreCase(u.email) && r.state.findByEmail(email) != null)
            throw new ShopError("M1002", "An account with this e-mail address already exists.");
        if (email != null) u.email = email;
        if (r.b("firstName") != null) u.firstName = r.b("firstName");
        if (r.b("lastName") != null) u.lastName = r.b("lastName");
        if (r.b("phoneNumber") != null) u.phone = r.b("phoneNumber");
        if (r.b("providerId", "provider") != null) u.provider = r.b("providerId", "provider");
        if (r.b("shippingMethodId", "shippingMethod") != null) u.shippingPref = r.b("shippingMethodId", "shippingMethod");
        if (r.b("ivrPin") != null) r.state.changePin(u, null, r.b("ivrPin"));
        if (r.body.has("byEmail")) u.byEmail = r.bb("byEmail");
        if (r.body.has("byMail")) u.byMail = r.bb("byMail");
        if (r.body.has("bySms")) u.bySms = r.bb("bySms");
        return o("editProfileInformation", o("status", true, "message", "Your profile has been saved.",
                "firstName", u.firstName, "lastName", u.lastName, "email", u.email, "phoneNumber", u.phone));
    }

    // ---- addresses ----

    static Map<String, Object> address(ShopState st, Address a) {
        if (a == null) return null;
        String country = text(st, "countries", a.countryId);
        String state = text(st, "US".equals(a.countryId) ? "usStates" : "caStates", a.regionId);
        String title = text(st, "titles", a.titleId);
        return o("addressId", a.id, "id", a.id, "titleId", a.titleId, "titleUser", title == null ? "" : title, "firstName", a.firstName, "lastName", a.lastName,
                "street", a.line1, "street2", a.line2, "address1", a.line1, "address2", a.line2, "city", a.city,
                "zipCode", a.zip, "postcode", a.zip, "phone", a.phone, "countryId", a.countryId, "country", country,
                "regionId", a.regionId, "stateId", a.regionId, "state", state, "isDefault", a.isDefault, "default", a.isDefault,
                "shippingAddress", a.shipping, "billingAddress", a.billing, "isShipping", a.shipping, "isBilling", a.billing,
                "formattedAddress", a.line1 + (a.line2 == null ? "" : ", " + a.line2) + ", " + a.city + ", " + state + " " + a.zip);
    }

    static String text(ShopState st, String list, String value) {
        return text(st, list, value, "text");
    }

    static String text(ShopState st, String list, String value, String field) {
        JsonObject e = find(st.seed.getAsJsonArray(list), value);
        return e == null ? value : ShopState.str(e, field);
    }

    static Object addresses(Req r, User u) {
        List<Object> ship = new ArrayList<>(), bill = new ArrayList<>();
        for (Address a : u.addresses) {
            if (a.shipping) ship.add(address(r.state, a));
            if (a.billing) bill.add(address(r.state, a));
        }
        return o("shippingAddresses", ship, "billingAddresses", bill, "titleList", r.state.seed.get("titles"),
                "countryList", r.app == App.A ? countriesA(r.state) : countriesB(r.state), "usStateList", r.state.seed.get("usStates"),
                "caStateList", r.state.seed.get("caStates"), "allowUpdateShippingAddress", true,
                "isProfilePhoneAvailable", u.phone != null, "addressInformation", o("status", true));
    }

    /** App A's address form takes the first country as its "Select Country" prompt and reads the values in lower case ("us", "ca"). */
    static List<Object> countriesA(ShopState st) {
        List<Object> list = new ArrayList<>();
        list.add(o("text", "", "value", ""));
        for (JsonElement e : st.seed.getAsJsonArray("countries"))
            list.add(o("text", ShopState.str(e.getAsJsonObject(), "text"), "value", ShopState.str(e.getAsJsonObject(), "value").toLowerCase(Locale.ROOT)));
        return list;
    }

    /**
     * App B's address form shows the list as sent and opens on its third entry (its ShippingAddress
     * selects entry 2), comparing the values in lower case ("us"): a prompt entry first, then the
     * countries by name, so the form opens on the United States.
     */
    static List<Object> countriesB(ShopState st) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("countries"))
            list.add(o("text", ShopState.str(e.getAsJsonObject(), "text"), "value", ShopState.str(e.getAsJsonObject(), "value").toLowerCase(Locale.ROOT)));
        list.sort(java.util.Comparator.comparing(c -> String.valueOf(((Map<?, ?>) c).get("text"))));
        list.add(0, o("text", "Select Country", "value", ""));
        return list;
    }

    static Object addAddress(Req r) {
        User u = r.sessionUser();
        Address a = new Address();
        a.id = r.state.nextId("A");
        fillAddress(r, a);
        if (!r.body.has("shippingAddress") && !r.body.has("billingAddress")) a.shipping = a.billing = true;
        u.addresses.add(a);
        if (a.isDefault || u.addresses.size() == 1) makeDefault(u, a);
        return addresses(r, u);
    }

    private static void fillAddress(Req r, Address a) {
        JsonObject saved = r.body;
        if (r.b("titleCode", "titleId", "title") != null) a.titleId = r.b("titleCode", "titleId", "title");
        if (r.b("firstName") != null) a.firstName = r.b("firstName");
        if (r.b("lastName") != null) a.lastName = r.b("lastName");
        if (r.b("address1", "street", "line1") != null) a.line1 = r.b("address1", "street", "line1");
        if (r.b("address2", "street2", "line2") != null) a.line2 = r.b("address2", "street2", "line2");
        if (r.b("city") != null) a.city = r.b("city");
        // the address forms send the country in lower case ("us") and a state chosen from a suggestion as "us-tx"
        if (r.b("countryId", "country") != null) a.countryId = r.b("countryId", "country").toUpperCase(Locale.ROOT);
        if (r.b("regionId", "stateId", "state") != null) a.regionId = r.b("regionId", "stateId", "state").replaceFirst("^[A-Za-z]{2}-", "").toUpperCase(Locale.ROOT);
        if (r.b("postcode", "zipCode", "postalCode") != null) a.zip = r.b("postcode", "zipCode", "postalCode");
        if (r.b("phone") != null) a.phone = r.b("phone");
        if (saved.has("shippingAddress")) a.shipping = r.bb("shippingAddress");
        if (saved.has("billingAddress")) a.billing = r.bb("billingAddress");
        if (saved.has("defaultAddress") || saved.has("default") || saved.has("isDefault")) a.isDefault = r.bb("defaultAddress", "default", "isDefault");
        if (a.line1 == null || a.city == null || a.zip == null) throw new ShopError("M1020", "Please fill in street, city and ZIP code.");
    }

    private static void makeDefault(User u, Address a) {
        for (Address x : u.addresses) x.isDefault = x == a;
    }

    static Object editAddress(Req r) {
        User u = r.sessionUser();
        Address a = r.state.address(u, r.b("addressId", "id"));
        if (a == null) throw new ShopError("M1021", "This address was not found.");
        boolean sameAsShipping = r.bb("billingSameAsShipping", "isBillingSameAsShipping", "sameAsShipping");
        if (r.b("firstName", "address1", "street") != null) {
            // an edit from one form keeps the address in the other type's list
            boolean shipping = a.shipping, billing = a.billing;
            fillAddress(r, a);
            a.shipping |= shipping;
            a.billing |= billing;
        } else {
            if (r.body.has("shippingAddress")) a.shipping = r.bb("shippingAddress") || a.shipping;
            if (r.body.has("billingAddress")) a.billing = r.bb("billingAddress") || a.billing;
            if (r.body.has("defaultAddress")) a.isDefault = r.bb("defaultAddress");
        }
        if (sameAsShipping) a.billing = a.shipping = true;
        if (a.isDefault) makeDefault(u, a);
        return addresses(r, u);
    }

    static Object removeAddress(Req r) {
        User u = r.sessionUser();
        Address a = r.state.address(u, r.q("addressId") != null ? r.q("addressId") : r.b("addressId"));
        if (a == null) throw new ShopError("M1021", "This address was not found.");
        boolean billingForm = "true".equals(r.q("billingForm"));
        if (billingForm && a.shipping) a.billing = false;
        else if (!billingForm && a.billing) a.shipping = false;
        else u.addresses.remove(a);
        if (a.isDefault && !u.addresses.isEmpty() && !u.addresses.contains(a)) makeDefault(u, u.addresses.get(0));
        return addresses(r, u);
    }

    // ---- cards ----

    /**
     * A card as the apps read it. App B shows the type's name and the masked number as sent
     * ("Visa************1111"); app A puts its own mask before the number ("XXXX XXXX XXXX " + it),
     * matches the type in lower case by its card form's names ("visa", "master card") and, at
     * checkout, the code by those names ("Visa", "Master Card").
     */
    static Map<String, Object> card(Req r, Card c) {
        String typeA = AccountRoutes.text(r.state, "cardTypes", c.type, "textA");
        return o("cardId", c.id, "paymentId", c.id, "cardType", r.app == App.A ? (typeA == null ? null : typeA.toLowerCase(Locale.ROOT)) : AccountRoutes.text(r.state, "cardTypes", c.type),
                "cardTypeCode", r.app == App.A ? typeA : c.type,
                "cardNumber", (r.app == App.A ? "" : "************") + c.last4(), "lastCardsDigits", c.last4(), "name", c.name, "nameOnCard", c.name,
                "expirationDate", o("month", c.expMonth, "year", c.expYear), "expiryMonth", c.expMonth, "expiryYear", c.expYear,
                "image", r.image("card-" + c.type), "isDefault", c.isDefault, "default", c.isDefault,
                "addressIdAssociated", c.addressId, "tokenId", "tok_" + c.id, "cardBin", c.number.substring(0, Math.min(6, c.number.length())));
    }

    static Object cards(Req r, User u) {
        List<Object> list = new ArrayList<>();
        for (Card c : u.cards) list.add(card(r, c));
        List<Object> months = new ArrayList<>(), years = new ArrayList<>();
        for (int m = 1; m <= 12; m++) months.add(o("text", String.format("%02d", m), "value", String.format("%02d", m)));
        int year = java.time.Year.now().getValue();
        for (int y = year; y < year + 10; y++) years.add(o("text", "" + y, "value", "" + y));
        List<Object> types = new ArrayList<>();
        // app A's card form looks up its names ("Master Card", "Amex") among the types' texts
        for (JsonElement e : r.state.seed.getAsJsonArray("cardTypes"))
            types.add(o("text", ShopState.str(e.getAsJsonObject(), r.app == App.A ? "textA" : "text"), "value", ShopState.str(e.getAsJsonObject(), "value")));
        return o("getCardInformation", list, "cardTypeList", types, "expiryMonthList", months, "expiryYearList", years);
    }

    static Object saveCard(Req r) {
        User u = r.sessionUser();
        JsonObject in = r.obj("cardInfo");
        String id = r.b("cardId", "paymentId") != null ? r.b("cardId", "paymentId") : in.has("cardId") ? ShopState.str(in, "cardId") : null;
        Card c = "true".equals(r.q("edit")) || id != null ? r.state.card(u, id) : null;
        if (c == null && "true".equals(r.q("edit"))) throw new ShopError("M1030", "This card was not found.");
        boolean added = c == null;
        if (added) {
            c = new Card();
            c.id = r.state.nextId("C");
        }
        String number = ShopState.str(in, "cardNumber");
        if (number != null && !number.contains("*")) {
            number = number.replaceAll("\\D", "");
            if (number.length() < 12) throw new ShopError("M1031", "Please enter a valid card number.");
            c.number = number;
        }
        if (c.number == null) throw new ShopError("M1031", "Please enter a valid card number.");
        if (ShopState.str(in, "cardType") != null || ShopState.str(in, "type") != null) c.type = typeCode(r.state, ShopState.str(in, ShopState.str(in, "cardType") != null ? "cardType" : "type"));
        if (c.type == null) c.type = c.number.startsWith("4") ? "visa" : c.number.startsWith("5") ? "master" : c.number.startsWith("3") ? "amex" : "discover";
        if (ShopState.str(in, "name") != null) c.name = ShopState.str(in, "name");
        String month = ShopState.str(in, "expirationMonth") != null ? ShopState.str(in, "expirationMonth") : ShopState.str(in, "expiryMonth");
        String year = ShopState.str(in, "expirationYear") != null ? ShopState.str(in, "expirationYear") : ShopState.str(in, "expiryYear");
        if (month != null) c.expMonth = month;
        if (year != null) c.expYear = year;
        c.addressId = r.state.defaultAddress(u, true) == null ? null : r.state.defaultAddress(u, true).id;
        if (added) u.cards.add(c);
        if ("true".equals(ShopState.str(in, "default")) || "true".equals(ShopState.str(in, "isDefault")) || u.cards.size() == 1) for (Card x : u.cards) x.isDefault = x == c;
        if (r.path.equals("account/bpaddcard")) u.budgetPayCardId = c.id;
        return o("addCardInformation", o("status", true, "cardId", c.id), "editCardInformation", o("status", true, "cardId", c.id));
    }

    private static String typeCode(ShopState st, String typeOrName) {
        for (JsonElement e : st.seed.getAsJsonArray("cardTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (typeOrName.equalsIgnoreCase(ShopState.str(t, "value")) || typeOrName.equalsIgnoreCase(ShopState.str(t, "text"))) return ShopState.str(t, "value");
        }
        return typeOrName;
    }

    static Object defaultCard(Req r) {
        if ("true".equals(r.q("edit"))) return saveCard(r);
        User u = r.sessionUser();
        Card c = r.state.card(u, r.b("cardId", "paymentId"));
        if (c == null) throw new ShopError("M1030", "This card was not found.");
        for (Card x : u.cards) x.isDefault = x == c;
        return o("editCardInformation", o("status", true));
    }

    static Object deleteCard(Req r) {
        User u = r.sessionUser();
        Card c = r.state.card(u, r.b("cardId", "paymentId", "id"));
        if (c == null) throw new ShopError("M1030", "This card was not found.");
        u.cards.remove(c);
        if (c.isDefault && !u.cards.isEmpty()) u.cards.get(0).isDefault = true;
        return o("deleteCardInformation", o("status", true), "status", true);
    }

    static Object budgetPayCard(Req r) {
        User u = r.user();
        Card c = r.state.card(u, r.b("paymentId", "cardId"));
        if (c == null) throw new ShopError("M1030", "This card was not found.");
        u.budgetPayCardId = c.id;
        return o("editCardInformation", o("status", true));
    }

    // ---- fast buy and auto pay ----

    static boolean goodStanding(ShopState st, User u) {
        return st.defaultAddress(u, false) != null && st.defaultCard(u) != null;
    }

    static Map<String, Object> fastBuy(User u, boolean autoPay) {
        return o("enable", autoPay ? u.autoPay : u.fastBuy, "hideFastBuyButton", u.fastBuyHidden, "status", true,
                "email", u.email, "shippingMethod", autoPay ? u.autoPayShipping : u.fastBuyShipping);
    }

    static Object setFastBuy(Req r, boolean on, boolean autoPay) {
        User u = r.user();
        if (on && !goodStanding(r.state, u)) throw new ShopError("M7002", "Please add a default shipping address and a payment card first.");
        if (on && autoPay && u.autoPayDeclined) return o("status", false);
        int shipping = r.bi(autoPay ? u.autoPayShipping : u.fastBuyShipping, "shippingMethod");
        if (autoPay) {
            u.autoPay = on;
            u.autoPayShipping = shipping;
        } else {
            u.fastBuy = on;
            u.fastBuyShipping = shipping;
            if (r.body.has("hideFastBuyPresent")) u.fastBuyHidden = r.bb("hideFastBuyPresent");
        }
        return fastBuy(u, autoPay);
    }

    static Object fastBuyButton(Req r) {
        User u = r.user();
        // "visible" is read as the apps send it: app A sends whether the button shows, app B whether it hides.
        if (r.body.has("visible")) u.fastBuyHidden = r.app == App.A ? !r.bb("visible") : r.bb("visible");
        else u.fastBuyHidden = r.bb("hideFastBuyButton", "hide", "hideFastBuyPresent");
        return fastBuy(u, false);
    }

    // ---- store credit and gift cards ----

    static Object redeemGiftCard(Req r) {
        User u = r.user();
        double amount = r.state.redeemGiftCard(u, r.b("giftcardnumber", "giftCardNumber", "code"), r.b("giftcardpin", "giftCardPin", "pin"));
        return o("RedeemedResponse", o("message", money(amount) + " has been added to your store credit.",
                "amount", money(amount), "storeCredits", money(u.storeCredit)));
    }

    // ---- budget pay ----

    static final SimpleDateFormat DAY = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    static synchronized String day(long t) {
        return DAY.format(new Date(t));
    }

    static Object budgetPayHistory(Req r) {
        User u = r.user();
        List<Object> list = new ArrayList<>();
        for (Order ord : r.state.ordersOf(u)) {
            if (ord.instalments.isEmpty()) continue;
            List<Object> next = new ArrayList<>(), prev = new ArrayList<>();
            double paid = 0;
            // one entry per instalment, each field a one-item list, as both apps' payment rows read it
            List<Object> emi = new ArrayList<>();
            for (Instalment in : ord.instalments) {
                Map<String, Object> p = o("date", day(in.paid != 0 ? in.paid : in.due), "name", "Payment " + in.no + " of " + ord.instalments.size(),
                        "method", ord.cardType + " " + ord.cardLast4, "price", money(in.amount), "emiNo", "" + in.no, "budgetpaydetailId", in.id);
                (in.paid != 0 ? prev : next).add(p);
                if (in.paid != 0) paid += in.amount;
                emi.add(o("Amount", List.of(String.format(Locale.ROOT, "%.2f", in.amount)), "BudgetpaydetailId", List.of(in.id),
                        "CardID", List.of(u.budgetPayCardId != null ? u.budgetPayCardId : ""), "CardToken", List.of(""), "CardType", List.of(ord.cardType),
                        "DueDate", List.of(r.app == App.B ? new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(new Date(in.due)) : day(in.due)),
                        "EMIStatus", List.of(in.paid != 0 ? "Paid" : "Due"), "EmiNo", List.of("" + in.no), "FailedCount", List.of("0"),
                        "PaidDate", List.of(in.paid != 0 ? day(in.paid) : ""), "PaymentStatus", List.of(in.paid != 0 ? "Paid" : "Pending")));
            }
            list.add(o("date", day(ord.date), "status", next.isEmpty() ? "Paid" : "Invoiced", "detailId", ord.number,
                    "orderTotal", money(ord.totals.total), "alreadyPaid", money(paid), "trackNumber", ord.trackNumber,
                    "image", r.image(ord.lines.get(0).productSku), "nextPayment", next, "prevPayment", prev,
                    "BudgetPayEMIDetails", emi));
        }
        // App A asks for budget pay pages from 1.
        int size = Math.max(1, r.qi("perPageProduct", 10)), page = r.app == ShopApiServer.App.A ? Math.max(0, r.qi("page", 1) - 1) : r.qi("page", 0);
        return o("orders", CatalogRoutes.page(list, page, size), "totalOrders", list.size(), "totalPages", (list.size() + size - 1) / size,
                "sortBy", List.of(o("label", "Newest", "value", "desc", "selected", true), o("label", "Oldest", "value", "asc", "selected", false)));
    }

    static Object budgetPayEmi(Req r) {
        User u = r.user();
        JsonElement details = r.body.get("emiDetails");
        int count = details != null && details.isJsonArray() ? details.getAsJsonArray().size() : 1;
        String number = r.b("salesOrderId", "orderId");
        List<Instalment> paid = r.state.payInstalments(u, number, count);
        double amount = paid.stream().mapToDouble(i -> i.amount).sum();
        // paidAmt: what the order has had paid so far, this payment with the ones before it
        double total = r.state.order(u, number).instalments.stream().filter(i -> i.paid != 0).mapToDouble(i -> i.amount).sum();
        String plain = String.format(Locale.ROOT, "%.2f", amount);
        return o("salesOrderCode", number, "todaysPayment", plain, "paidAmt", String.format(Locale.ROOT, "%.2f", total),
                "emiNo", paid.get(paid.size() - 1).no + "", "status", true);
    }

    static Object bpCapping(Req r) {
        User u = r.user();
        long open = r.state.ordersOf(u).stream().filter(x -> x.instalments.stream().anyMatch(i -> i.paid == 0)).count();
        return o("bpCap", open >= 3, "bpStatus", true);
    }

    // ---- notifications ----

    static User notificationUser(Req r) {
        User u = r.userOrNull();
        if (u == null && r.q("userId") != null) u = r.state.users.get(r.q("userId"));
        if (u == null && r.b("userId") != null) u = r.state.users.get(r.b("userId"));
        return u != null ? u : r.userOrGuest();
    }

    static Object registerDevice(Req r) {
        User u = notificationUser(r);
        String device = r.b("deviceId", "deviceID", "token", "deviceToken");
        r.state.devices.removeIf(d -> String.valueOf(d.get("deviceId")).equals(device));
        if (r.method.equals("POST")) r.state.devices.add(o("deviceId", device, "userId", u.id, "channelId", r.b("channelId"), "appKey", r.b("appKey"),
                "platform", r.b("platform", "os"), "registered", r.state.now()));
        return o("status", true, "message", r.method.equals("POST") ? "Device registered." : "Device removed.");
    }

    static Object notificationTypes(Req r) {
        User u = notificationUser(r);
        List<Object> types = new ArrayList<>();
        for (JsonElement e : r.state.seed.getAsJsonArray("notificationTypes")) {
            JsonObject t = e.getAsJsonObject();
            List<Object> items = new ArrayList<>();
            for (JsonElement id : t.getAsJsonArray("ids")) {
                List<Object> subs = new ArrayList<>();
                if (t.has("sub") && t.getAsJsonObject("sub").has(id.getAsString()))
                    for (JsonElement s : t.getAsJsonObject("sub").getAsJsonArray(id.getAsString())) subs.add(status(u, s.getAsString(), List.of()));
                items.add(status(u, id.getAsString(), subs));
            }
            types.add(o("type", ShopState.str(t, "type"), "description", ShopState.str(t, "description"), "notification", items));
        }
        return types;
    }

    private static Map<String, Object> status(User u, String id, List<Object> subs) {
        boolean on = u.notifications.getOrDefault(id, false);
        return o("id", id, "name", id, "enabled", on, "isEnabled", on, "status", on, "subNotification", subs);
    }

    /** Turns one or more notifications (an id, a list or comma-separated ids) on (POST) or off (DELETE). */
    static Object setNotification(Req r, boolean on) {
        User u = notificationUser(r);
        List<String> ids = new ArrayList<>();
        JsonElement given = r.body.get("notificationId");
        if (given != null && given.isJsonArray()) given.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        else if (r.b("notificationId", "id", "type", "notificationType") != null)
            for (String id : r.b("notificationId", "id", "type", "notificationType").split(",")) ids.add(id.trim());
        if (ids.isEmpty() || !u.notifications.keySet().containsAll(ids)) throw new ShopError("M8001", "Unknown notification " + ids + ".");
        boolean value = r.body.has("notificationStatus") || r.body.has("status") || r.body.has("enabled")
                ? on && r.bb("notificationStatus", "status", "enabled") : on;
        for (String id : ids) u.notifications.put(id, value);
        return o("status", true, "enable", value);
    }

    // ---- refer a friend ----

    /** The shopper's refer link (the program's page without a code for a guest or no shopper). */
    static String referLink(User u) {
        String code = u == null || u.guest ? null : u.referCode;
        return "https://www.store.example/refer" + (code == null ? "" : "/" + code);
    }

    static Object refer(Req r, User u) {
        String link = referLink(u);
        JsonObject texts = r.state.seed.getAsJsonObject("refer");
        // both apps read "code" as an error code (their order-success pages show the link only without one)
        return o("link", link, "text1", ShopState.str(texts, "text1"), "text2", ShopState.str(texts, "text2"));
    }
}
