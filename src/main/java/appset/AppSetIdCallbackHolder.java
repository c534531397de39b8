/*
 * Carries the sink that AppSetIdCallbackStub.onTransact completes with the ID or an error.
 */
package appset;

import async.TaskResultSink;

public final class AppSetIdCallbackHolder extends AppSetIdCallbackStub {
  public final TaskResultSink callback;

  public AppSetIdCallbackHolder(TaskResultSink callback) {
    this.callback = callback;
  }
}
