/*
 * Stand-in for the Salesforce Marketing Cloud SDK (served by no registry here): only what app A
 * calls. No Marketing Cloud account is reachable, so no in-app message ever arrives.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;

public interface PushModuleInterface {
    InAppMessageManager getInAppMessageManager();
}
