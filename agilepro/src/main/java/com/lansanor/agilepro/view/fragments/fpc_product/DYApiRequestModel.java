/*
 * A plain request body assembled through setters alone: the top level holds a user, a session id,
 * a selector and a context, and each nested static class mirrors one nested object of that body,
 * with the context in turn holding a page and a device. Nothing here reads the fields back or
 * checks them, so any field that is never set stays null. The nested Context is this class's own
 * type and has nothing to do with Android's Context.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import java.util.List;

/** The body of Dynamic Yield's choose call: the user, the session, the widgets asked for and the page. */
public class DYApiRequestModel {
    private User user;
    private String sessionId;
    private Selector selector;
    private Context context;

    public void setUser(User user) {
        this.user = user;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSelector(Selector selector) {
        this.selector = selector;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static class User {
        private String id;

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class Selector {
        /**
         * The names of the widgets asked for; the list reference is kept as passed, not copied.
         */
        private List<String> names;

        public void setNames(List<String> names) {
            this.names = names;
        }
    }

    public static class Context {
        private Page page;
        private Device device;

        public void setPage(Page page) {
            this.page = page;
        }

        public void setDevice(Device device) {
            this.device = device;
        }
    }

    public static class Page {
        private String type;
        private String location;
        /**
         * Extra page values as plain strings, kept by reference like the other lists.
         */
        private List<String> data;

        public void setType(String type) {
            this.type = type;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }

    public static class Device {
        private String ip;
        private String userAgent;

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setUserAgent(String userAgent) {
            this.userAgent = userAgent;
        }
    }
}
