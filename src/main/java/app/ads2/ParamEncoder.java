/*
 * Encodes a request's parameters: encodeParams takes the request's params map, lets the
 * ParamsProvider add its entries to that map, and then hands the map to the Encoder.
 * onBeforeEncode does nothing.
 */
package app.ads2;

import java.util.Map;

public final class ParamEncoder implements RequestEncoder {

  public final Encoder encoder;
  public final ParamsProvider paramsProvider;

  public ParamEncoder(final Encoder encoder, final ParamsProvider paramsProvider) {
    this.encoder = encoder;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public final void onBeforeEncode(final Request request) {
  }

  @Override
  public final String encodeParams(final Request request) {
    final Encoder encoder = this.encoder;
    final Map<String, String> map = request.params();
    this.paramsProvider.addParams(map);
    return encoder.encode(map);
  }
}
