/*
 * Forwards media load and format callbacks to a listener bound to the matching window and period.
 * Each callback first calls updateWindow, which maps the incoming period into this window by
 * sequence number and shifts the window index by the window's offset. When either value differs
 * from the current ones, it swaps in fresh listener and DRM dispatchers from the factory. The
 * event is passed on, to whichever listener is current, only when that mapping succeeds.
 */
package app.ads2;

import android.util.Pair;

import java.io.IOException;

public final class MediaEventForwarder implements MediaSourceListener,
    MediaDrmListener {

  public final MediaListenerFactory factory;
  public final MediaWindow window;
  /**
   * Replaced by updateWindow whenever the window index or mapped period changes, which is why it
   * is not final.
   */
  public MediaListener listener;
  public DrmEventDispatcher eventListener;

  /**
   * Both dispatchers start as the factory's defaults; updateWindow rebinds them on the first event
   * that targets a different window or period.
   */
  public MediaEventForwarder(final MediaListenerFactory mediaListenerFactory,
      final MediaWindow mediaWindow) {
    this.factory = mediaListenerFactory;
    this.listener = MediaListenerFactory.mediaListener(mediaListenerFactory);
    this.eventListener = MediaListenerFactory.drmDispatcher(mediaListenerFactory);
    this.window = mediaWindow;
  }

  @Override
  public final void onDownstreamFormatChanged(final int i,
      final PeriodId periodId, final LoadData loadData) {
    // updateWindow runs first because it may replace this.listener; events for periods outside the
    // window are dropped.
    if (this.updateWindow(i, periodId)) {
      this.listener.downstreamFormatChanged(loadData);
    }
  }

  /**
   * Maps the period id into this window and refreshes both dispatchers when the
   * window index or period differs. Returns false if the period is not part of this window.
   */
  public final boolean updateWindow(final int i,
      final PeriodId periodId) {
    PeriodId mappedPeriodId = null;
    // A null period id skips the lookup and continues with a null mapped id, so the event is still
    // forwarded for the window alone.
    if (periodId != null) {
      final MediaWindow mediaWindow = this.window;
      // Linear search over the window's periods for a matching sequence number; the first match
      // wins.
      for (int index = 0; index < mediaWindow.periods.size(); index++) {
        if (mediaWindow.periods.get(index).sequenceNumber == periodId.sequenceNumber) {
          final Object uid = periodId.uid;
          // The mapped id is built through withUid from a Pair of the window uid and the incoming
          // uid.
          mappedPeriodId = periodId.withUid(Pair.create(mediaWindow.uid, uid));
          break;
        }
      }
      if (mappedPeriodId == null) {
        return false;
      }
    }
    // Example: an event for index 2 in a window with indexOffset 5 gives windowIndex 7.
    final int windowIndex = i + this.window.indexOffset;
    final MediaListener mediaListener = this.listener;
    // A new listener is built only on a change, so consecutive events for the same window and
    // period keep the current one.
    if (mediaListener.windowIndex != windowIndex
        || !Equality.areEqual(mediaListener.periodId, mappedPeriodId)) {
      this.listener = MediaListenerFactory.mediaListener(this.factory).forWindow(windowIndex,
          mappedPeriodId, 0L);
    }
    final DrmEventDispatcher drmDispatcher = this.eventListener;
    // The DRM dispatcher is compared on its own fields, so the two dispatchers are rebound
    // independently of each other.
    if (drmDispatcher.windowIndex != windowIndex
        || !Equality.areEqual(drmDispatcher.periodId, mappedPeriodId)) {
      this.eventListener = MediaListenerFactory.drmDispatcher(this.factory).forWindow(windowIndex,
          mappedPeriodId);
    }
    return true;
  }

  @Override
  public final void onLoadError(final int i, final PeriodId periodId,
      final LoadInfo loadInfo, final LoadData loadData,
      final IOException iOException, final boolean z) {
    if (this.updateWindow(i, periodId)) {
      this.listener.loadError(loadInfo, loadData, iOException, z);
    }
  }

  @Override
  public final void onLoadCompleted(final int i, final PeriodId periodId,
      final LoadInfo loadInfo, final LoadData loadData) {
    if (this.updateWindow(i, periodId)) {
      this.listener.loadCompleted(loadInfo, loadData);
    }
  }

  @Override
  public final void onLoadStarted(final int i, final PeriodId periodId,
      final LoadInfo loadInfo, final LoadData loadData) {
    if (this.updateWindow(i, periodId)) {
      this.listener.loadStarted(loadInfo, loadData);
    }
  }

  @Override
  public final void onLoadCanceled(final int i, final PeriodId periodId,
      final LoadInfo loadInfo, final LoadData loadData) {
    if (this.updateWindow(i, periodId)) {
      this.listener.loadCanceled(loadInfo, loadData);
    }
  }
}
