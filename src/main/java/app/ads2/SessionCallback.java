/*
 * On load failure and on load success, copies the coordinator's currentState() into its state
 * holder first, then runs LoadCallback's own handling.
 */
package app.ads2;

import events.ErrorDetails;

public final class SessionCallback extends LoadCallback {
    public final LoadCoordinator owner;

    public SessionCallback(LoadCoordinator owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onLoadFailed(ErrorDetails state) {
        LoadCoordinator.stateHolder(owner).update(owner.currentState());
        super.onLoadFailed(state);
    }

    @Override
    public final void onLoaded() {
        LoadCoordinator.stateHolder(owner).update(owner.currentState());
        super.onLoaded();
    }
}
