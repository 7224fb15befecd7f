/*
 * Relays ad callbacks to the owner's callback object, tagged with the owner's key: progress and
 * events both go to notifyProgress, and close goes to notifyClosed.
 */
package app.ads2;

public final class AdsCallbackForwarder extends AdCallbackBase {

  public final AdsOwner owner;

  public AdsCallbackForwarder(final AdsOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onProgress(final int progress) {
    AdsOwner.callback(this.owner).notifyProgress(AdsOwner.key(this.owner), progress);
  }

  @Override
  public final void onClose() {
    AdsOwner.callback(this.owner).notifyClosed(AdsOwner.key(this.owner));
  }

  @Override
  public final void onEvent(final AdEventData event) {
    // An event is reported as progress, using its value field.
    AdsOwner.callback(this.owner).notifyProgress(AdsOwner.key(this.owner), event.value);
  }
}
