/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

/** Asks whether an agent can take a chat: here none ever can. */
public class AgentAvailabilityClient {
    public Async<AvailabilityState> check() {
        return new Async<>(new AvailabilityState(AvailabilityState.Status.NoAgentsAvailable));
    }
}
