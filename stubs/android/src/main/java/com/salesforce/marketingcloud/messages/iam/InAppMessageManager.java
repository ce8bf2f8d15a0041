/*
 * Stand-in for the Salesforce Marketing Cloud SDK (served by no registry here): only what app A
 * calls. No Marketing Cloud account is reachable, so no in-app message ever arrives.
 */
package com.salesforce.marketingcloud.messages.iam;

public interface InAppMessageManager {

    void showMessage(String messageId);

    void setInAppMessageListener(EventListener listener);

    interface EventListener {
        boolean shouldShowMessage(InAppMessage message);

        void didShowMessage(InAppMessage message);

        void didCloseMessage(InAppMessage message);
    }
}
