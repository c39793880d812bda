// Stand-in for Play Core's in-app update (inlined by R8 under made-up names): the service connection of an update manager.
package appupdate;

import logging.PlayLogger;

import service.ServiceClient;

public final class CallState {

    public static final PlayLogger logger = new PlayLogger("AppUpdateService");

    public final ServiceClient connection;

    public CallState(ServiceClient connection) {
        this.connection = connection;
    }
}
